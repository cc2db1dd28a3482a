/*
 * Registers GoodsProvider in ARouter's provider index under
 * com.yz.router.providers.IGoodsProvider, so a lookup by that interface type finds it. Its path
 * and group match /goods/provider in group goods, which completes the lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.yz.goods.GoodsProvider;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The providers of module goods, in the form arouter-compiler generates.
 */
public class ARouter$$Providers$$goods implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.yz.router.providers.IGoodsProvider", RouteMeta.build(RouteType.PROVIDER, GoodsProvider.class, "/goods/provider", "goods", null, -1, -2147483648));
  }
}
