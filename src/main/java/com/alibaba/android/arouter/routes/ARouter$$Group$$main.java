/*
 * Registers the four routes of group main: three activities and MainProvider, which
 * ARouter$$Providers$$main registers again under its interface name with the same path.
 * ARouter$$Root$$main maps main to this class and bag to ARouter$$Group$$bag, so registering that
 * root makes both groups reachable.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.main.MainActivity;
import com.yz.main.MainProvider;
import com.yz.main.ad.AdActivity;
import com.yz.main.welcome.WelcomeActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group main, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/main/ad", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/main/ad", "main", null, -1, -2147483648));
    atlas.put("/main/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcome", "main", null, -1, -2147483648));
    atlas.put("/main/provider", RouteMeta.build(RouteType.PROVIDER, MainProvider.class, "/main/provider", "main", null, -1, -2147483648));
  }
}
