/*
 * Tells androidx data binding how to build binding objects for this module's two player layouts,
 * and how to turn layout tags and BR ids back into ids and names. A layout resource id is first
 * narrowed to a local constant. The root view's tag is then checked, and only then is the matching
 * Impl class constructed. Layouts it does not know yield null or 0, and collectDependencies lists
 * the mappers of the modules this one relies on.
 */
package com.yz.ijkplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.ijkplayer.databinding.PlayerLayoutBottomBindingImpl;
import com.yz.ijkplayer.databinding.PlayerLayoutTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * "not this module's layout".
   */
  private static final int LAYOUT_PLAYERLAYOUTBOTTOM = 1;

  private static final int LAYOUT_PLAYERLAYOUTTOP = 2;

  /**
   * Capacity 2 matches the two entries put below, keyed by R.layout resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.ijkplayer.R.layout.player_layout_bottom, LAYOUT_PLAYERLAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.ijkplayer.R.layout.player_layout_top, LAYOUT_PLAYERLAYOUTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.player_layout_top maps to 2 and so reaches the top case, while a
    // layout from another module maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must already carry the layout tag; a missing tag is an error here, not a
      // reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERLAYOUTBOTTOM: {
          // The tag must match exactly. A view whose tag names another layout throws rather than
          // falling back to null, so inflate and bind only succeed on the intended layout.
          if ("layout/player_layout_bottom_0".equals(tag)) {
            return new PlayerLayoutBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_layout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERLAYOUTTOP: {
          if ("layout/player_layout_top_0".equals(tag)) {
            return new PlayerLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_layout_top is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for an unknown id lets the caller try other mappers, such as those listed by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case builds a binding from a view array, so a known layout id still returns null, but
    // only after the first view's tag is found to be non-null.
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
    // A null tag gives 0, the same result as an unknown tag, and HashMap.get is never called with
    // null.
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag check in getDataBinder. "layout/player_layout_top_0" gives
    // R.layout.player_layout_top; the null check keeps an unknown tag from unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverses the BR numbering: 37 gives "title" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 41 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Each covers the layouts and BR ids owned by its
    // own package, so lookups this class cannot answer can be served there.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, by Java class-initialisation rules, the map is built only on
   * the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/player_layout_bottom_0", com.yz.ijkplayer.R.layout.player_layout_bottom);
      sKeys.put("layout/player_layout_top_0", com.yz.ijkplayer.R.layout.player_layout_top);
    }
  }

  private static class InnerBrLookup {
    /**
     * The size 42 covers ids 0 to 41; the entries mirror BR exactly, and a lookup misses for any
     * id outside that range.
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
}
