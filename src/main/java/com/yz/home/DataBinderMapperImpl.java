/*
 * Maps the home module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against that layout's expected tag, and only then is the
 * matching BindingImpl built. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a BR id back into its name. collectDependencies lists other modules'
 * mappers for the runtime to merge with this one. Each table is filled once in a static
 * initializer and is only read afterwards.
 */
package com.yz.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.databinding.FragmentHomeBindingImpl;
import com.yz.home.databinding.HomeActivitySearchBindingImpl;
import com.yz.home.databinding.HomeActivitySearchResultBindingImpl;
import com.yz.home.databinding.HomeFragmentGoodsListBindingImpl;
import com.yz.home.databinding.HomeItemCountdownViewBindingImpl;
import com.yz.home.databinding.HomeItemGoodsPlaceholderBindingImpl;
import com.yz.home.databinding.HomeItemGoodsViewBindingImpl;
import com.yz.home.databinding.HomeItemLooperBannerViewBindingImpl;
import com.yz.home.databinding.HomeItemTimerImageViewBindingImpl;
import com.yz.home.databinding.HomeLayoutBottomBindingImpl;
import com.yz.home.databinding.HomeLayoutContentBindingImpl;
import com.yz.home.databinding.HomeLayoutFlashSaleBindingImpl;
import com.yz.home.databinding.HomeLayoutGoodsListBindingImpl;
import com.yz.home.databinding.HomeLayoutHeaderBindingImpl;
import com.yz.home.databinding.HomeLayoutLoadMoreButtonBindingImpl;
import com.yz.home.databinding.ItemHotWordViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout that is not one of these.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 2;

  private static final int LAYOUT_HOMEACTIVITYSEARCHRESULT = 3;

  private static final int LAYOUT_HOMEFRAGMENTGOODSLIST = 4;

  private static final int LAYOUT_HOMEITEMCOUNTDOWNVIEW = 5;

  private static final int LAYOUT_HOMEITEMGOODSPLACEHOLDER = 6;

  private static final int LAYOUT_HOMEITEMGOODSVIEW = 7;

  private static final int LAYOUT_HOMEITEMLOOPERBANNERVIEW = 8;

  private static final int LAYOUT_HOMEITEMTIMERIMAGEVIEW = 9;

  private static final int LAYOUT_HOMELAYOUTBOTTOM = 10;

  private static final int LAYOUT_HOMELAYOUTCONTENT = 11;

  private static final int LAYOUT_HOMELAYOUTFLASHSALE = 12;

  private static final int LAYOUT_HOMELAYOUTGOODSLIST = 13;

  private static final int LAYOUT_HOMELAYOUTHEADER = 14;

  private static final int LAYOUT_HOMELAYOUTLOADMOREBUTTON = 15;

  private static final int LAYOUT_ITEMHOTWORDVIEW = 16;

  /**
   * Sized for the 16 layouts below. Keys are resource ids and values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search_result, LAYOUT_HOMEACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_goods_list, LAYOUT_HOMEFRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_countdown_view, LAYOUT_HOMEITEMCOUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_goods_placeholder, LAYOUT_HOMEITEMGOODSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_goods_view, LAYOUT_HOMEITEMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_looper_banner_view, LAYOUT_HOMEITEMLOOPERBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_timer_image_view, LAYOUT_HOMEITEMTIMERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_bottom, LAYOUT_HOMELAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_content, LAYOUT_HOMELAYOUTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_flash_sale, LAYOUT_HOMELAYOUTFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_goods_list, LAYOUT_HOMELAYOUTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_header, LAYOUT_HOMELAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_load_more_button, LAYOUT_HOMELAYOUTLOADMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_word_view, LAYOUT_ITEMHOTWORDVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.home_layout_header gives 14, while a layout id from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view, where binding layouts carry a string of the form
      // layout/<name>_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view did not come from a binding layout, so no binding can be made for it.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so the final return null is reached only
      // for layout ids not in the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          // A tag naming a different layout is rejected here, which keeps a view from being bound
          // to the wrong class.
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          // Reached when the layout id is known but the root tag does not match it.
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCHRESULT: {
          if("layout/home_activity_search_result_0".equals(tag)) {
            return new HomeActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTGOODSLIST: {
          if("layout/home_fragment_goods_list_0".equals(tag)) {
            return new HomeFragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCOUNTDOWNVIEW: {
          if("layout/home_item_countdown_view_0".equals(tag)) {
            return new HomeItemCountdownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_countdown_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMGOODSPLACEHOLDER: {
          if("layout/home_item_goods_placeholder_0".equals(tag)) {
            return new HomeItemGoodsPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMGOODSVIEW: {
          if("layout/home_item_goods_view_0".equals(tag)) {
            return new HomeItemGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMLOOPERBANNERVIEW: {
          if("layout/home_item_looper_banner_view_0".equals(tag)) {
            return new HomeItemLooperBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_looper_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTIMERIMAGEVIEW: {
          if("layout/home_item_timer_image_view_0".equals(tag)) {
            return new HomeItemTimerImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_timer_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTBOTTOM: {
          if("layout/home_layout_bottom_0".equals(tag)) {
            return new HomeLayoutBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCONTENT: {
          if("layout/home_layout_content_0".equals(tag)) {
            return new HomeLayoutContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTFLASHSALE: {
          if("layout/home_layout_flash_sale_0".equals(tag)) {
            return new HomeLayoutFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_flash_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTGOODSLIST: {
          if("layout/home_layout_goods_list_0".equals(tag)) {
            return new HomeLayoutGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTHEADER: {
          if("layout/home_layout_header_0".equals(tag)) {
            return new HomeLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTLOADMOREBUTTON: {
          if("layout/home_layout_load_more_button_0".equals(tag)) {
            return new HomeLayoutLoadMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_load_more_button is invalid. Received: " + tag);
        }
        // This case and every case before it follow the same pattern: match the tag exactly, then
        // build the binding or throw.
        case  LAYOUT_ITEMHOTWORDVIEW: {
          if("layout/item_hot_word_view_0".equals(tag)) {
            return new ItemHotWordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_word_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, so another mapper can
    // be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts whose root is several views, and a null or empty array has
    // nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No home layout is built here, so after the tag check the method returns null for every
      // input. A known layout id whose first view is untagged still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/home_layout_bottom_0" yields R.layout.home_layout_bottom, while
    // "layout/home_layout_bottom_1" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 41, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The library's base adapters mapper comes first, followed by one mapper for each other app
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.ijkplayer.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from variable id to name for convertBrIdToString, with 0 mapping to "_all".
   * These ids are the values of the BR constants.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 42 holds ids 0 through 41.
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
      // Must stay in step with BR, since an id added there without an entry here makes
      // convertBrIdToString return null.
      sKeys.put(41, "viewHelper");
    }
  }

  /**
   * Keeping each table in its own nested class means a table is built the first time that class is
   * used, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder, and values are layout resource ids, the
     * same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/home_activity_search_0", R.layout.home_activity_search);
      sKeys.put("layout/home_activity_search_result_0", R.layout.home_activity_search_result);
      sKeys.put("layout/home_fragment_goods_list_0", R.layout.home_fragment_goods_list);
      sKeys.put("layout/home_item_countdown_view_0", R.layout.home_item_countdown_view);
      sKeys.put("layout/home_item_goods_placeholder_0", R.layout.home_item_goods_placeholder);
      sKeys.put("layout/home_item_goods_view_0", R.layout.home_item_goods_view);
      sKeys.put("layout/home_item_looper_banner_view_0", R.layout.home_item_looper_banner_view);
      sKeys.put("layout/home_item_timer_image_view_0", R.layout.home_item_timer_image_view);
      sKeys.put("layout/home_layout_bottom_0", R.layout.home_layout_bottom);
      sKeys.put("layout/home_layout_content_0", R.layout.home_layout_content);
      sKeys.put("layout/home_layout_flash_sale_0", R.layout.home_layout_flash_sale);
      sKeys.put("layout/home_layout_goods_list_0", R.layout.home_layout_goods_list);
      sKeys.put("layout/home_layout_header_0", R.layout.home_layout_header);
      sKeys.put("layout/home_layout_load_more_button_0", R.layout.home_layout_load_more_button);
      // Lists the same 16 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table needs
      // an entry in the other, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/item_hot_word_view_0", R.layout.item_hot_word_view);
    }
  }
}
