/*
 * Registers the two routes of group category: the category fragment and CategoryProvider.
 * ARouter$$Providers$$category registers that provider again under its interface name, with the
 * same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.category.CategoryFragment;
import com.yz.category.CategoryProvider;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group category, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$category implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries use group category, the key under which ARouter$$Root$$category binds this
    // class.
    atlas.put("/category/category", RouteMeta.build(RouteType.FRAGMENT, CategoryFragment.class, "/category/category", "category", null, -1, -2147483648));
    atlas.put("/category/provider", RouteMeta.build(RouteType.PROVIDER, CategoryProvider.class, "/category/provider", "category", null, -1, -2147483648));
  }
}
