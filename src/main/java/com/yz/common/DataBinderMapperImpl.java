/*
 * Maps the seven layouts of this module to their generated bindings and answers the data-binding
 * library's reverse lookups. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local
 * number from 1 to 7. The root view's tag must then equal "layout/<name>_0" for that layout before
 * the matching binding is constructed. common_send_message_edit_text_view is the one layout built
 * from a View array, so both getDataBinder overloads can reach it. getLayoutId maps tags back to
 * resource ids, convertBrIdToString maps BR ids to names, and collectDependencies lists five other
 * mappers.
 */
package com.yz.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.common.databinding.CommonFooterViewBindingImpl;
import com.yz.common.databinding.CommonItemRecommendEmailViewBindingImpl;
import com.yz.common.databinding.CommonLayoutBottomEditDialogBindingImpl;
import com.yz.common.databinding.CommonLayoutBottomMenuDialogBindingImpl;
import com.yz.common.databinding.CommonLayoutYearSelectorBindingImpl;
import com.yz.common.databinding.CommonSearchBarBindingImpl;
import com.yz.common.databinding.CommonSendMessageEditTextViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 7; 0 is left out because SparseIntArray.get returns 0 for an
   * unregistered layout id.
   */
  private static final int LAYOUT_COMMONFOOTERVIEW = 1;

  private static final int LAYOUT_COMMONITEMRECOMMENDEMAILVIEW = 2;

  private static final int LAYOUT_COMMONLAYOUTBOTTOMEDITDIALOG = 3;

  private static final int LAYOUT_COMMONLAYOUTBOTTOMMENUDIALOG = 4;

  private static final int LAYOUT_COMMONLAYOUTYEARSELECTOR = 5;

  private static final int LAYOUT_COMMONSEARCHBAR = 6;

  private static final int LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW = 7;

  /**
   * Capacity 7, one entry per registered layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_footer_view, LAYOUT_COMMONFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_recommend_email_view, LAYOUT_COMMONITEMRECOMMENDEMAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_bottom_edit_dialog, LAYOUT_COMMONLAYOUTBOTTOMEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_bottom_menu_dialog, LAYOUT_COMMONLAYOUTBOTTOMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_year_selector, LAYOUT_COMMONLAYOUTYEARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_bar, LAYOUT_COMMONSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_send_message_edit_text_view, LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_search_bar gives 6 and leads to CommonSearchBarBindingImpl,
    // while an id not registered here gives 0 and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws instead of returning null, so in this
      // overload null only means the layout id was not found.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONFOOTERVIEW: {
          if ("layout/common_footer_view_0".equals(tag)) {
            return new CommonFooterViewBindingImpl(component, view);
          }
          // A tag that does not match throws IllegalArgumentException naming the layout and the
          // tag received, for example "layout/common_search_bar_0" on a footer view.
          throw new IllegalArgumentException("The tag for common_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMRECOMMENDEMAILVIEW: {
          if ("layout/common_item_recommend_email_view_0".equals(tag)) {
            return new CommonItemRecommendEmailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_recommend_email_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBOTTOMEDITDIALOG: {
          if ("layout/common_layout_bottom_edit_dialog_0".equals(tag)) {
            return new CommonLayoutBottomEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_bottom_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBOTTOMMENUDIALOG: {
          if ("layout/common_layout_bottom_menu_dialog_0".equals(tag)) {
            return new CommonLayoutBottomMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_bottom_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTYEARSELECTOR: {
          if ("layout/common_layout_year_selector_0".equals(tag)) {
            return new CommonLayoutYearSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_year_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHBAR: {
          if ("layout/common_search_bar_0".equals(tag)) {
            return new CommonSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW: {
          if ("layout/common_send_message_edit_text_view_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped as a
            // one-element array.
            return new CommonSendMessageEditTextViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_send_message_edit_text_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only common_send_message_edit_text_view is handled here; the other six registered
        // layouts, given a non-null tag, fall through to null.
        case  LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW: {
          if ("layout/common_send_message_edit_text_view_0".equals(tag)) {
            return new CommonSendMessageEditTextViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_send_message_edit_text_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is queried, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/common_footer_view_0" gives R.layout.common_footer_view, and an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 41, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers, matching the capacity, with a new instance of each per call; unlike the
    // category module's list, the goods mapper is not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are the ids 0 to 41, the same values as in BR.
   */
  private static class InnerBrLookup {
    /**
     * Each id maps to the exact field name in BR, for example 13 to "goods", so
     * convertBrIdToString can name a property.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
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

  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, keyed by the tag each root view carries, which is the same string
     * getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each tag is the layout's file name with "layout/" before it and "_0" after it.
      sKeys.put("layout/common_footer_view_0", R.layout.common_footer_view);
      sKeys.put("layout/common_item_recommend_email_view_0", R.layout.common_item_recommend_email_view);
      sKeys.put("layout/common_layout_bottom_edit_dialog_0", R.layout.common_layout_bottom_edit_dialog);
      sKeys.put("layout/common_layout_bottom_menu_dialog_0", R.layout.common_layout_bottom_menu_dialog);
      sKeys.put("layout/common_layout_year_selector_0", R.layout.common_layout_year_selector);
      sKeys.put("layout/common_search_bar_0", R.layout.common_search_bar);
      sKeys.put("layout/common_send_message_edit_text_view_0", R.layout.common_send_message_edit_text_view);
    }
  }
}
