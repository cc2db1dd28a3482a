/*
 * Registers the single route of group common, an activity with five declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.common.view.web.WebActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group common, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map names the extras ARouter can inject into WebActivity, with their type
    // codes. url and title share code 8, while hideActionBar and isDirectBack share code 0, the
    // code hideBack carries in other groups.
    atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/web", "common", new java.util.HashMap<String, Integer>(){{put("backgroundColor", 3); put("hideActionBar", 0); put("isDirectBack", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
