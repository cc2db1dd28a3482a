/*
 * Registers the one route of group pay, the payment selection activity, keyed /pay/select.
 * ARouter$$Root$$pay binds group pay to this class, which ARouter loads the first time a /pay path
 * is navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.pay.select.SelectPaymentActivity;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * The routes of group pay, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/select", RouteMeta.build(RouteType.ACTIVITY, SelectPaymentActivity.class, "/pay/select", "pay", new HashMap<String, Integer>(){{put("orderId", 3); }}, -1, -2147483648));
  }
}
