/*
 * Maps the six pay layouts to their binding classes for the androidx data binding runtime.
 * getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string, and only then builds the matching Impl. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString turns BR ids back into names.
 * collectDependencies hands the runtime the mappers of the other modules this one depends on.
 */
package com.yz.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.pay.databinding.PayActivitySelectPaymentBindingImpl;
import com.yz.pay.databinding.PayItemPaymentLogoViewBindingImpl;
import com.yz.pay.databinding.PayItemPaymentViewBindingImpl;
import com.yz.pay.databinding.PayLayoutPaymentViewBindingImpl;
import com.yz.pay.databinding.PayLayoutStorePaymentBindingImpl;
import com.yz.pay.databinding.PayLayoutWorldPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module" in both getDataBinder methods.
   */
  private static final int LAYOUT_PAYACTIVITYSELECTPAYMENT = 1;

  private static final int LAYOUT_PAYITEMPAYMENTLOGOVIEW = 2;

  private static final int LAYOUT_PAYITEMPAYMENTVIEW = 3;

  private static final int LAYOUT_PAYLAYOUTPAYMENTVIEW = 4;

  private static final int LAYOUT_PAYLAYOUTSTOREPAYMENT = 5;

  private static final int LAYOUT_PAYLAYOUTWORLDPAYMENT = 6;

  /**
   * Keyed by R.layout resource id and valued by local code. It is sized for the six entries the
   * static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity_select_payment, LAYOUT_PAYACTIVITYSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_payment_logo_view, LAYOUT_PAYITEMPAYMENTLOGOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_payment_view, LAYOUT_PAYITEMPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_layout_payment_view, LAYOUT_PAYLAYOUTPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_layout_store_payment, LAYOUT_PAYLAYOUTSTOREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_layout_world_payment, LAYOUT_PAYLAYOUTWORLDPAYMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, skips the switch and reaches the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the id has matched one of these layouts, a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYACTIVITYSELECTPAYMENT: {
          // The expected tag ends in _0, the same strings InnerLayoutIdLookup holds. Any other tag
          // for a known layout id throws IllegalArgumentException instead of binding a mismatched
          // view.
          if("layout/pay_activity_select_payment_0".equals(tag)) {
            return new PayActivitySelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMPAYMENTLOGOVIEW: {
          if("layout/pay_item_payment_logo_view_0".equals(tag)) {
            return new PayItemPaymentLogoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_payment_logo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMPAYMENTVIEW: {
          if("layout/pay_item_payment_view_0".equals(tag)) {
            return new PayItemPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYLAYOUTPAYMENTVIEW: {
          if("layout/pay_layout_payment_view_0".equals(tag)) {
            // The constructors of these last three bindings take a View array, so the single root
            // is wrapped in a one-element array. The first three constructors take the view
            // directly.
            return new PayLayoutPaymentViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for pay_layout_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYLAYOUTSTOREPAYMENT: {
          if("layout/pay_layout_store_payment_0".equals(tag)) {
            return new PayLayoutStorePaymentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for pay_layout_store_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYLAYOUTWORLDPAYMENT: {
          if("layout/pay_layout_world_payment_0".equals(tag)) {
            return new PayLayoutWorldPaymentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for pay_layout_world_payment is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here. Every local code from 1 to 6 has a case that either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the match. The other views are passed to the constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three array-constructor layouts have cases here. Codes 1 to 3 fall out of the
      // switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_PAYLAYOUTPAYMENTVIEW: {
          if("layout/pay_layout_payment_view_0".equals(tag)) {
            return new PayLayoutPaymentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pay_layout_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYLAYOUTSTOREPAYMENT: {
          if("layout/pay_layout_store_payment_0".equals(tag)) {
            return new PayLayoutStorePaymentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pay_layout_store_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYLAYOUTWORLDPAYMENT: {
          if("layout/pay_layout_world_payment_0".equals(tag)) {
            return new PayLayoutWorldPaymentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pay_layout_world_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/pay_item_payment_view_0" gives R.layout.pay_item_payment_view. A
    // missing key gives null, which becomes 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in the table, such as 42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds one name per BR constant, so key i maps to the property whose BR id is i. As a nested
   * class, its table is only filled the first time sKeys is read.
   */
  private static class InnerBrLookup {
    /**
     * The ids in this table are read from BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.address, "address");
      sKeys.put(BR.allowChangePayment, "allowChangePayment");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.baseInfo, "baseInfo");
      sKeys.put(BR.buttonMap, "buttonMap");
      sKeys.put(BR.checkoutInfo, "checkoutInfo");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.detailInfo, "detailInfo");
      sKeys.put(BR.dynamicUrl, "dynamicUrl");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.goods, "goods");
      sKeys.put(BR.goodsCount, "goodsCount");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.info, "info");
      sKeys.put(BR.isEmpty, "isEmpty");
      sKeys.put(BR.isSale, "isSale");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.limitedOfferGoods, "limitedOfferGoods");
      sKeys.put(BR.loginType, "loginType");
      sKeys.put(BR.mixMatchMessage, "mixMatchMessage");
      sKeys.put(BR.modelInfo, "modelInfo");
      sKeys.put(BR.order, "order");
      sKeys.put(BR.orderTotal, "orderTotal");
      sKeys.put(BR.page, "page");
      sKeys.put(BR.payName, "payName");
      sKeys.put(BR.paymentResult, "paymentResult");
      sKeys.put(BR.presaleInfo, "presaleInfo");
      sKeys.put(BR.priceInfo, "priceInfo");
      sKeys.put(BR.result, "result");
      sKeys.put(BR.shippingCouponInfo, "shippingCouponInfo");
      sKeys.put(BR.shippingInsurance, "shippingInsurance");
      sKeys.put(BR.shippingMethod, "shippingMethod");
      sKeys.put(BR.showCodeSignIn, "showCodeSignIn");
      sKeys.put(BR.storeCardLogoUrl, "storeCardLogoUrl");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.updateInfo, "updateInfo");
      sKeys.put(BR.url, "url");
      sKeys.put(BR.userInfo, "userInfo");
      sKeys.put(BR.viewHelper, "viewHelper");
    }
  }

  /**
   * The reverse of the tag strings checked in getDataBinder. The values are R.layout ids, not the
   * local codes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/pay_activity_select_payment_0", R.layout.pay_activity_select_payment);
      sKeys.put("layout/pay_item_payment_logo_view_0", R.layout.pay_item_payment_logo_view);
      sKeys.put("layout/pay_item_payment_view_0", R.layout.pay_item_payment_view);
      sKeys.put("layout/pay_layout_payment_view_0", R.layout.pay_layout_payment_view);
      sKeys.put("layout/pay_layout_store_payment_0", R.layout.pay_layout_store_payment);
      sKeys.put("layout/pay_layout_world_payment_0", R.layout.pay_layout_world_payment);
    }
  }
}
