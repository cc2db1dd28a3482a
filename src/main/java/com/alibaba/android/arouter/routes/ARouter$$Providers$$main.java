/*
 * Registers MainProvider in ARouter's provider index under com.yz.router.providers.IMainProvider,
 * so a lookup by that interface type finds it. Its path and group match /main/provider in group
 * main, which completes the lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.yz.main.MainProvider;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The providers of module main, in the form arouter-compiler generates.
 */
public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.yz.router.providers.IMainProvider", RouteMeta.build(RouteType.PROVIDER, MainProvider.class, "/main/provider", "main", null, -1, -2147483648));
  }
}
