/*
 * Maps layouts and bindable property ids for the app module's data binding. Its own layout tables
 * are empty, so the binding lookups return null and getLayoutId returns 0. collectDependencies
 * returns 16 other mappers, one per module, for the caller to query. Property ids convert back to
 * names through a static table that mirrors BR.
 */
package com.yz.rotita;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get() returns its default of 0 for every layoutId, and the tag checks below are
   * never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is SparseIntArray's value for a missing key, so only a stored positive id leads to the tag
    // check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layoutId because the table is empty, so callers always get null from this
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int  localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null and any non-null tag also gives 0. Unboxing happens only
    // when a value exists, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 41 gives "viewHelper", while 42
    // or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the 16 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.account.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
    result.add(new com.yz.bag.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.category.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.home.DataBinderMapperImpl());
    result.add(new com.yz.main.DataBinderMapperImpl());
    result.add(new com.yz.order.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.review.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holder class whose static initializer fills the table the first time convertBrIdToString reads
   * sKeys.
   */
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

  /**
   * Tag-to-layout table, created empty with capacity 0; only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
