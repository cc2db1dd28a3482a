/*
 * Registers UserProvider in ARouter's provider index under the interface name
 * com.yz.router.providers.IUserProvider, so a lookup by that type finds it. Its path and group
 * match the /account/provider entry of group account, which completes the lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.yz.account.UserProvider;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The providers of module account, in the form arouter-compiler generates.
 */
public class ARouter$$Providers$$account implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.yz.router.providers.IUserProvider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/account/provider", "account", null, -1, -2147483648));
  }
}
