/*
 * Resolves the review module's two data-bound layouts. getDataBinder turns a resource id into
 * local id 1 or 2, checks that the root's tag names the same layout and builds the matching
 * binding class. getLayoutId maps a tag back to its resource id, and convertBrIdToString maps a
 * variable id to its name. collectDependencies returns four mappers from the modules this one
 * builds on, so their layouts and ids resolve too.
 */
package com.yz.review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yz.review.databinding.ReviewDialogFeedbackBindingImpl;
import com.yz.review.databinding.ReviewDialogRateBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup below gives 0 for any layout it does not hold.
   */
  private static final int LAYOUT_REVIEWDIALOGFEEDBACK = 1;

  private static final int LAYOUT_REVIEWDIALOGRATE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.review.R.layout.review_dialog_feedback, LAYOUT_REVIEWDIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.review.R.layout.review_dialog_rate, LAYOUT_REVIEWDIALOGRATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout belongs to another module, and the method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag neither layout check below can be made, so the call fails before the
        // switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REVIEWDIALOGFEEDBACK: {
          // The layout's root carries this tag. A feedback id paired with a view tagged for the
          // rate layout, for example, raises IllegalArgumentException.
          if ("layout/review_dialog_feedback_0".equals(tag)) {
            return new ReviewDialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDIALOGRATE: {
          // The same check for the rate layout, made against its own tag.
          if ("layout/review_dialog_rate_0".equals(tag)) {
            return new ReviewDialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_dialog_rate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first root to read a tag from, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout has several roots, so every call that gets this far returns null after the
      // tag check.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, or one for a layout of another module, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns null for any id outside 0 to 41.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Each key must match the tag tested in getDataBinder exactly, and it maps back to the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP starts from.
      sKeys.put("layout/review_dialog_feedback_0", com.yz.review.R.layout.review_dialog_feedback);
      sKeys.put("layout/review_dialog_rate_0", com.yz.review.R.layout.review_dialog_rate);
    }
  }
}
