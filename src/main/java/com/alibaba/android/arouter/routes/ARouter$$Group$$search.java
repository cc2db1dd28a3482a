/*
 * Registers the three routes of group search: the search and result activities and a result
 * fragment. ARouter$$Root$$home binds group search to this class, so these routes become reachable
 * once the home module's root is registered.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.home.search.SearchActivity;
import com.yz.home.search.result.SearchResultActivity;
import com.yz.home.search.result.SearchResultFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group search, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/result", "search", new java.util.HashMap<String, Integer>(){{put("params", 8); put("title", 8); }}, -1, -2147483648));
    // The result fragment declares the same hideBack, link, params and title parameters as the
    // goods list fragments, and the result activity shares params and title.
    atlas.put("/search/result_fragment", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/search/result_fragment", "search", new java.util.HashMap<String, Integer>(){{put("hideBack", 0); put("link", 8); put("params", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/search/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/search", "search", new java.util.HashMap<String, Integer>(){{put("defaultWord", 8); }}, -1, -2147483648));
  }
}
