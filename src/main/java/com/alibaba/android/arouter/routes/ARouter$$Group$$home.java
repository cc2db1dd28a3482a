/*
 * Registers the single route of group home, the HomeFragment. ARouter$$Root$$home binds this class
 * to home and also binds group search to ARouter$$Group$$search, so one root serves both groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.home.HomeFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group home, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home", "home", null, -1, -2147483648));
  }
}
