/*
 * Registers the four routes of group address, all activities with no declared parameters, keyed by
 * path. ARouter$$Root$$address maps group address to this class, which ARouter loads on the first
 * navigation under /address.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.address.add.AddAddressActivity;
import com.yz.address.list.AddressListActivity;
import com.yz.address.region.RegionListActivity;
import com.yz.address.select.SelectAddressActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group address, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key must begin with /address, the group this class is registered for, or ARouter would
    // look for the route in another group.
    atlas.put("/address/list", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/address/list", "address", null, -1, -2147483648));
    atlas.put("/address/add", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/address/add", "address", null, -1, -2147483648));
    atlas.put("/address/select", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/address/select", "address", null, -1, -2147483648));
    atlas.put("/address/country", RouteMeta.build(RouteType.ACTIVITY, RegionListActivity.class, "/address/country", "address", null, -1, -2147483648));
  }
}
