/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for this
 * module's 75 layouts, and maps tag strings and property ids back to their ids or names.
 * getDataBinder first converts the resource id to a local number from 1 to 75 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact string expected
 * for that layout and constructs the binding class, picking one of two switch methods by the
 * number's range. getLayoutId and convertBrIdToString read the two nested lookup tables, and
 * collectDependencies hands back mappers for other modules. The static tables are filled once in
 * static initializers and are only read by the methods shown.
 */
package com.yz.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.databinding.ActivityGoodsListBindingImpl;
import com.yz.goods.databinding.ActivityWishlistBindingImpl;
import com.yz.goods.databinding.FragmentGoodsListBindingImpl;
import com.yz.goods.databinding.FragmentNewInBindingImpl;
import com.yz.goods.databinding.GoodsActivityDetailBindingImpl;
import com.yz.goods.databinding.GoodsActivityRecentlyViewedBindingImpl;
import com.yz.goods.databinding.GoodsActivityVideoBindingImpl;
import com.yz.goods.databinding.GoodsDetailBottomLayoutBindingImpl;
import com.yz.goods.databinding.GoodsDialogAddToCartSuccessBindingImpl;
import com.yz.goods.databinding.GoodsDialogBottomShippingPolicyBindingImpl;
import com.yz.goods.databinding.GoodsDialogCouponCodeBindingImpl;
import com.yz.goods.databinding.GoodsDialogPaidMemberIntroBindingImpl;
import com.yz.goods.databinding.GoodsDialogShoppingBagViewBindingImpl;
import com.yz.goods.databinding.GoodsDialogSizePercentBindingImpl;
import com.yz.goods.databinding.GoodsEmptyLayoutBindingImpl;
import com.yz.goods.databinding.GoodsFragmentBottomGoodsListBindingImpl;
import com.yz.goods.databinding.GoodsItemChildRecyclerViewBindingImpl;
import com.yz.goods.databinding.GoodsItemCommentImageViewBindingImpl;
import com.yz.goods.databinding.GoodsItemCommentVideoViewBindingImpl;
import com.yz.goods.databinding.GoodsItemCommentViewBindingImpl;
import com.yz.goods.databinding.GoodsItemFilterGroupViewBindingImpl;
import com.yz.goods.databinding.GoodsItemFlashSaleTimeViewBindingImpl;
import com.yz.goods.databinding.GoodsItemPaymentViewBindingImpl;
import com.yz.goods.databinding.GoodsItemPropertyViewBindingImpl;
import com.yz.goods.databinding.GoodsItemRecommendCategoryViewBindingImpl;
import com.yz.goods.databinding.GoodsItemRelatedSearchViewBindingImpl;
import com.yz.goods.databinding.GoodsItemScaleTablePropertyViewBindingImpl;
import com.yz.goods.databinding.GoodsItemSizeViewBindingImpl;
import com.yz.goods.databinding.GoodsItemVideoSourceViewBindingImpl;
import com.yz.goods.databinding.GoodsItemWishlistViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutBaseGoodsInfoBindingImpl;
import com.yz.goods.databinding.GoodsLayoutBottomGoodsChooseDialogBindingImpl;
import com.yz.goods.databinding.GoodsLayoutColorSelectorViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailAdImageViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailInfoBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailReviewViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewSmallBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailToolBarViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutFilterBottomViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutFilterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutHorizontalGoodsListBindingImpl;
import com.yz.goods.databinding.GoodsLayoutListBottomRecommendViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutListFilterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutListFooterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutListLoadingFooterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutLowStockEmailNotifyViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutMixMatchBindingImpl;
import com.yz.goods.databinding.GoodsLayoutModelWearViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutPaidMemberBindingImpl;
import com.yz.goods.databinding.GoodsLayoutPreOrderBindingImpl;
import com.yz.goods.databinding.GoodsLayoutPreOrderIntroductionBindingImpl;
import com.yz.goods.databinding.GoodsLayoutProductDetailViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutProductInformationDialogBindingImpl;
import com.yz.goods.databinding.GoodsLayoutPurchasedPaidMemberBindingImpl;
import com.yz.goods.databinding.GoodsLayoutQuestionBindingImpl;
import com.yz.goods.databinding.GoodsLayoutReviewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutSameStyleViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutScaleTablePropertyViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutShippingInfoBindingImpl;
import com.yz.goods.databinding.GoodsLayoutSizeSelectorViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutSizeSpecChooseBindingImpl;
import com.yz.goods.databinding.GoodsLayoutWishlistEmptyBindingImpl;
import com.yz.goods.databinding.ItemDetailBottomGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemGoodsHorizontalPlaceholderBindingImpl;
import com.yz.goods.databinding.ItemGoodsMatchViewBindingImpl;
import com.yz.goods.databinding.ItemGoodsPlaceholderBindingImpl;
import com.yz.goods.databinding.ItemGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemLowStockGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemOnlyPriceGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemPriceAddCartGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemSimpleGoodsHorizontalViewBindingImpl;
import com.yz.goods.databinding.ItemSimpleGoodsVerticalViewBindingImpl;
import com.yz.goods.databinding.ItemSimpleGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemSingleGoodsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding library consults for this module's layouts; every public method is a
 * pure lookup over static tables, so one instance holds no state of its own and separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 75 without gaps, in the same order as the puts below and
   * the switch cases. Zero is never used, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as "not one of this module's layouts". A new layout needs a fresh
   * number, a put in the static block, a case in the switch method covering its range, and an
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYGOODSLIST = 1;

  private static final int LAYOUT_ACTIVITYWISHLIST = 2;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 3;

  private static final int LAYOUT_FRAGMENTNEWIN = 4;

  private static final int LAYOUT_GOODSACTIVITYDETAIL = 5;

  private static final int LAYOUT_GOODSACTIVITYRECENTLYVIEWED = 6;

  private static final int LAYOUT_GOODSACTIVITYVIDEO = 7;

  private static final int LAYOUT_GOODSDETAILBOTTOMLAYOUT = 8;

  private static final int LAYOUT_GOODSDIALOGADDTOCARTSUCCESS = 9;

  private static final int LAYOUT_GOODSDIALOGBOTTOMSHIPPINGPOLICY = 10;

  private static final int LAYOUT_GOODSDIALOGCOUPONCODE = 11;

  private static final int LAYOUT_GOODSDIALOGPAIDMEMBERINTRO = 12;

  private static final int LAYOUT_GOODSDIALOGSHOPPINGBAGVIEW = 13;

  private static final int LAYOUT_GOODSDIALOGSIZEPERCENT = 14;

  private static final int LAYOUT_GOODSEMPTYLAYOUT = 15;

  private static final int LAYOUT_GOODSFRAGMENTBOTTOMGOODSLIST = 16;

  private static final int LAYOUT_GOODSITEMCHILDRECYCLERVIEW = 17;

  private static final int LAYOUT_GOODSITEMCOMMENTIMAGEVIEW = 18;

  private static final int LAYOUT_GOODSITEMCOMMENTVIDEOVIEW = 19;

  private static final int LAYOUT_GOODSITEMCOMMENTVIEW = 20;

  private static final int LAYOUT_GOODSITEMFILTERGROUPVIEW = 21;

  private static final int LAYOUT_GOODSITEMFLASHSALETIMEVIEW = 22;

  private static final int LAYOUT_GOODSITEMPAYMENTVIEW = 23;

  private static final int LAYOUT_GOODSITEMPROPERTYVIEW = 24;

  private static final int LAYOUT_GOODSITEMRECOMMENDCATEGORYVIEW = 25;

  private static final int LAYOUT_GOODSITEMRELATEDSEARCHVIEW = 26;

  private static final int LAYOUT_GOODSITEMSCALETABLEPROPERTYVIEW = 27;

  private static final int LAYOUT_GOODSITEMSIZEVIEW = 28;

  private static final int LAYOUT_GOODSITEMVIDEOSOURCEVIEW = 29;

  private static final int LAYOUT_GOODSITEMWISHLISTVIEW = 30;

  private static final int LAYOUT_GOODSLAYOUTBASEGOODSINFO = 31;

  private static final int LAYOUT_GOODSLAYOUTBOTTOMGOODSCHOOSEDIALOG = 32;

  /**
   * Number 33 is one of three layouts whose binding constructor takes a View array; both
   * getDataBinder overloads can build it.
   */
  private static final int LAYOUT_GOODSLAYOUTCOLORSELECTORVIEW = 33;

  private static final int LAYOUT_GOODSLAYOUTDETAILADIMAGEVIEW = 34;

  private static final int LAYOUT_GOODSLAYOUTDETAILINFO = 35;

  private static final int LAYOUT_GOODSLAYOUTDETAILREVIEWVIEW = 36;

  private static final int LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEW = 37;

  private static final int LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEWSMALL = 38;

  /**
   * Number 39 is the second layout that can also be bound from several root views through the
   * array overload.
   */
  private static final int LAYOUT_GOODSLAYOUTDETAILTOOLBARVIEW = 39;

  private static final int LAYOUT_GOODSLAYOUTFILTERBOTTOMVIEW = 40;

  private static final int LAYOUT_GOODSLAYOUTFILTERVIEW = 41;

  private static final int LAYOUT_GOODSLAYOUTHORIZONTALGOODSLIST = 42;

  private static final int LAYOUT_GOODSLAYOUTLISTBOTTOMRECOMMENDVIEW = 43;

  private static final int LAYOUT_GOODSLAYOUTLISTFILTERVIEW = 44;

  private static final int LAYOUT_GOODSLAYOUTLISTFOOTERVIEW = 45;

  private static final int LAYOUT_GOODSLAYOUTLISTLOADINGFOOTERVIEW = 46;

  private static final int LAYOUT_GOODSLAYOUTLOWSTOCKEMAILNOTIFYVIEW = 47;

  private static final int LAYOUT_GOODSLAYOUTMIXMATCH = 48;

  private static final int LAYOUT_GOODSLAYOUTMODELWEARVIEW = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_GOODSLAYOUTPAIDMEMBER = 50;

  /**
   * Number 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_GOODSLAYOUTPREORDER = 51;

  private static final int LAYOUT_GOODSLAYOUTPREORDERINTRODUCTION = 52;

  private static final int LAYOUT_GOODSLAYOUTPRODUCTDETAILVIEW = 53;

  private static final int LAYOUT_GOODSLAYOUTPRODUCTINFORMATIONDIALOG = 54;

  private static final int LAYOUT_GOODSLAYOUTPURCHASEDPAIDMEMBER = 55;

  private static final int LAYOUT_GOODSLAYOUTQUESTION = 56;

  private static final int LAYOUT_GOODSLAYOUTREVIEW = 57;

  private static final int LAYOUT_GOODSLAYOUTSAMESTYLEVIEW = 58;

  private static final int LAYOUT_GOODSLAYOUTSCALETABLEPROPERTYVIEW = 59;

  private static final int LAYOUT_GOODSLAYOUTSHIPPINGINFO = 60;

  /**
   * Number 61 is the third and last layout that the View array overload of getDataBinder accepts.
   */
  private static final int LAYOUT_GOODSLAYOUTSIZESELECTORVIEW = 61;

  private static final int LAYOUT_GOODSLAYOUTSIZESPECCHOOSE = 62;

  private static final int LAYOUT_GOODSLAYOUTWISHLISTEMPTY = 63;

  private static final int LAYOUT_ITEMDETAILBOTTOMGOODSVIEW = 64;

  private static final int LAYOUT_ITEMGOODSHORIZONTALPLACEHOLDER = 65;

  private static final int LAYOUT_ITEMGOODSMATCHVIEW = 66;

  private static final int LAYOUT_ITEMGOODSPLACEHOLDER = 67;

  private static final int LAYOUT_ITEMGOODSVIEW = 68;

  private static final int LAYOUT_ITEMLOWSTOCKGOODSVIEW = 69;

  private static final int LAYOUT_ITEMONLYPRICEGOODSVIEW = 70;

  private static final int LAYOUT_ITEMPRICEADDCARTGOODSVIEW = 71;

  private static final int LAYOUT_ITEMSIMPLEGOODSHORIZONTALVIEW = 72;

  private static final int LAYOUT_ITEMSIMPLEGOODSVERTICALVIEW = 73;

  private static final int LAYOUT_ITEMSIMPLEGOODSVIEW = 74;

  /**
   * Number 75 is the highest; (75 - 1) / 50 = 1 keeps it in the second switch method, and the
   * count of 75 matches the capacities of both lookup tables.
   */
  private static final int LAYOUT_ITEMSINGLEGOODSVIEW = 75;

  /**
   * Keyed by R.layout resource id, valued by local number. The initial capacity of 75 equals the
   * number of puts, so filling it needs no growth of its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The resource ids used as keys bear no relation to the local numbers; only this table links
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    // A layout missing from these puts is never bound here even if it has a case below, because
    // getDataBinder stops when the lookup gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_in, LAYOUT_FRAGMENTNEWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_detail, LAYOUT_GOODSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_recently_viewed, LAYOUT_GOODSACTIVITYRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_video, LAYOUT_GOODSACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_bottom_layout, LAYOUT_GOODSDETAILBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_add_to_cart_success, LAYOUT_GOODSDIALOGADDTOCARTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_bottom_shipping_policy, LAYOUT_GOODSDIALOGBOTTOMSHIPPINGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_coupon_code, LAYOUT_GOODSDIALOGCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_paid_member_intro, LAYOUT_GOODSDIALOGPAIDMEMBERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_shopping_bag_view, LAYOUT_GOODSDIALOGSHOPPINGBAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_size_percent, LAYOUT_GOODSDIALOGSIZEPERCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_empty_layout, LAYOUT_GOODSEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_bottom_goods_list, LAYOUT_GOODSFRAGMENTBOTTOMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_child_recycler_view, LAYOUT_GOODSITEMCHILDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_image_view, LAYOUT_GOODSITEMCOMMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_video_view, LAYOUT_GOODSITEMCOMMENTVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_view, LAYOUT_GOODSITEMCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_filter_group_view, LAYOUT_GOODSITEMFILTERGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_flash_sale_time_view, LAYOUT_GOODSITEMFLASHSALETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_payment_view, LAYOUT_GOODSITEMPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_property_view, LAYOUT_GOODSITEMPROPERTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_recommend_category_view, LAYOUT_GOODSITEMRECOMMENDCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_related_search_view, LAYOUT_GOODSITEMRELATEDSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_scale_table_property_view, LAYOUT_GOODSITEMSCALETABLEPROPERTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_size_view, LAYOUT_GOODSITEMSIZEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_video_source_view, LAYOUT_GOODSITEMVIDEOSOURCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_wishlist_view, LAYOUT_GOODSITEMWISHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_base_goods_info, LAYOUT_GOODSLAYOUTBASEGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_bottom_goods_choose_dialog, LAYOUT_GOODSLAYOUTBOTTOMGOODSCHOOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_color_selector_view, LAYOUT_GOODSLAYOUTCOLORSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_ad_image_view, LAYOUT_GOODSLAYOUTDETAILADIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_info, LAYOUT_GOODSLAYOUTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_review_view, LAYOUT_GOODSLAYOUTDETAILREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_same_style_view, LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_same_style_view_small, LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_tool_bar_view, LAYOUT_GOODSLAYOUTDETAILTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_filter_bottom_view, LAYOUT_GOODSLAYOUTFILTERBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_filter_view, LAYOUT_GOODSLAYOUTFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_horizontal_goods_list, LAYOUT_GOODSLAYOUTHORIZONTALGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_list_bottom_recommend_view, LAYOUT_GOODSLAYOUTLISTBOTTOMRECOMMENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_list_filter_view, LAYOUT_GOODSLAYOUTLISTFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_list_footer_view, LAYOUT_GOODSLAYOUTLISTFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_list_loading_footer_view, LAYOUT_GOODSLAYOUTLISTLOADINGFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_low_stock_email_notify_view, LAYOUT_GOODSLAYOUTLOWSTOCKEMAILNOTIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_mix_match, LAYOUT_GOODSLAYOUTMIXMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_model_wear_view, LAYOUT_GOODSLAYOUTMODELWEARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_paid_member, LAYOUT_GOODSLAYOUTPAIDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_pre_order, LAYOUT_GOODSLAYOUTPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_pre_order_introduction, LAYOUT_GOODSLAYOUTPREORDERINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_product_detail_view, LAYOUT_GOODSLAYOUTPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_product_information_dialog, LAYOUT_GOODSLAYOUTPRODUCTINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_purchased_paid_member, LAYOUT_GOODSLAYOUTPURCHASEDPAIDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_question, LAYOUT_GOODSLAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_review, LAYOUT_GOODSLAYOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_same_style_view, LAYOUT_GOODSLAYOUTSAMESTYLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_scale_table_property_view, LAYOUT_GOODSLAYOUTSCALETABLEPROPERTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_shipping_info, LAYOUT_GOODSLAYOUTSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_size_selector_view, LAYOUT_GOODSLAYOUTSIZESELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_size_spec_choose, LAYOUT_GOODSLAYOUTSIZESPECCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_wishlist_empty, LAYOUT_GOODSLAYOUTWISHLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_goods_view, LAYOUT_ITEMDETAILBOTTOMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_horizontal_placeholder, LAYOUT_ITEMGOODSHORIZONTALPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_match_view, LAYOUT_ITEMGOODSMATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_placeholder, LAYOUT_ITEMGOODSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_view, LAYOUT_ITEMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_low_stock_goods_view, LAYOUT_ITEMLOWSTOCKGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_price_goods_view, LAYOUT_ITEMONLYPRICEGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_add_cart_goods_view, LAYOUT_ITEMPRICEADDCARTGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_goods_horizontal_view, LAYOUT_ITEMSIMPLEGOODSHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_goods_vertical_view, LAYOUT_ITEMSIMPLEGOODSVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_goods_view, LAYOUT_ITEMSIMPLEGOODSVIEW);
    // Final put; after this the table holds exactly 75 pairs, one per constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_goods_view, LAYOUT_ITEMSINGLEGOODSVIEW);
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with one fixed string
   * through String.equals, so a tag that is not a String, or names another layout, fails the match
   * and raises IllegalArgumentException instead of returning a binding of the wrong class. A
   * number outside 1 to 50 matches no case and falls through to the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the local number, not the resource id, because resource ids are not
    // compile-time constants usable as case labels while the local numbers are.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYGOODSLIST: {
        // For example, a root view inflated from activity_goods_list carries the tag
        // "layout/activity_goods_list_0"; this string equals it and the binding is built from that
        // view. The constant sits on the left of equals so the call never dereferences the tag
        // itself.
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new ActivityGoodsListBindingImpl(component, view);
        }
        // Reached when the id says activity_goods_list but the view's tag differs, such as a view
        // inflated from another layout; the message echoes the tag received to show which one.
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wishlist_0".equals(tag)) {
          return new ActivityWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSLIST: {
        if ("layout/fragment_goods_list_0".equals(tag)) {
          return new FragmentGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWIN: {
        if ("layout/fragment_new_in_0".equals(tag)) {
          return new FragmentNewInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_in is invalid. Received: " + tag);
      }
      // Number 5 arrives here from getDataBinder because (5 - 1) / 50 = 0.
      case  LAYOUT_GOODSACTIVITYDETAIL: {
        if ("layout/goods_activity_detail_0".equals(tag)) {
          return new GoodsActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYRECENTLYVIEWED: {
        if ("layout/goods_activity_recently_viewed_0".equals(tag)) {
          return new GoodsActivityRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_recently_viewed is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYVIDEO: {
        if ("layout/goods_activity_video_0".equals(tag)) {
          return new GoodsActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDETAILBOTTOMLAYOUT: {
        if ("layout/goods_detail_bottom_layout_0".equals(tag)) {
          return new GoodsDetailBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_detail_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGADDTOCARTSUCCESS: {
        if ("layout/goods_dialog_add_to_cart_success_0".equals(tag)) {
          return new GoodsDialogAddToCartSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_add_to_cart_success is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGBOTTOMSHIPPINGPOLICY: {
        if ("layout/goods_dialog_bottom_shipping_policy_0".equals(tag)) {
          return new GoodsDialogBottomShippingPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_bottom_shipping_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGCOUPONCODE: {
        if ("layout/goods_dialog_coupon_code_0".equals(tag)) {
          return new GoodsDialogCouponCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_coupon_code is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGPAIDMEMBERINTRO: {
        if ("layout/goods_dialog_paid_member_intro_0".equals(tag)) {
          return new GoodsDialogPaidMemberIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_paid_member_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGSHOPPINGBAGVIEW: {
        if ("layout/goods_dialog_shopping_bag_view_0".equals(tag)) {
          return new GoodsDialogShoppingBagViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_shopping_bag_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGSIZEPERCENT: {
        if ("layout/goods_dialog_size_percent_0".equals(tag)) {
          return new GoodsDialogSizePercentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_size_percent is invalid. Received: " + tag);
      }
      // Every case follows the same shape: one exact tag string, one constructor taking the
      // component and the single root view, and an exception naming the layout when the tag
      // differs.
      case  LAYOUT_GOODSEMPTYLAYOUT: {
        if ("layout/goods_empty_layout_0".equals(tag)) {
          return new GoodsEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSFRAGMENTBOTTOMGOODSLIST: {
        if ("layout/goods_fragment_bottom_goods_list_0".equals(tag)) {
          return new GoodsFragmentBottomGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_fragment_bottom_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCHILDRECYCLERVIEW: {
        if ("layout/goods_item_child_recycler_view_0".equals(tag)) {
          return new GoodsItemChildRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_child_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMENTIMAGEVIEW: {
        if ("layout/goods_item_comment_image_view_0".equals(tag)) {
          return new GoodsItemCommentImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_comment_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMENTVIDEOVIEW: {
        if ("layout/goods_item_comment_video_view_0".equals(tag)) {
          return new GoodsItemCommentVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_comment_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMENTVIEW: {
        if ("layout/goods_item_comment_view_0".equals(tag)) {
          return new GoodsItemCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_comment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMFILTERGROUPVIEW: {
        if ("layout/goods_item_filter_group_view_0".equals(tag)) {
          return new GoodsItemFilterGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_filter_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMFLASHSALETIMEVIEW: {
        if ("layout/goods_item_flash_sale_time_view_0".equals(tag)) {
          return new GoodsItemFlashSaleTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_flash_sale_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMPAYMENTVIEW: {
        if ("layout/goods_item_payment_view_0".equals(tag)) {
          return new GoodsItemPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_payment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMPROPERTYVIEW: {
        if ("layout/goods_item_property_view_0".equals(tag)) {
          return new GoodsItemPropertyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_property_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMRECOMMENDCATEGORYVIEW: {
        if ("layout/goods_item_recommend_category_view_0".equals(tag)) {
          return new GoodsItemRecommendCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_recommend_category_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMRELATEDSEARCHVIEW: {
        if ("layout/goods_item_related_search_view_0".equals(tag)) {
          return new GoodsItemRelatedSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_related_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMSCALETABLEPROPERTYVIEW: {
        if ("layout/goods_item_scale_table_property_view_0".equals(tag)) {
          return new GoodsItemScaleTablePropertyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_scale_table_property_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMSIZEVIEW: {
        if ("layout/goods_item_size_view_0".equals(tag)) {
          return new GoodsItemSizeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_size_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMVIDEOSOURCEVIEW: {
        if ("layout/goods_item_video_source_view_0".equals(tag)) {
          return new GoodsItemVideoSourceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_video_source_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMWISHLISTVIEW: {
        if ("layout/goods_item_wishlist_view_0".equals(tag)) {
          return new GoodsItemWishlistViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_wishlist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTBASEGOODSINFO: {
        if ("layout/goods_layout_base_goods_info_0".equals(tag)) {
          return new GoodsLayoutBaseGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_base_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTBOTTOMGOODSCHOOSEDIALOG: {
        if ("layout/goods_layout_bottom_goods_choose_dialog_0".equals(tag)) {
          return new GoodsLayoutBottomGoodsChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_bottom_goods_choose_dialog is invalid. Received: " + tag);
      }
      // This binding's constructor takes a View array, so the single root view is wrapped in a
      // one-element array; the array overload of getDataBinder passes its views straight through
      // to the same class.
      case  LAYOUT_GOODSLAYOUTCOLORSELECTORVIEW: {
        if ("layout/goods_layout_color_selector_view_0".equals(tag)) {
          // With one view the array has length 1; the multi-view path may pass more roots for the
          // same layout.
          return new GoodsLayoutColorSelectorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for goods_layout_color_selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTDETAILADIMAGEVIEW: {
        if ("layout/goods_layout_detail_ad_image_view_0".equals(tag)) {
          return new GoodsLayoutDetailAdImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_detail_ad_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTDETAILINFO: {
        if ("layout/goods_layout_detail_info_0".equals(tag)) {
          return new GoodsLayoutDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTDETAILREVIEWVIEW: {
        if ("layout/goods_layout_detail_review_view_0".equals(tag)) {
          return new GoodsLayoutDetailReviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_detail_review_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEW: {
        if ("layout/goods_layout_detail_same_style_view_0".equals(tag)) {
          return new GoodsLayoutDetailSameStyleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_detail_same_style_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEWSMALL: {
        if ("layout/goods_layout_detail_same_style_view_small_0".equals(tag)) {
          return new GoodsLayoutDetailSameStyleViewSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_detail_same_style_view_small is invalid. Received: " + tag);
      }
      // Same wrapping as the color selector case: the tool bar binding only accepts a View array.
      case  LAYOUT_GOODSLAYOUTDETAILTOOLBARVIEW: {
        if ("layout/goods_layout_detail_tool_bar_view_0".equals(tag)) {
          // Wrapping keeps this single-view path and the array overload building the same binding
          // class.
          return new GoodsLayoutDetailToolBarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for goods_layout_detail_tool_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTFILTERBOTTOMVIEW: {
        if ("layout/goods_layout_filter_bottom_view_0".equals(tag)) {
          return new GoodsLayoutFilterBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_filter_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTFILTERVIEW: {
        if ("layout/goods_layout_filter_view_0".equals(tag)) {
          return new GoodsLayoutFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTHORIZONTALGOODSLIST: {
        if ("layout/goods_layout_horizontal_goods_list_0".equals(tag)) {
          return new GoodsLayoutHorizontalGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_horizontal_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTLISTBOTTOMRECOMMENDVIEW: {
        if ("layout/goods_layout_list_bottom_recommend_view_0".equals(tag)) {
          return new GoodsLayoutListBottomRecommendViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_list_bottom_recommend_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTLISTFILTERVIEW: {
        if ("layout/goods_layout_list_filter_view_0".equals(tag)) {
          return new GoodsLayoutListFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_list_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTLISTFOOTERVIEW: {
        if ("layout/goods_layout_list_footer_view_0".equals(tag)) {
          return new GoodsLayoutListFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_list_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTLISTLOADINGFOOTERVIEW: {
        if ("layout/goods_layout_list_loading_footer_view_0".equals(tag)) {
          return new GoodsLayoutListLoadingFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_list_loading_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTLOWSTOCKEMAILNOTIFYVIEW: {
        if ("layout/goods_layout_low_stock_email_notify_view_0".equals(tag)) {
          return new GoodsLayoutLowStockEmailNotifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_low_stock_email_notify_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTMIXMATCH: {
        if ("layout/goods_layout_mix_match_0".equals(tag)) {
          return new GoodsLayoutMixMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_mix_match is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTMODELWEARVIEW: {
        if ("layout/goods_layout_model_wear_view_0".equals(tag)) {
          return new GoodsLayoutModelWearViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_model_wear_view is invalid. Received: " + tag);
      }
      // Last case of the first method; number 50 must stay here or getDataBinder's division would
      // send it to a method with no case for it.
      case  LAYOUT_GOODSLAYOUTPAIDMEMBER: {
        if ("layout/goods_layout_paid_member_0".equals(tag)) {
          return new GoodsLayoutPaidMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_paid_member is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers with no case in this method; getDataBinder passes only 1 to 50
    // here, so this is hit just when the table and the cases disagree.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 75 with the same tag rules as the first method.
   * getDataBinder sends a number here when (number - 1) / 50 = 1, for example 68 gives 67 / 50 =
   * 1. Numbers 1 to 50 would match no case and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case here; (51 - 1) / 50 = 1.
      case  LAYOUT_GOODSLAYOUTPREORDER: {
        if ("layout/goods_layout_pre_order_0".equals(tag)) {
          return new GoodsLayoutPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_pre_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTPREORDERINTRODUCTION: {
        if ("layout/goods_layout_pre_order_introduction_0".equals(tag)) {
          return new GoodsLayoutPreOrderIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_pre_order_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTPRODUCTDETAILVIEW: {
        if ("layout/goods_layout_product_detail_view_0".equals(tag)) {
          return new GoodsLayoutProductDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_product_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTPRODUCTINFORMATIONDIALOG: {
        if ("layout/goods_layout_product_information_dialog_0".equals(tag)) {
          return new GoodsLayoutProductInformationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_product_information_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTPURCHASEDPAIDMEMBER: {
        if ("layout/goods_layout_purchased_paid_member_0".equals(tag)) {
          return new GoodsLayoutPurchasedPaidMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_purchased_paid_member is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTQUESTION: {
        if ("layout/goods_layout_question_0".equals(tag)) {
          return new GoodsLayoutQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_question is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTREVIEW: {
        if ("layout/goods_layout_review_0".equals(tag)) {
          return new GoodsLayoutReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_review is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTSAMESTYLEVIEW: {
        if ("layout/goods_layout_same_style_view_0".equals(tag)) {
          return new GoodsLayoutSameStyleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_same_style_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTSCALETABLEPROPERTYVIEW: {
        if ("layout/goods_layout_scale_table_property_view_0".equals(tag)) {
          return new GoodsLayoutScaleTablePropertyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_scale_table_property_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTSHIPPINGINFO: {
        if ("layout/goods_layout_shipping_info_0".equals(tag)) {
          return new GoodsLayoutShippingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_shipping_info is invalid. Received: " + tag);
      }
      // Size selector also takes a View array, so the single root view is wrapped in a one-element
      // array, matching what the array overload passes.
      case  LAYOUT_GOODSLAYOUTSIZESELECTORVIEW: {
        if ("layout/goods_layout_size_selector_view_0".equals(tag)) {
          // Same binding class as the View array overload builds for this layout.
          return new GoodsLayoutSizeSelectorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for goods_layout_size_selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTSIZESPECCHOOSE: {
        if ("layout/goods_layout_size_spec_choose_0".equals(tag)) {
          return new GoodsLayoutSizeSpecChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_size_spec_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLAYOUTWISHLISTEMPTY: {
        if ("layout/goods_layout_wishlist_empty_0".equals(tag)) {
          return new GoodsLayoutWishlistEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_layout_wishlist_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBOTTOMGOODSVIEW: {
        if ("layout/item_detail_bottom_goods_view_0".equals(tag)) {
          return new ItemDetailBottomGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSHORIZONTALPLACEHOLDER: {
        if ("layout/item_goods_horizontal_placeholder_0".equals(tag)) {
          return new ItemGoodsHorizontalPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_horizontal_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSMATCHVIEW: {
        if ("layout/item_goods_match_view_0".equals(tag)) {
          return new ItemGoodsMatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_match_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSPLACEHOLDER: {
        if ("layout/item_goods_placeholder_0".equals(tag)) {
          return new ItemGoodsPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_placeholder is invalid. Received: " + tag);
      }
      // Number 68, the example routed here by (68 - 1) / 50 = 1.
      case  LAYOUT_ITEMGOODSVIEW: {
        if ("layout/item_goods_view_0".equals(tag)) {
          return new ItemGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOWSTOCKGOODSVIEW: {
        if ("layout/item_low_stock_goods_view_0".equals(tag)) {
          return new ItemLowStockGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_low_stock_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLYPRICEGOODSVIEW: {
        if ("layout/item_only_price_goods_view_0".equals(tag)) {
          return new ItemOnlyPriceGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_only_price_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICEADDCARTGOODSVIEW: {
        if ("layout/item_price_add_cart_goods_view_0".equals(tag)) {
          return new ItemPriceAddCartGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_add_cart_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEGOODSHORIZONTALVIEW: {
        if ("layout/item_simple_goods_horizontal_view_0".equals(tag)) {
          return new ItemSimpleGoodsHorizontalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_goods_horizontal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEGOODSVERTICALVIEW: {
        if ("layout/item_simple_goods_vertical_view_0".equals(tag)) {
          return new ItemSimpleGoodsVerticalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_goods_vertical_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEGOODSVIEW: {
        if ("layout/item_simple_goods_view_0".equals(tag)) {
          return new ItemSimpleGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_goods_view is invalid. Received: " + tag);
      }
      // Number 75, the highest local number and the last case of the last method.
      case  LAYOUT_ITEMSINGLEGOODSVIEW: {
        if ("layout/item_single_goods_view_0".equals(tag)) {
          return new ItemSingleGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_goods_view is invalid. Received: " + tag);
      }
    }
    // Reached only when a number has no case in this method, which the routing in getDataBinder
    // does not produce for 51 to 75.
    return null;
  }

  /**
   * Single-root path: converts the resource id to a local number, insists on a non-null tag on the
   * root view, then routes by range to one of the two switch methods. Ids not in
   * INTERNAL_LAYOUT_ID_LOOKUP return null without touching the view, so layouts from other modules
   * are left for their own mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id never put, which the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so any positive value means this module owns the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here; views from other modules are
      // never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // An owned layout whose root has no tag cannot be matched to any expected string, so this
        // fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For numbers 1 to 75 the index is always 0 or 1; any other index would fall out of the
      // switch to the null below.
      switch(methodIndex) {
        case 0: {
          // Example: number 33 gives (33 - 1) / 50 = 0, so the color selector is built here from a
          // one-element array.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids this module does not own, or for an index with no method.
    return null;
  }

  /**
   * Multi-root path: binds a layout from several root views. Only the three layouts whose bindings
   * take a View array have cases here; every other id, even one in the table, falls through to
   * null. The tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number conversion as the single-view overload, with 0 for ids this module does
    // not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is compared; the tags of any further views are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An owned id with an untagged first view is an error rather than a miss, matching the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the local number with no range routing, since only three cases exist.
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSLAYOUTCOLORSELECTORVIEW: {
          if ("layout/goods_layout_color_selector_view_0".equals(tag)) {
            // The whole array is handed to the constructor, unlike the single-view path which
            // wraps one view.
            return new GoodsLayoutColorSelectorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goods_layout_color_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTDETAILTOOLBARVIEW: {
          if ("layout/goods_layout_detail_tool_bar_view_0".equals(tag)) {
            return new GoodsLayoutDetailToolBarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goods_layout_detail_tool_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTSIZESELECTORVIEW: {
          if ("layout/goods_layout_size_selector_view_0".equals(tag)) {
            // Number 61 is handled here as well as in internalGetViewDataBinding1, one path per
            // overload.
            return new GoodsLayoutSizeSelectorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goods_layout_size_selector_view is invalid. Received: " + tag);
        }
      }
    }
    // Also returned when the id is owned but is not one of the three multi-root layouts.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string into its resource id. A null tag
   * returns 0 without a lookup, and so does any string not in the table; for example
   * "layout/item_goods_view_0" returns R.layout.item_goods_view, while "layout/item_goods_view_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, which fills its table
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, mapped to 0 rather than unboxed, since unboxing null
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id, or null when the id is not in the table. For
   * example, 13 gives "goods" and 42 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without a put, which the method returns unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding eight mappers, one from the androidx base adapters
   * library and seven from other modules, so layouts and ids those modules own can be resolved
   * alongside this module's. Callers get fresh instances each time, so changes they make to the
   * list do not reach later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the eight adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Listed first; the order of the list is the order the adds run in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.ijkplayer.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property-id names, read only by convertBrIdToString. As a static nested class it is
   * initialized on first use, so the table is built the first time a name is requested rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 42 covers ids 0 to 41.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is "_all", the id the data binding library uses for a change to every property; the
      // rest follow alphabetical order of their names, address at 1 through viewHelper at 41.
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
      // Ids are dense from 0 to 41, so each put fills the next slot; id 13 maps to "goods".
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
      // Highest id, 41; any id above it, or below 0, has no entry and gives null.
      sKeys.put(41, "viewHelper");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, read only by getLayoutId and initialized on its first
   * call. Its keys are the same tag strings the switch methods compare against, and its values are
   * resource ids, not local numbers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 75 rounds up to 128 buckets, and with the default load factor
     * of 0.75 it resizes only past 96 entries, so the 75 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key here must match the string in the corresponding switch case exactly, or
      // getLayoutId and getDataBinder would disagree about which tag belongs to a layout.
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      sKeys.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_new_in_0", R.layout.fragment_new_in);
      sKeys.put("layout/goods_activity_detail_0", R.layout.goods_activity_detail);
      sKeys.put("layout/goods_activity_recently_viewed_0", R.layout.goods_activity_recently_viewed);
      sKeys.put("layout/goods_activity_video_0", R.layout.goods_activity_video);
      sKeys.put("layout/goods_detail_bottom_layout_0", R.layout.goods_detail_bottom_layout);
      sKeys.put("layout/goods_dialog_add_to_cart_success_0", R.layout.goods_dialog_add_to_cart_success);
      sKeys.put("layout/goods_dialog_bottom_shipping_policy_0", R.layout.goods_dialog_bottom_shipping_policy);
      sKeys.put("layout/goods_dialog_coupon_code_0", R.layout.goods_dialog_coupon_code);
      sKeys.put("layout/goods_dialog_paid_member_intro_0", R.layout.goods_dialog_paid_member_intro);
      sKeys.put("layout/goods_dialog_shopping_bag_view_0", R.layout.goods_dialog_shopping_bag_view);
      sKeys.put("layout/goods_dialog_size_percent_0", R.layout.goods_dialog_size_percent);
      sKeys.put("layout/goods_empty_layout_0", R.layout.goods_empty_layout);
      sKeys.put("layout/goods_fragment_bottom_goods_list_0", R.layout.goods_fragment_bottom_goods_list);
      sKeys.put("layout/goods_item_child_recycler_view_0", R.layout.goods_item_child_recycler_view);
      sKeys.put("layout/goods_item_comment_image_view_0", R.layout.goods_item_comment_image_view);
      sKeys.put("layout/goods_item_comment_video_view_0", R.layout.goods_item_comment_video_view);
      sKeys.put("layout/goods_item_comment_view_0", R.layout.goods_item_comment_view);
      sKeys.put("layout/goods_item_filter_group_view_0", R.layout.goods_item_filter_group_view);
      sKeys.put("layout/goods_item_flash_sale_time_view_0", R.layout.goods_item_flash_sale_time_view);
      sKeys.put("layout/goods_item_payment_view_0", R.layout.goods_item_payment_view);
      sKeys.put("layout/goods_item_property_view_0", R.layout.goods_item_property_view);
      sKeys.put("layout/goods_item_recommend_category_view_0", R.layout.goods_item_recommend_category_view);
      sKeys.put("layout/goods_item_related_search_view_0", R.layout.goods_item_related_search_view);
      sKeys.put("layout/goods_item_scale_table_property_view_0", R.layout.goods_item_scale_table_property_view);
      sKeys.put("layout/goods_item_size_view_0", R.layout.goods_item_size_view);
      sKeys.put("layout/goods_item_video_source_view_0", R.layout.goods_item_video_source_view);
      sKeys.put("layout/goods_item_wishlist_view_0", R.layout.goods_item_wishlist_view);
      sKeys.put("layout/goods_layout_base_goods_info_0", R.layout.goods_layout_base_goods_info);
      sKeys.put("layout/goods_layout_bottom_goods_choose_dialog_0", R.layout.goods_layout_bottom_goods_choose_dialog);
      sKeys.put("layout/goods_layout_color_selector_view_0", R.layout.goods_layout_color_selector_view);
      sKeys.put("layout/goods_layout_detail_ad_image_view_0", R.layout.goods_layout_detail_ad_image_view);
      sKeys.put("layout/goods_layout_detail_info_0", R.layout.goods_layout_detail_info);
      sKeys.put("layout/goods_layout_detail_review_view_0", R.layout.goods_layout_detail_review_view);
      sKeys.put("layout/goods_layout_detail_same_style_view_0", R.layout.goods_layout_detail_same_style_view);
      sKeys.put("layout/goods_layout_detail_same_style_view_small_0", R.layout.goods_layout_detail_same_style_view_small);
      sKeys.put("layout/goods_layout_detail_tool_bar_view_0", R.layout.goods_layout_detail_tool_bar_view);
      sKeys.put("layout/goods_layout_filter_bottom_view_0", R.layout.goods_layout_filter_bottom_view);
      sKeys.put("layout/goods_layout_filter_view_0", R.layout.goods_layout_filter_view);
      sKeys.put("layout/goods_layout_horizontal_goods_list_0", R.layout.goods_layout_horizontal_goods_list);
      sKeys.put("layout/goods_layout_list_bottom_recommend_view_0", R.layout.goods_layout_list_bottom_recommend_view);
      sKeys.put("layout/goods_layout_list_filter_view_0", R.layout.goods_layout_list_filter_view);
      sKeys.put("layout/goods_layout_list_footer_view_0", R.layout.goods_layout_list_footer_view);
      sKeys.put("layout/goods_layout_list_loading_footer_view_0", R.layout.goods_layout_list_loading_footer_view);
      sKeys.put("layout/goods_layout_low_stock_email_notify_view_0", R.layout.goods_layout_low_stock_email_notify_view);
      sKeys.put("layout/goods_layout_mix_match_0", R.layout.goods_layout_mix_match);
      sKeys.put("layout/goods_layout_model_wear_view_0", R.layout.goods_layout_model_wear_view);
      // Entry for number 50; the table has no split like the switch methods, so every layout lives
      // in this one map.
      sKeys.put("layout/goods_layout_paid_member_0", R.layout.goods_layout_paid_member);
      sKeys.put("layout/goods_layout_pre_order_0", R.layout.goods_layout_pre_order);
      sKeys.put("layout/goods_layout_pre_order_introduction_0", R.layout.goods_layout_pre_order_introduction);
      sKeys.put("layout/goods_layout_product_detail_view_0", R.layout.goods_layout_product_detail_view);
      sKeys.put("layout/goods_layout_product_information_dialog_0", R.layout.goods_layout_product_information_dialog);
      sKeys.put("layout/goods_layout_purchased_paid_member_0", R.layout.goods_layout_purchased_paid_member);
      sKeys.put("layout/goods_layout_question_0", R.layout.goods_layout_question);
      sKeys.put("layout/goods_layout_review_0", R.layout.goods_layout_review);
      sKeys.put("layout/goods_layout_same_style_view_0", R.layout.goods_layout_same_style_view);
      sKeys.put("layout/goods_layout_scale_table_property_view_0", R.layout.goods_layout_scale_table_property_view);
      sKeys.put("layout/goods_layout_shipping_info_0", R.layout.goods_layout_shipping_info);
      sKeys.put("layout/goods_layout_size_selector_view_0", R.layout.goods_layout_size_selector_view);
      sKeys.put("layout/goods_layout_size_spec_choose_0", R.layout.goods_layout_size_spec_choose);
      sKeys.put("layout/goods_layout_wishlist_empty_0", R.layout.goods_layout_wishlist_empty);
      sKeys.put("layout/item_detail_bottom_goods_view_0", R.layout.item_detail_bottom_goods_view);
      sKeys.put("layout/item_goods_horizontal_placeholder_0", R.layout.item_goods_horizontal_placeholder);
      sKeys.put("layout/item_goods_match_view_0", R.layout.item_goods_match_view);
      sKeys.put("layout/item_goods_placeholder_0", R.layout.item_goods_placeholder);
      sKeys.put("layout/item_goods_view_0", R.layout.item_goods_view);
      sKeys.put("layout/item_low_stock_goods_view_0", R.layout.item_low_stock_goods_view);
      sKeys.put("layout/item_only_price_goods_view_0", R.layout.item_only_price_goods_view);
      sKeys.put("layout/item_price_add_cart_goods_view_0", R.layout.item_price_add_cart_goods_view);
      sKeys.put("layout/item_simple_goods_horizontal_view_0", R.layout.item_simple_goods_horizontal_view);
      sKeys.put("layout/item_simple_goods_vertical_view_0", R.layout.item_simple_goods_vertical_view);
      sKeys.put("layout/item_simple_goods_view_0", R.layout.item_simple_goods_view);
      // Final put; the map then holds 75 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, and a
      // duplicate key here would replace the earlier value.
      sKeys.put("layout/item_single_goods_view_0", R.layout.item_single_goods_view);
    }
  }
}
