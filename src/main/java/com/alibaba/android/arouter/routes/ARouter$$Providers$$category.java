/*
 * Registers CategoryProvider in ARouter's provider index under
 * com.yz.router.providers.ICategoryProvider, so a lookup by that interface type finds it. The path
 * and group must match /category/provider in group category, where the lookup is completed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.yz.category.CategoryProvider;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The providers of module category, in the form arouter-compiler generates.
 */
public class ARouter$$Providers$$category implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.yz.router.providers.ICategoryProvider", RouteMeta.build(RouteType.PROVIDER, CategoryProvider.class, "/category/provider", "category", null, -1, -2147483648));
  }
}
