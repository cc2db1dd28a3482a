/*
 * Connects layout ids and layout tags to binding classes for the one binding layout handled here,
 * update_dialog. getDataBinder turns the resource layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds an UpdateDialogBindingImpl.
 * getLayoutId and convertBrIdToString go the other way through the two nested lookup tables.
 * collectDependencies lists the mappers of three other modules for lookups this class does not
 * answer.
 */
package com.yz.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.update.databinding.UpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_UPDATEDIALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.update.R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero lookup skips everything and returns null, which tells the caller this mapper does not
    // own the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UPDATEDIALOG: {
          // Only the exact tag registered in InnerLayoutIdLookup is accepted; any other non-null
          // tag on an update_dialog view throws.
          if ("layout/update_dialog_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is bound from several root views, so after the tag check this overload
    // returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "not found" value getDataBinder tests for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..41 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 42 covers ids 0 through 41, and each entry must match the constant of the same name
     * in BR.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the tag the inflated root view carries; the value is the resource id that
      // getDataBinder later maps to LAYOUT_UPDATEDIALOG.
      sKeys.put("layout/update_dialog_0", com.yz.update.R.layout.update_dialog);
    }
  }
}
