/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for the layouts of this package, and converts between layout tags, layout ids and Br id names.
 * getDataBinder first maps the app-wide R.layout id to a dense local index 1..45 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index and, after checking that the root
 * view's tag is the exact expected "layout/<name>_0" string, constructs the binding class for that
 * layout. getLayoutId runs the other way, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup and
 * collectDependencies hands back mappers for other packages. Each layout must appear consistently
 * in four places (a local constant, the SparseIntArray entry, a switch case and the tag map),
 * because each lookup relies on the others for its key.
 */
package com.yz.bag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.databinding.BagActivityBagBindingImpl;
import com.yz.bag.databinding.BagActivityCheckoutBindingImpl;
import com.yz.bag.databinding.BagActivityCouponBindingImpl;
import com.yz.bag.databinding.BagActivityPayResultBindingImpl;
import com.yz.bag.databinding.BagDialogDeleteConfirmBindingImpl;
import com.yz.bag.databinding.BagDialogFindSimilarBindingImpl;
import com.yz.bag.databinding.BagDialogGetPointsResultBindingImpl;
import com.yz.bag.databinding.BagDialogGiftBindingImpl;
import com.yz.bag.databinding.BagDialogPaidMemberConfirmBindingImpl;
import com.yz.bag.databinding.BagDialogProductListBindingImpl;
import com.yz.bag.databinding.BagDialogUseBalanceBindingImpl;
import com.yz.bag.databinding.BagDialogUsePointBindingImpl;
import com.yz.bag.databinding.BagFragmentBagBindingImpl;
import com.yz.bag.databinding.BagItemAfterpayPaymentViewBindingImpl;
import com.yz.bag.databinding.BagItemCouponViewBindingImpl;
import com.yz.bag.databinding.BagItemFindSimilarGoodsViewBindingImpl;
import com.yz.bag.databinding.BagItemGiftViewBindingImpl;
import com.yz.bag.databinding.BagItemGoodsViewBindingImpl;
import com.yz.bag.databinding.BagItemKalarnaPaymentViewBindingImpl;
import com.yz.bag.databinding.BagItemPaylaterPaymentViewBindingImpl;
import com.yz.bag.databinding.BagItemPaymentMethodViewBindingImpl;
import com.yz.bag.databinding.BagItemPaypalPaymentViewBindingImpl;
import com.yz.bag.databinding.BagItemProductViewBindingImpl;
import com.yz.bag.databinding.BagItemRestockingGoodsViewBindingImpl;
import com.yz.bag.databinding.BagItemShippingCouponViewBindingImpl;
import com.yz.bag.databinding.BagItemShippingMethodViewBindingImpl;
import com.yz.bag.databinding.BagItemSizeSpecViewBindingImpl;
import com.yz.bag.databinding.BagLayoutBaseInfoBindingImpl;
import com.yz.bag.databinding.BagLayoutCombineRecyclerViewBindingImpl;
import com.yz.bag.databinding.BagLayoutDiscountViewBindingImpl;
import com.yz.bag.databinding.BagLayoutEmptyCartBindingImpl;
import com.yz.bag.databinding.BagLayoutFreeGiftViewBindingImpl;
import com.yz.bag.databinding.BagLayoutInformationBindingImpl;
import com.yz.bag.databinding.BagLayoutMultipleRecyclerViewBindingImpl;
import com.yz.bag.databinding.BagLayoutNormalRecyclerViewBindingImpl;
import com.yz.bag.databinding.BagLayoutPaidMemberBindingImpl;
import com.yz.bag.databinding.BagLayoutPaymentBindingImpl;
import com.yz.bag.databinding.BagLayoutRecommendViewBindingImpl;
import com.yz.bag.databinding.BagLayoutRestockingRecyclerViewBindingImpl;
import com.yz.bag.databinding.BagLayoutShippingBindingImpl;
import com.yz.bag.databinding.BagLayoutShippingCouponBindingImpl;
import com.yz.bag.databinding.BagLayoutTopBindingImpl;
import com.yz.bag.databinding.BagLayoutTopFreeFeeViewBindingImpl;
import com.yz.bag.databinding.ItemProductVerticalViewBindingImpl;
import com.yz.bag.databinding.ItemRecommendGoodsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialisation, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder uses "> 0" to tell this package's layouts apart from all others, so no constant
   * here may ever be 0 or negative.
   */
  private static final int LAYOUT_BAGACTIVITYBAG = 1;

  private static final int LAYOUT_BAGACTIVITYCHECKOUT = 2;

  private static final int LAYOUT_BAGACTIVITYCOUPON = 3;

  private static final int LAYOUT_BAGACTIVITYPAYRESULT = 4;

  private static final int LAYOUT_BAGDIALOGDELETECONFIRM = 5;

  private static final int LAYOUT_BAGDIALOGFINDSIMILAR = 6;

  private static final int LAYOUT_BAGDIALOGGETPOINTSRESULT = 7;

  private static final int LAYOUT_BAGDIALOGGIFT = 8;

  private static final int LAYOUT_BAGDIALOGPAIDMEMBERCONFIRM = 9;

  private static final int LAYOUT_BAGDIALOGPRODUCTLIST = 10;

  private static final int LAYOUT_BAGDIALOGUSEBALANCE = 11;

  private static final int LAYOUT_BAGDIALOGUSEPOINT = 12;

  private static final int LAYOUT_BAGFRAGMENTBAG = 13;

  private static final int LAYOUT_BAGITEMAFTERPAYPAYMENTVIEW = 14;

  private static final int LAYOUT_BAGITEMCOUPONVIEW = 15;

  private static final int LAYOUT_BAGITEMFINDSIMILARGOODSVIEW = 16;

  private static final int LAYOUT_BAGITEMGIFTVIEW = 17;

  private static final int LAYOUT_BAGITEMGOODSVIEW = 18;

  private static final int LAYOUT_BAGITEMKALARNAPAYMENTVIEW = 19;

  private static final int LAYOUT_BAGITEMPAYLATERPAYMENTVIEW = 20;

  private static final int LAYOUT_BAGITEMPAYMENTMETHODVIEW = 21;

  private static final int LAYOUT_BAGITEMPAYPALPAYMENTVIEW = 22;

  private static final int LAYOUT_BAGITEMPRODUCTVIEW = 23;

  private static final int LAYOUT_BAGITEMRESTOCKINGGOODSVIEW = 24;

  private static final int LAYOUT_BAGITEMSHIPPINGCOUPONVIEW = 25;

  private static final int LAYOUT_BAGITEMSHIPPINGMETHODVIEW = 26;

  private static final int LAYOUT_BAGITEMSIZESPECVIEW = 27;

  private static final int LAYOUT_BAGLAYOUTBASEINFO = 28;

  private static final int LAYOUT_BAGLAYOUTCOMBINERECYCLERVIEW = 29;

  private static final int LAYOUT_BAGLAYOUTDISCOUNTVIEW = 30;

  private static final int LAYOUT_BAGLAYOUTEMPTYCART = 31;

  private static final int LAYOUT_BAGLAYOUTFREEGIFTVIEW = 32;

  private static final int LAYOUT_BAGLAYOUTINFORMATION = 33;

  private static final int LAYOUT_BAGLAYOUTMULTIPLERECYCLERVIEW = 34;

  private static final int LAYOUT_BAGLAYOUTNORMALRECYCLERVIEW = 35;

  private static final int LAYOUT_BAGLAYOUTPAIDMEMBER = 36;

  private static final int LAYOUT_BAGLAYOUTPAYMENT = 37;

  private static final int LAYOUT_BAGLAYOUTRECOMMENDVIEW = 38;

  private static final int LAYOUT_BAGLAYOUTRESTOCKINGRECYCLERVIEW = 39;

  private static final int LAYOUT_BAGLAYOUTSHIPPING = 40;

  private static final int LAYOUT_BAGLAYOUTSHIPPINGCOUPON = 41;

  private static final int LAYOUT_BAGLAYOUTTOP = 42;

  private static final int LAYOUT_BAGLAYOUTTOPFREEFEEVIEW = 43;

  private static final int LAYOUT_ITEMPRODUCTVERTICALVIEW = 44;

  /**
   * 45 is the highest local id and also the number of layouts; a new layout would take the next
   * free number, 46, and then needs its own lookup entry, switch case and tag entry below.
   */
  private static final int LAYOUT_ITEMRECOMMENDGOODSVIEW = 45;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 45 is only
   * the starting size, so adding entries beyond it still works, at the cost of the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put turns one app-wide resource id into the small, dense local number that the switch
    // in getDataBinder branches on, so the switch never has to compare R.layout values directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_activity_bag, LAYOUT_BAGACTIVITYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_activity_checkout, LAYOUT_BAGACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_activity_coupon, LAYOUT_BAGACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_activity_pay_result, LAYOUT_BAGACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_delete_confirm, LAYOUT_BAGDIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_find_similar, LAYOUT_BAGDIALOGFINDSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_get_points_result, LAYOUT_BAGDIALOGGETPOINTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_gift, LAYOUT_BAGDIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_paid_member_confirm, LAYOUT_BAGDIALOGPAIDMEMBERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_product_list, LAYOUT_BAGDIALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_use_balance, LAYOUT_BAGDIALOGUSEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_use_point, LAYOUT_BAGDIALOGUSEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_fragment_bag, LAYOUT_BAGFRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_afterpay_payment_view, LAYOUT_BAGITEMAFTERPAYPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_coupon_view, LAYOUT_BAGITEMCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_find_similar_goods_view, LAYOUT_BAGITEMFINDSIMILARGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_gift_view, LAYOUT_BAGITEMGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_goods_view, LAYOUT_BAGITEMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_kalarna_payment_view, LAYOUT_BAGITEMKALARNAPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_paylater_payment_view, LAYOUT_BAGITEMPAYLATERPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_payment_method_view, LAYOUT_BAGITEMPAYMENTMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_paypal_payment_view, LAYOUT_BAGITEMPAYPALPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_product_view, LAYOUT_BAGITEMPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_restocking_goods_view, LAYOUT_BAGITEMRESTOCKINGGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_shipping_coupon_view, LAYOUT_BAGITEMSHIPPINGCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_shipping_method_view, LAYOUT_BAGITEMSHIPPINGMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_size_spec_view, LAYOUT_BAGITEMSIZESPECVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_base_info, LAYOUT_BAGLAYOUTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_combine_recycler_view, LAYOUT_BAGLAYOUTCOMBINERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_discount_view, LAYOUT_BAGLAYOUTDISCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_empty_cart, LAYOUT_BAGLAYOUTEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_free_gift_view, LAYOUT_BAGLAYOUTFREEGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_information, LAYOUT_BAGLAYOUTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_multiple_recycler_view, LAYOUT_BAGLAYOUTMULTIPLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_normal_recycler_view, LAYOUT_BAGLAYOUTNORMALRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_paid_member, LAYOUT_BAGLAYOUTPAIDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_payment, LAYOUT_BAGLAYOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_recommend_view, LAYOUT_BAGLAYOUTRECOMMENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_restocking_recycler_view, LAYOUT_BAGLAYOUTRESTOCKINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_shipping, LAYOUT_BAGLAYOUTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_shipping_coupon, LAYOUT_BAGLAYOUTSHIPPINGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_top, LAYOUT_BAGLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_top_free_fee_view, LAYOUT_BAGLAYOUTTOPFREEFEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_vertical_view, LAYOUT_ITEMPRODUCTVERTICALVIEW);
    // Every one of the 45 local constants is stored exactly once here; a layout missing from this
    // block would make getDataBinder return null for it, even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_goods_view, LAYOUT_ITEMRECOMMENDGOODSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not one of this package's layouts gives 0 here, which skips the tag check
    // and the switch entirely and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other packages'
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A root view without any tag cannot be matched against the expected layout string, so this
      // fails early with a RuntimeException instead of an IllegalArgumentException from the case
      // check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 45 local ids has a case, and each case either returns a new binding or throws,
      // so no case falls through to the next and control never leaves the switch normally for a
      // known id.
      switch(localizedLayoutId) {
        case  LAYOUT_BAGACTIVITYBAG: {
          // The constant string is on the left of equals, so a tag that is not a String, or a
          // String naming a different layout, simply compares false and leads to the throw below
          // rather than to a ClassCastException.
          if ("layout/bag_activity_bag_0".equals(tag)) {
            return new BagActivityBagBindingImpl(component, view);
          }
          // The message includes the tag actually found, which shows which layout the view really
          // came from when a view is passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for bag_activity_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGACTIVITYCHECKOUT: {
          if ("layout/bag_activity_checkout_0".equals(tag)) {
            return new BagActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGACTIVITYCOUPON: {
          if ("layout/bag_activity_coupon_0".equals(tag)) {
            return new BagActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGACTIVITYPAYRESULT: {
          if ("layout/bag_activity_pay_result_0".equals(tag)) {
            return new BagActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGDELETECONFIRM: {
          if ("layout/bag_dialog_delete_confirm_0".equals(tag)) {
            return new BagDialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGFINDSIMILAR: {
          if ("layout/bag_dialog_find_similar_0".equals(tag)) {
            return new BagDialogFindSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_find_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGGETPOINTSRESULT: {
          if ("layout/bag_dialog_get_points_result_0".equals(tag)) {
            return new BagDialogGetPointsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_get_points_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGGIFT: {
          if ("layout/bag_dialog_gift_0".equals(tag)) {
            return new BagDialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGPAIDMEMBERCONFIRM: {
          if ("layout/bag_dialog_paid_member_confirm_0".equals(tag)) {
            return new BagDialogPaidMemberConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_paid_member_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGPRODUCTLIST: {
          if ("layout/bag_dialog_product_list_0".equals(tag)) {
            return new BagDialogProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGUSEBALANCE: {
          if ("layout/bag_dialog_use_balance_0".equals(tag)) {
            return new BagDialogUseBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_use_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGUSEPOINT: {
          if ("layout/bag_dialog_use_point_0".equals(tag)) {
            return new BagDialogUsePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_use_point is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGFRAGMENTBAG: {
          if ("layout/bag_fragment_bag_0".equals(tag)) {
            return new BagFragmentBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_fragment_bag is invalid. Received: " + tag);
        }
        // Same check-then-construct pattern from here on for the item layouts; only the expected
        // tag string and the binding class change, and the two must name the same layout.
        case  LAYOUT_BAGITEMAFTERPAYPAYMENTVIEW: {
          if ("layout/bag_item_afterpay_payment_view_0".equals(tag)) {
            return new BagItemAfterpayPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_afterpay_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMCOUPONVIEW: {
          if ("layout/bag_item_coupon_view_0".equals(tag)) {
            return new BagItemCouponViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMFINDSIMILARGOODSVIEW: {
          if ("layout/bag_item_find_similar_goods_view_0".equals(tag)) {
            return new BagItemFindSimilarGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_find_similar_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMGIFTVIEW: {
          if ("layout/bag_item_gift_view_0".equals(tag)) {
            return new BagItemGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMGOODSVIEW: {
          if ("layout/bag_item_goods_view_0".equals(tag)) {
            return new BagItemGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMKALARNAPAYMENTVIEW: {
          if ("layout/bag_item_kalarna_payment_view_0".equals(tag)) {
            return new BagItemKalarnaPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_kalarna_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMPAYLATERPAYMENTVIEW: {
          if ("layout/bag_item_paylater_payment_view_0".equals(tag)) {
            return new BagItemPaylaterPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_paylater_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMPAYMENTMETHODVIEW: {
          if ("layout/bag_item_payment_method_view_0".equals(tag)) {
            return new BagItemPaymentMethodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_payment_method_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMPAYPALPAYMENTVIEW: {
          if ("layout/bag_item_paypal_payment_view_0".equals(tag)) {
            return new BagItemPaypalPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_paypal_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMPRODUCTVIEW: {
          if ("layout/bag_item_product_view_0".equals(tag)) {
            return new BagItemProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMRESTOCKINGGOODSVIEW: {
          if ("layout/bag_item_restocking_goods_view_0".equals(tag)) {
            return new BagItemRestockingGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_restocking_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMSHIPPINGCOUPONVIEW: {
          if ("layout/bag_item_shipping_coupon_view_0".equals(tag)) {
            return new BagItemShippingCouponViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_shipping_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMSHIPPINGMETHODVIEW: {
          if ("layout/bag_item_shipping_method_view_0".equals(tag)) {
            return new BagItemShippingMethodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_shipping_method_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMSIZESPECVIEW: {
          if ("layout/bag_item_size_spec_view_0".equals(tag)) {
            return new BagItemSizeSpecViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_size_spec_view is invalid. Received: " + tag);
        }
        // The cases follow the order of the local constants, so local ids 28 to 43 here cover the
        // layouts named bag_layout_*.
        case  LAYOUT_BAGLAYOUTBASEINFO: {
          if ("layout/bag_layout_base_info_0".equals(tag)) {
            return new BagLayoutBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTCOMBINERECYCLERVIEW: {
          if ("layout/bag_layout_combine_recycler_view_0".equals(tag)) {
            return new BagLayoutCombineRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_combine_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTDISCOUNTVIEW: {
          if ("layout/bag_layout_discount_view_0".equals(tag)) {
            return new BagLayoutDiscountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_discount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTEMPTYCART: {
          if ("layout/bag_layout_empty_cart_0".equals(tag)) {
            return new BagLayoutEmptyCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_empty_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTFREEGIFTVIEW: {
          if ("layout/bag_layout_free_gift_view_0".equals(tag)) {
            return new BagLayoutFreeGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_free_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTINFORMATION: {
          if ("layout/bag_layout_information_0".equals(tag)) {
            return new BagLayoutInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTMULTIPLERECYCLERVIEW: {
          if ("layout/bag_layout_multiple_recycler_view_0".equals(tag)) {
            return new BagLayoutMultipleRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_multiple_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTNORMALRECYCLERVIEW: {
          if ("layout/bag_layout_normal_recycler_view_0".equals(tag)) {
            return new BagLayoutNormalRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_normal_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTPAIDMEMBER: {
          if ("layout/bag_layout_paid_member_0".equals(tag)) {
            return new BagLayoutPaidMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_paid_member is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTPAYMENT: {
          if ("layout/bag_layout_payment_0".equals(tag)) {
            return new BagLayoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTRECOMMENDVIEW: {
          if ("layout/bag_layout_recommend_view_0".equals(tag)) {
            return new BagLayoutRecommendViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_recommend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTRESTOCKINGRECYCLERVIEW: {
          if ("layout/bag_layout_restocking_recycler_view_0".equals(tag)) {
            return new BagLayoutRestockingRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_restocking_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTSHIPPING: {
          if ("layout/bag_layout_shipping_0".equals(tag)) {
            return new BagLayoutShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTSHIPPINGCOUPON: {
          if ("layout/bag_layout_shipping_coupon_0".equals(tag)) {
            return new BagLayoutShippingCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_shipping_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTTOP: {
          if ("layout/bag_layout_top_0".equals(tag)) {
            return new BagLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTTOPFREEFEEVIEW: {
          if ("layout/bag_layout_top_free_fee_view_0".equals(tag)) {
            return new BagLayoutTopFreeFeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_top_free_fee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTVERTICALVIEW: {
          if ("layout/item_product_vertical_view_0".equals(tag)) {
            return new ItemProductVerticalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_vertical_view is invalid. Received: " + tag);
        }
        // Last case, local id 45; the highest constant and the last case must stay in step with
        // the capacity values used for the tables.
        case  LAYOUT_ITEMRECOMMENDGOODSVIEW: {
          if ("layout/item_recommend_goods_view_0".equals(tag)) {
            return new ItemRecommendGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_goods_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above returned 0, since every known local id either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so a null or empty array yields null instead of a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as in the single-view method; ids from other packages give 0 and return
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The null-tag check still runs for this package's layouts, so views[0] without a tag throws
      // here even though the switch below would not build anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every input that passes the tag check this method ends in
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initialiser, so the map is
    // filled on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer; returning tmpVal directly on a miss would
    // throw a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0..41 comes back
    // as null rather than throwing. Id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of add calls below, so the list never resizes
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx base adapters mapper goes in first; the package mappers follow in alphabetical
    // order of their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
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
   * Names for the Br ids 0..41, one entry per id with no gaps, so the capacity of 42 is never
   * exceeded. As a static nested class, the table is built on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are Br ids and values their names; the SparseArray gives a plain null on a miss, which
     * convertBrIdToString passes straight back to its caller.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      // After "_all" at 0, the names are stored in alphabetical order with consecutive ids, so the
      // id of each name is its position in that sorted list; inserting a name in the middle would
      // shift every later id.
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
      // Id 41 is the last entry, which is why the capacity above is 42: ids 0 through 41
      // inclusive.
      sKeys.put(41, "viewHelper");
    }
  }

  /**
   * Maps each layout tag string to its R.layout id for getLayoutId; it is the inverse of the tag
   * checks in getDataBinder and must use the exact same strings, including the "layout/" prefix
   * and the "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 45 up to a table of 64 buckets; with the default
     * load factor of 0.75 the resize threshold is 48, so all 45 entries fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key pairs with the same layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
      // constant, so a tag resolved here can be fed back into getDataBinder and reach the case
      // that checks that same tag.
      sKeys.put("layout/bag_activity_bag_0", R.layout.bag_activity_bag);
      sKeys.put("layout/bag_activity_checkout_0", R.layout.bag_activity_checkout);
      sKeys.put("layout/bag_activity_coupon_0", R.layout.bag_activity_coupon);
      sKeys.put("layout/bag_activity_pay_result_0", R.layout.bag_activity_pay_result);
      sKeys.put("layout/bag_dialog_delete_confirm_0", R.layout.bag_dialog_delete_confirm);
      sKeys.put("layout/bag_dialog_find_similar_0", R.layout.bag_dialog_find_similar);
      sKeys.put("layout/bag_dialog_get_points_result_0", R.layout.bag_dialog_get_points_result);
      sKeys.put("layout/bag_dialog_gift_0", R.layout.bag_dialog_gift);
      sKeys.put("layout/bag_dialog_paid_member_confirm_0", R.layout.bag_dialog_paid_member_confirm);
      sKeys.put("layout/bag_dialog_product_list_0", R.layout.bag_dialog_product_list);
      sKeys.put("layout/bag_dialog_use_balance_0", R.layout.bag_dialog_use_balance);
      sKeys.put("layout/bag_dialog_use_point_0", R.layout.bag_dialog_use_point);
      sKeys.put("layout/bag_fragment_bag_0", R.layout.bag_fragment_bag);
      sKeys.put("layout/bag_item_afterpay_payment_view_0", R.layout.bag_item_afterpay_payment_view);
      sKeys.put("layout/bag_item_coupon_view_0", R.layout.bag_item_coupon_view);
      sKeys.put("layout/bag_item_find_similar_goods_view_0", R.layout.bag_item_find_similar_goods_view);
      sKeys.put("layout/bag_item_gift_view_0", R.layout.bag_item_gift_view);
      sKeys.put("layout/bag_item_goods_view_0", R.layout.bag_item_goods_view);
      sKeys.put("layout/bag_item_kalarna_payment_view_0", R.layout.bag_item_kalarna_payment_view);
      sKeys.put("layout/bag_item_paylater_payment_view_0", R.layout.bag_item_paylater_payment_view);
      sKeys.put("layout/bag_item_payment_method_view_0", R.layout.bag_item_payment_method_view);
      sKeys.put("layout/bag_item_paypal_payment_view_0", R.layout.bag_item_paypal_payment_view);
      sKeys.put("layout/bag_item_product_view_0", R.layout.bag_item_product_view);
      sKeys.put("layout/bag_item_restocking_goods_view_0", R.layout.bag_item_restocking_goods_view);
      sKeys.put("layout/bag_item_shipping_coupon_view_0", R.layout.bag_item_shipping_coupon_view);
      sKeys.put("layout/bag_item_shipping_method_view_0", R.layout.bag_item_shipping_method_view);
      sKeys.put("layout/bag_item_size_spec_view_0", R.layout.bag_item_size_spec_view);
      sKeys.put("layout/bag_layout_base_info_0", R.layout.bag_layout_base_info);
      sKeys.put("layout/bag_layout_combine_recycler_view_0", R.layout.bag_layout_combine_recycler_view);
      sKeys.put("layout/bag_layout_discount_view_0", R.layout.bag_layout_discount_view);
      sKeys.put("layout/bag_layout_empty_cart_0", R.layout.bag_layout_empty_cart);
      sKeys.put("layout/bag_layout_free_gift_view_0", R.layout.bag_layout_free_gift_view);
      sKeys.put("layout/bag_layout_information_0", R.layout.bag_layout_information);
      sKeys.put("layout/bag_layout_multiple_recycler_view_0", R.layout.bag_layout_multiple_recycler_view);
      sKeys.put("layout/bag_layout_normal_recycler_view_0", R.layout.bag_layout_normal_recycler_view);
      sKeys.put("layout/bag_layout_paid_member_0", R.layout.bag_layout_paid_member);
      sKeys.put("layout/bag_layout_payment_0", R.layout.bag_layout_payment);
      sKeys.put("layout/bag_layout_recommend_view_0", R.layout.bag_layout_recommend_view);
      sKeys.put("layout/bag_layout_restocking_recycler_view_0", R.layout.bag_layout_restocking_recycler_view);
      sKeys.put("layout/bag_layout_shipping_0", R.layout.bag_layout_shipping);
      sKeys.put("layout/bag_layout_shipping_coupon_0", R.layout.bag_layout_shipping_coupon);
      sKeys.put("layout/bag_layout_top_0", R.layout.bag_layout_top);
      sKeys.put("layout/bag_layout_top_free_fee_view_0", R.layout.bag_layout_top_free_fee_view);
      sKeys.put("layout/item_product_vertical_view_0", R.layout.item_product_vertical_view);
      // Last of the 45 entries; a layout added to the switch but not here would still bind through
      // getDataBinder, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_recommend_goods_view_0", R.layout.item_recommend_goods_view);
    }
  }
}
