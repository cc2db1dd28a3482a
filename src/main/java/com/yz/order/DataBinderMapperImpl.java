/*
 * Turns layout resource ids and root-view tags into binding objects for ten layouts of this
 * module, and property ids into property names. getDataBinder maps an R.layout id to a local code
 * from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's tag equals the
 * expected "layout/<name>_0" string before constructing the matching binding class. getLayoutId
 * runs the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup, which mirrors BR. collectDependencies returns the
 * mappers of other modules for the data binding library to consult as well.
 */
package com.yz.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.order.databinding.ItemOrderGoodsViewPlaceholderBindingImpl;
import com.yz.order.databinding.OrderActivityOrderDetailBindingImpl;
import com.yz.order.databinding.OrderBinderDetailGoodsBindingImpl;
import com.yz.order.databinding.OrderBinderDetailOperationButtonBindingImpl;
import com.yz.order.databinding.OrderBinderDetailPaymentInfoBindingImpl;
import com.yz.order.databinding.OrderBinderDetailTopBaseInfoBindingImpl;
import com.yz.order.databinding.OrderDialogCancelReasonListBindingImpl;
import com.yz.order.databinding.OrderDialogChangeShippingMethodBindingImpl;
import com.yz.order.databinding.OrderDialogPartOutOfStockBindingImpl;
import com.yz.order.databinding.OrderItemOutOfStockGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_ITEMORDERGOODSVIEWPLACEHOLDER = 1;

  private static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_ORDERBINDERDETAILGOODS = 3;

  private static final int LAYOUT_ORDERBINDERDETAILOPERATIONBUTTON = 4;

  private static final int LAYOUT_ORDERBINDERDETAILPAYMENTINFO = 5;

  private static final int LAYOUT_ORDERBINDERDETAILTOPBASEINFO = 6;

  private static final int LAYOUT_ORDERDIALOGCANCELREASONLIST = 7;

  private static final int LAYOUT_ORDERDIALOGCHANGESHIPPINGMETHOD = 8;

  private static final int LAYOUT_ORDERDIALOGPARTOUTOFSTOCK = 9;

  private static final int LAYOUT_ORDERITEMOUTOFSTOCKGOODS = 10;

  /**
   * Keyed by R.layout id, valued by local code; its capacity of 10 matches the ten entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_view_placeholder, LAYOUT_ITEMORDERGOODSVIEWPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_goods, LAYOUT_ORDERBINDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_operation_button, LAYOUT_ORDERBINDERDETAILOPERATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_payment_info, LAYOUT_ORDERBINDERDETAILPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_top_base_info, LAYOUT_ORDERBINDERDETAILTOPBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_cancel_reason_list, LAYOUT_ORDERDIALOGCANCELREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_change_shipping_method, LAYOUT_ORDERDIALOGCHANGESHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_part_out_of_stock, LAYOUT_ORDERDIALOGPARTOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_out_of_stock_goods, LAYOUT_ORDERITEMOUTOFSTOCKGOODS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table reads back as 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so an untagged view
      // is never mistaken for a layout this module does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.order_binder_detail_goods gives local code 3, whose case accepts
      // only the tag "layout/order_binder_detail_goods_0" and builds
      // OrderBinderDetailGoodsBindingImpl. Any other tag throws IllegalArgumentException naming
      // the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMORDERGOODSVIEWPLACEHOLDER: {
          if("layout/item_order_goods_view_placeholder_0".equals(tag)) {
            return new ItemOrderGoodsViewPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods_view_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILGOODS: {
          if("layout/order_binder_detail_goods_0".equals(tag)) {
            return new OrderBinderDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILOPERATIONBUTTON: {
          if("layout/order_binder_detail_operation_button_0".equals(tag)) {
            return new OrderBinderDetailOperationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_operation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILPAYMENTINFO: {
          if("layout/order_binder_detail_payment_info_0".equals(tag)) {
            return new OrderBinderDetailPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILTOPBASEINFO: {
          if("layout/order_binder_detail_top_base_info_0".equals(tag)) {
            return new OrderBinderDetailTopBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_top_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCANCELREASONLIST: {
          if("layout/order_dialog_cancel_reason_list_0".equals(tag)) {
            return new OrderDialogCancelReasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_cancel_reason_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCHANGESHIPPINGMETHOD: {
          if("layout/order_dialog_change_shipping_method_0".equals(tag)) {
            return new OrderDialogChangeShippingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_change_shipping_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPARTOUTOFSTOCK: {
          if("layout/order_dialog_part_out_of_stock_0".equals(tag)) {
            return new OrderDialogPartOutOfStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_part_out_of_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMOUTOFSTOCKGOODS: {
          if("layout/order_item_out_of_stock_goods_0".equals(tag)) {
            return new OrderItemOutOfStockGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_out_of_stock_goods is invalid. Received: " + tag);
        }
      }
    }
    // Every case above either returns or throws, so this line is reached only for layout ids not
    // in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the later views[0] read in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers need only one check for not
    // found.
    if(tag == null) {
      return 0;
    }
    // For example, "layout/order_dialog_part_out_of_stock_0" gives
    // R.layout.order_dialog_part_out_of_stock. An unknown tag gives null, which is turned into 0
    // here, before auto-unboxing could throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id with no entry in InnerBrLookup. Ids 0 through 41 have entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
    result.add(new com.yz.bag.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.review.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so Java builds this table only on the first use of
   * convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 42 matches the entries for ids 0 through 41.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Each name must match the BR field with the same id. For example, id 24 is BR.order, so
      // convertBrIdToString(BR.order) returns "order".
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "allowChangePayment");
      sKeys.put(3, "avatarUrl");
      sKeys.put(4, "baseInfo");
      sKeys.put(5, "buttonMap");
      sKeys.put(6, "checkoutInfo");
      sKeys.put(7, "clickHandler");
      sKeys.put(8, "comment");
      sKeys.put(9, "content");
      sKeys.put(10, "detailInfo");
      sKeys.put(11, "dynamicUrl");
      sKeys.put(12, "fragment");
      sKeys.put(13, "goods");
      sKeys.put(14, "goodsCount");
      sKeys.put(15, "hint");
      sKeys.put(16, "info");
      sKeys.put(17, "isEmpty");
      sKeys.put(18, "isSale");
      sKeys.put(19, "item");
      sKeys.put(20, "limitedOfferGoods");
      sKeys.put(21, "loginType");
      sKeys.put(22, "mixMatchMessage");
      sKeys.put(23, "modelInfo");
      sKeys.put(24, "order");
      sKeys.put(25, "orderTotal");
      sKeys.put(26, "page");
      sKeys.put(27, "payName");
      sKeys.put(28, "paymentResult");
      sKeys.put(29, "presaleInfo");
      sKeys.put(30, "priceInfo");
      sKeys.put(31, "result");
      sKeys.put(32, "shippingCouponInfo");
      sKeys.put(33, "shippingInsurance");
      sKeys.put(34, "shippingMethod");
      sKeys.put(35, "showCodeSignIn");
      sKeys.put(36, "storeCardLogoUrl");
      sKeys.put(37, "title");
      sKeys.put(38, "updateInfo");
      sKeys.put(39, "url");
      sKeys.put(40, "userInfo");
      sKeys.put(41, "viewHelper");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder compares against. Changing a tag in one place
   * but not the other makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key is a tag string ending in _0 and maps to the R.layout id of the same layout, the
      // reverse of the tag check in getDataBinder.
      sKeys.put("layout/item_order_goods_view_placeholder_0", com.yz.order.R.layout.item_order_goods_view_placeholder);
      sKeys.put("layout/order_activity_order_detail_0", com.yz.order.R.layout.order_activity_order_detail);
      sKeys.put("layout/order_binder_detail_goods_0", com.yz.order.R.layout.order_binder_detail_goods);
      sKeys.put("layout/order_binder_detail_operation_button_0", com.yz.order.R.layout.order_binder_detail_operation_button);
      sKeys.put("layout/order_binder_detail_payment_info_0", com.yz.order.R.layout.order_binder_detail_payment_info);
      sKeys.put("layout/order_binder_detail_top_base_info_0", com.yz.order.R.layout.order_binder_detail_top_base_info);
      sKeys.put("layout/order_dialog_cancel_reason_list_0", com.yz.order.R.layout.order_dialog_cancel_reason_list);
      sKeys.put("layout/order_dialog_change_shipping_method_0", com.yz.order.R.layout.order_dialog_change_shipping_method);
      sKeys.put("layout/order_dialog_part_out_of_stock_0", com.yz.order.R.layout.order_dialog_part_out_of_stock);
      sKeys.put("layout/order_item_out_of_stock_goods_0", com.yz.order.R.layout.order_item_out_of_stock_goods);
    }
  }
}
