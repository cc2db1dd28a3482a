/*
 * Registers the nine routes of group goods: activities, fragments, a dialog given the fragment
 * type, and GoodsProvider. ARouter$$Providers$$goods also registers GoodsProvider under its
 * interface name. ARouter$$Root$$goods maps group goods to this class, which ARouter loads on the
 * first navigation under /goods.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.goods.GoodsProvider;
import com.yz.goods.detail.GoodsDetailActivity;
import com.yz.goods.detail.ShareActivity;
import com.yz.goods.dialog.BottomGoodsChooseDialog;
import com.yz.goods.list.GoodsListActivity;
import com.yz.goods.list.GoodsListFragment;
import com.yz.goods.newin.NewInFragment;
import com.yz.goods.viewed.RecentlyViewedActivity;
import com.yz.goods.wishlist.WishlistActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group goods, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The list activity and the two list fragments declare link, title and params with the same
    // codes, and the fragments add hideBack. Callers can therefore pass one set of extras to any
    // of them.
    atlas.put("/goods/activity_list", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/goods/activity_list", "goods", new java.util.HashMap<String, Integer>(){{put("link", 8); put("title", 8); put("params", 8); }}, -1, -2147483648));
    // BottomGoodsChooseDialog has type FRAGMENT, so navigating to this path returns an instance
    // rather than starting an activity.
    atlas.put("/goods/choose_dialog", RouteMeta.build(RouteType.FRAGMENT, BottomGoodsChooseDialog.class, "/goods/choose_dialog", "goods", null, -1, -2147483648));
    // The detail route declares goodsId, groupGoodsId and index with code 3, the code orderId uses
    // in the order and pay groups, and listName with code 8.
    atlas.put("/goods/detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/detail", "goods", new java.util.HashMap<String, Integer>(){{put("goodsId", 3); put("groupGoodsId", 3); put("index", 3); put("listName", 8); }}, -1, -2147483648));
    atlas.put("/goods/fragment_list", RouteMeta.build(RouteType.FRAGMENT, GoodsListFragment.class, "/goods/fragment_list", "goods", new java.util.HashMap<String, Integer>(){{put("hideBack", 0); put("link", 8); put("title", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/goods/newin", RouteMeta.build(RouteType.FRAGMENT, NewInFragment.class, "/goods/newin", "goods", new java.util.HashMap<String, Integer>(){{put("hideBack", 0); put("link", 8); put("title", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/goods/provider", RouteMeta.build(RouteType.PROVIDER, GoodsProvider.class, "/goods/provider", "goods", null, -1, -2147483648));
    atlas.put("/goods/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/goods/share", "goods", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    atlas.put("/goods/viewed", RouteMeta.build(RouteType.ACTIVITY, RecentlyViewedActivity.class, "/goods/viewed", "goods", null, -1, -2147483648));
    atlas.put("/goods/wishlist", RouteMeta.build(RouteType.ACTIVITY, WishlistActivity.class, "/goods/wishlist", "goods", null, -1, -2147483648));
  }
}
