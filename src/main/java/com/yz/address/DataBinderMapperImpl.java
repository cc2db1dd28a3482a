/*
 * Turns an inflated root view, or a set of root views, plus a layout resource id into the matching
 * binding object for this module's layouts. It also maps tag strings back to layout ids and BR ids
 * back to property names. getDataBinder first narrows the resource id to a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag expected for that
 * layout before building the binding. collectDependencies returns the mappers of the modules this
 * one builds on, and the lookup tables are static and filled once when their class loads.
 */
package com.yz.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.address.databinding.ActivityRegionListBindingImpl;
import com.yz.address.databinding.AddressActivityAddBindingImpl;
import com.yz.address.databinding.AddressActivityListBindingImpl;
import com.yz.address.databinding.AddressActivityProvinceBindingImpl;
import com.yz.address.databinding.AddressActivitySelectBindingImpl;
import com.yz.address.databinding.AddressLayoutAddNewAddressButtonBindingImpl;
import com.yz.address.databinding.AddressLayoutAddressViewBindingImpl;
import com.yz.address.databinding.ItemAddressViewBindingImpl;
import com.yz.address.databinding.ItemRegionViewBindingImpl;
import com.yz.address.databinding.ItemSectionRegionViewBindingImpl;
import com.yz.address.databinding.ItemSelectAddressViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYREGIONLIST = 1;

  private static final int LAYOUT_ADDRESSACTIVITYADD = 2;

  private static final int LAYOUT_ADDRESSACTIVITYLIST = 3;

  private static final int LAYOUT_ADDRESSACTIVITYPROVINCE = 4;

  private static final int LAYOUT_ADDRESSACTIVITYSELECT = 5;

  private static final int LAYOUT_ADDRESSLAYOUTADDNEWADDRESSBUTTON = 6;

  private static final int LAYOUT_ADDRESSLAYOUTADDRESSVIEW = 7;

  private static final int LAYOUT_ITEMADDRESSVIEW = 8;

  private static final int LAYOUT_ITEMREGIONVIEW = 9;

  private static final int LAYOUT_ITEMSECTIONREGIONVIEW = 10;

  private static final int LAYOUT_ITEMSELECTADDRESSVIEW = 11;

  /**
   * Maps R.layout resource ids to the local codes above; the capacity of 11 matches the eleven
   * layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Every layout registered here also needs a case in the switch of getDataBinder; otherwise its
    // id is found but the switch falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_list, LAYOUT_ACTIVITYREGIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_add, LAYOUT_ADDRESSACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_list, LAYOUT_ADDRESSACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_province, LAYOUT_ADDRESSACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_select, LAYOUT_ADDRESSACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_layout_add_new_address_button, LAYOUT_ADDRESSLAYOUTADDNEWADDRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_layout_address_view, LAYOUT_ADDRESSLAYOUTADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_view, LAYOUT_ITEMADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_view, LAYOUT_ITEMREGIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_region_view, LAYOUT_ITEMSECTIONREGIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address_view, LAYOUT_ITEMSELECTADDRESSVIEW);
  }

  /**
   * Handles layouts inflated with a single root view; the binding class is chosen by layout, and a
   * wrong tag throws IllegalArgumentException rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids of layouts from other modules are absent and yield 0, which skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from; an untagged view cannot be matched,
      // so it fails with a RuntimeException instead of returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGIONLIST: {
          // The tag must match exactly, for example layout/activity_region_list_0; a view carrying
          // another layout's tag under this id throws rather than getting the wrong binding class.
          if ("layout/activity_region_list_0".equals(tag)) {
            return new ActivityRegionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYADD: {
          if ("layout/address_activity_add_0".equals(tag)) {
            return new AddressActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYLIST: {
          if ("layout/address_activity_list_0".equals(tag)) {
            return new AddressActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYPROVINCE: {
          if ("layout/address_activity_province_0".equals(tag)) {
            return new AddressActivityProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYSELECT: {
          if ("layout/address_activity_select_0".equals(tag)) {
            return new AddressActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSLAYOUTADDNEWADDRESSBUTTON: {
          if ("layout/address_layout_add_new_address_button_0".equals(tag)) {
            return new AddressLayoutAddNewAddressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_layout_add_new_address_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSLAYOUTADDRESSVIEW: {
          if ("layout/address_layout_address_view_0".equals(tag)) {
            // address_layout_address_view is the only layout whose binding is built from an array
            // of root views, so the single view is wrapped in a one-element array.
            return new AddressLayoutAddressViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for address_layout_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSVIEW: {
          if ("layout/item_address_view_0".equals(tag)) {
            return new ItemAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONVIEW: {
          if ("layout/item_region_view_0".equals(tag)) {
            return new ItemRegionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONREGIONVIEW: {
          if ("layout/item_section_region_view_0".equals(tag)) {
            return new ItemSectionRegionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_region_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESSVIEW: {
          if ("layout/item_select_address_view_0".equals(tag)) {
            return new ItemSelectAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's eleven layouts.
    return null;
  }

  /**
   * Variant for layouts with several root views, where the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input yields null before any lookup, since views[0] would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only address_layout_address_view is handled here; any other layout of this module falls
      // out of the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSLAYOUTADDRESSVIEW: {
          if ("layout/address_layout_address_view_0".equals(tag)) {
            return new AddressLayoutAddressViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for address_layout_address_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, turning a root view tag into a layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example layout/item_region_view_0 yields R.layout.item_region_view, while a tag from
    // another module gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Recovers the property name for a BR id, reading the InnerBrLookup table, which is built the
   * first time this method touches it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in InnerBrLookup. These ids are the values in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // For example 19 returns item, while 42, one past the last BR id, returns null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A new list and new mapper instances are created on each call, so nothing is shared between
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names in BR keyed by their BR ids, numbered alphabetically from 0.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 covers ids 0 through 41, and each key must equal the constant of the same name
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

  /**
   * Maps each root view tag to its layout resource id and is read only by getLayoutId; as a nested
   * class, its map is built the first time getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys must match the tags compared in getDataBinder character for character, or getLayoutId
      // and getDataBinder disagree about which layout a tag means.
      sKeys.put("layout/activity_region_list_0", R.layout.activity_region_list);
      sKeys.put("layout/address_activity_add_0", R.layout.address_activity_add);
      sKeys.put("layout/address_activity_list_0", R.layout.address_activity_list);
      sKeys.put("layout/address_activity_province_0", R.layout.address_activity_province);
      sKeys.put("layout/address_activity_select_0", R.layout.address_activity_select);
      sKeys.put("layout/address_layout_add_new_address_button_0", R.layout.address_layout_add_new_address_button);
      sKeys.put("layout/address_layout_address_view_0", R.layout.address_layout_address_view);
      sKeys.put("layout/item_address_view_0", R.layout.item_address_view);
      sKeys.put("layout/item_region_view_0", R.layout.item_region_view);
      sKeys.put("layout/item_section_region_view_0", R.layout.item_section_region_view);
      sKeys.put("layout/item_select_address_view_0", R.layout.item_select_address_view);
    }
  }
}
