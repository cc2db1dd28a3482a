/*
 * Registers the six routes of group bag: one fragment and five activities, none with declared
 * parameters. ARouter$$Root$$main maps the group name bag to this class, so registering the main
 * module's root is what makes these routes reachable.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.bag.BagActivity;
import com.yz.bag.BagFragment;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.bag.coupon.CheckoutCouponActivity;
import com.yz.bag.coupon.CouponActivity;
import com.yz.bag.pay.result.PayResultActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group bag, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$bag implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /bag/bag has type FRAGMENT, so navigating to it returns a BagFragment instance, while
    // /bag/activity opens BagActivity instead.
    atlas.put("/bag/bag", RouteMeta.build(RouteType.FRAGMENT, BagFragment.class, "/bag/bag", "bag", null, -1, -2147483648));
    atlas.put("/bag/activity", RouteMeta.build(RouteType.ACTIVITY, BagActivity.class, "/bag/activity", "bag", null, -1, -2147483648));
    atlas.put("/bag/checkout", RouteMeta.build(RouteType.ACTIVITY, CheckoutActivity.class, "/bag/checkout", "bag", null, -1, -2147483648));
    atlas.put("/bag/pay_result", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/bag/pay_result", "bag", null, -1, -2147483648));
    atlas.put("/bag/coupon", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/bag/coupon", "bag", null, -1, -2147483648));
    atlas.put("/bag/checkout_coupon", RouteMeta.build(RouteType.ACTIVITY, CheckoutCouponActivity.class, "/bag/checkout_coupon", "bag", null, -1, -2147483648));
  }
}
