/*
 * Maps this module's layout resource ids and root-view tags to the data binding classes that wrap
 * them. A layout id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a local number 1..29, which
 * picks a switch case. That case checks the root view's tag string before it constructs the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All tables are static and filled once, so the methods need no setup and can be
 * called in any order.
 */
package com.yz.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.databinding.AccountActivityAboutBindingImpl;
import com.yz.account.databinding.AccountActivityDeleteAccountBindingImpl;
import com.yz.account.databinding.AccountActivityLoginGuideBindingImpl;
import com.yz.account.databinding.AccountActivitySelectDeleteReasonBindingImpl;
import com.yz.account.databinding.AccountDialogAddPasswordBindingImpl;
import com.yz.account.databinding.AccountDialogLoginGuideBindingImpl;
import com.yz.account.databinding.AccountDialogResetPasswordBindingImpl;
import com.yz.account.databinding.AccountDialogSendEmailBindingImpl;
import com.yz.account.databinding.AccountFragmentAccountBindingImpl;
import com.yz.account.databinding.AccountItemWishlistGoodsViewBindingImpl;
import com.yz.account.databinding.AccountLayoutAddPasswordBindingImpl;
import com.yz.account.databinding.AccountLayoutCodeSignInBindingImpl;
import com.yz.account.databinding.AccountLayoutCreateAccountBindingImpl;
import com.yz.account.databinding.AccountLayoutEmptyViewBindingImpl;
import com.yz.account.databinding.AccountLayoutLoginGuideBindingImpl;
import com.yz.account.databinding.AccountLayoutSignInBindingImpl;
import com.yz.account.databinding.AccountLayoutSignWithBindingImpl;
import com.yz.account.databinding.AccountLayoutTopItemBindingImpl;
import com.yz.account.databinding.AccountLayoutUniteSignInBindingImpl;
import com.yz.account.databinding.ActivityAddPasswordBindingImpl;
import com.yz.account.databinding.ActivityChangePasswordBindingImpl;
import com.yz.account.databinding.ActivityContactUsBindingImpl;
import com.yz.account.databinding.ActivityCurrencyBindingImpl;
import com.yz.account.databinding.ActivityProfileBindingImpl;
import com.yz.account.databinding.ActivitySettingBindingImpl;
import com.yz.account.databinding.FragmentLoginBindingImpl;
import com.yz.account.databinding.FragmentRegisterBindingImpl;
import com.yz.account.databinding.ItemCurrencyViewBindingImpl;
import com.yz.account.databinding.LayoutInputEmailDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper so the library can resolve this module's
 * layouts. All state lives in static tables, so instances hold nothing of their own and any two
 * are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not one of this module's layouts". Each number must stay unique and must match one put
   * below and one switch case in getDataBinder.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYABOUT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGINGUIDE = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYSELECTDELETEREASON = 4;

  private static final int LAYOUT_ACCOUNTDIALOGADDPASSWORD = 5;

  private static final int LAYOUT_ACCOUNTDIALOGLOGINGUIDE = 6;

  private static final int LAYOUT_ACCOUNTDIALOGRESETPASSWORD = 7;

  private static final int LAYOUT_ACCOUNTDIALOGSENDEMAIL = 8;

  private static final int LAYOUT_ACCOUNTFRAGMENTACCOUNT = 9;

  private static final int LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW = 10;

  private static final int LAYOUT_ACCOUNTLAYOUTADDPASSWORD = 11;

  private static final int LAYOUT_ACCOUNTLAYOUTCODESIGNIN = 12;

  private static final int LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT = 13;

  private static final int LAYOUT_ACCOUNTLAYOUTEMPTYVIEW = 14;

  private static final int LAYOUT_ACCOUNTLAYOUTLOGINGUIDE = 15;

  private static final int LAYOUT_ACCOUNTLAYOUTSIGNIN = 16;

  private static final int LAYOUT_ACCOUNTLAYOUTSIGNWITH = 17;

  private static final int LAYOUT_ACCOUNTLAYOUTTOPITEM = 18;

  private static final int LAYOUT_ACCOUNTLAYOUTUNITESIGNIN = 19;

  private static final int LAYOUT_ACTIVITYADDPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 22;

  private static final int LAYOUT_ACTIVITYCURRENCY = 23;

  private static final int LAYOUT_ACTIVITYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_FRAGMENTLOGIN = 26;

  private static final int LAYOUT_FRAGMENTREGISTER = 27;

  private static final int LAYOUT_ITEMCURRENCYVIEW = 28;

  private static final int LAYOUT_LAYOUTINPUTEMAILDIALOG = 29;

  /**
   * Maps R.layout ids to the local numbers above, and the capacity 29 equals the number of puts. A
   * new layout needs a constant, an entry here, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or one direction of lookup will miss it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // R.layout values are resource ids, not small consecutive integers, so they serve as sparse
    // keys rather than array indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_about, LAYOUT_ACCOUNTACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_delete_account, LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_guide, LAYOUT_ACCOUNTACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_select_delete_reason, LAYOUT_ACCOUNTACTIVITYSELECTDELETEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_add_password, LAYOUT_ACCOUNTDIALOGADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_login_guide, LAYOUT_ACCOUNTDIALOGLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_reset_password, LAYOUT_ACCOUNTDIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_send_email, LAYOUT_ACCOUNTDIALOGSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_account, LAYOUT_ACCOUNTFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_wishlist_goods_view, LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_add_password, LAYOUT_ACCOUNTLAYOUTADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_code_sign_in, LAYOUT_ACCOUNTLAYOUTCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_create_account, LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_empty_view, LAYOUT_ACCOUNTLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_login_guide, LAYOUT_ACCOUNTLAYOUTLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_sign_in, LAYOUT_ACCOUNTLAYOUTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_sign_with, LAYOUT_ACCOUNTLAYOUTSIGNWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_top_item, LAYOUT_ACCOUNTLAYOUTTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_unite_sign_in, LAYOUT_ACCOUNTLAYOUTUNITESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_password, LAYOUT_ACTIVITYADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_view, LAYOUT_ITEMCURRENCYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_email_dialog, LAYOUT_LAYOUTINPUTEMAILDIALOG);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in this
   * module's table. It throws when the layout is known but the view has no tag or the wrong tag.
   * Otherwise it returns a new BindingImpl bound to that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId this module does not own, the lookup yields 0, which the next check treats as
    // not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids mapped to 1..29 go further. Any other id skips straight to return null without
    // reading the view's tag, so views from other modules' layouts are never required to carry a
    // tag here.
    if(localizedLayoutId > 0) {
      // getTag returns the view's plain tag Object, and it passes a case only if it is a String
      // equal to the expected key.
      final Object tag = view.getTag();
      // A tagless root cannot be matched to any layout, so this throws before the switch for every
      // layout of this module, not only for some cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: it compares the tag with the string for its layout, which
      // is the key stored for the same layout in InnerLayoutIdLookup, constructs on a match and
      // throws otherwise, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Example: R.layout.account_activity_about maps to 1 and selects this case. It succeeds
        // only if the tag is exactly "layout/account_activity_about_0".
        case  LAYOUT_ACCOUNTACTIVITYABOUT: {
          // The literal string is the receiver of equals, so a tag of another type simply fails
          // the match and reaches the throw instead of causing a ClassCastException or
          // NullPointerException.
          if ("layout/account_activity_about_0".equals(tag)) {
            return new AccountActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. For example, a view
          // tagged "layout/fragment_login_0" passed with R.layout.account_activity_about is
          // reported as an invalid tag for account_activity_about.
          throw new IllegalArgumentException("The tag for account_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT: {
          if ("layout/account_activity_delete_account_0".equals(tag)) {
            return new AccountActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOGINGUIDE: {
          if ("layout/account_activity_login_guide_0".equals(tag)) {
            return new AccountActivityLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSELECTDELETEREASON: {
          if ("layout/account_activity_select_delete_reason_0".equals(tag)) {
            return new AccountActivitySelectDeleteReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_select_delete_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGADDPASSWORD: {
          if ("layout/account_dialog_add_password_0".equals(tag)) {
            return new AccountDialogAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGLOGINGUIDE: {
          if ("layout/account_dialog_login_guide_0".equals(tag)) {
            return new AccountDialogLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGRESETPASSWORD: {
          if ("layout/account_dialog_reset_password_0".equals(tag)) {
            return new AccountDialogResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGSENDEMAIL: {
          if ("layout/account_dialog_send_email_0".equals(tag)) {
            return new AccountDialogSendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTACCOUNT: {
          if ("layout/account_fragment_account_0".equals(tag)) {
            return new AccountFragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW: {
          if ("layout/account_item_wishlist_goods_view_0".equals(tag)) {
            return new AccountItemWishlistGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_wishlist_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTADDPASSWORD: {
          if ("layout/account_layout_add_password_0".equals(tag)) {
            return new AccountLayoutAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTCODESIGNIN: {
          if ("layout/account_layout_code_sign_in_0".equals(tag)) {
            return new AccountLayoutCodeSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_code_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT: {
          if ("layout/account_layout_create_account_0".equals(tag)) {
            return new AccountLayoutCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTEMPTYVIEW: {
          if ("layout/account_layout_empty_view_0".equals(tag)) {
            return new AccountLayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTLOGINGUIDE: {
          if ("layout/account_layout_login_guide_0".equals(tag)) {
            return new AccountLayoutLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTSIGNIN: {
          if ("layout/account_layout_sign_in_0".equals(tag)) {
            return new AccountLayoutSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTSIGNWITH: {
          if ("layout/account_layout_sign_with_0".equals(tag)) {
            // This layout's binding constructor takes a View array, so the single root is wrapped
            // in a one-element array. It is the only layout that the View[] overload below also
            // accepts.
            return new AccountLayoutSignWithBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_layout_sign_with is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTTOPITEM: {
          if ("layout/account_layout_top_item_0".equals(tag)) {
            return new AccountLayoutTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTUNITESIGNIN: {
          if ("layout/account_layout_unite_sign_in_0".equals(tag)) {
            return new AccountLayoutUniteSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_unite_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPASSWORD: {
          if ("layout/activity_add_password_0".equals(tag)) {
            return new ActivityAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYVIEW: {
          if ("layout/item_currency_view_0".equals(tag)) {
            return new ItemCurrencyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTEMAILDIALOG: {
          if ("layout/layout_input_email_dialog_0".equals(tag)) {
            return new LayoutInputEmailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_email_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId outside this module, because every local number 1..29 has its
    // own case and each case either returns or throws.
    return null;
  }

  /**
   * Array form, for bindings built from several root views. It returns null for a null or empty
   * array, and also for every layout of this module except account_layout_sign_with.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on an empty array or on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: an unknown layoutId yields 0 and falls through to
    // return null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without any check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A layout of this module other than account_layout_sign_with has no case here. It leaves
      // the switch and returns null rather than throwing, even though the single-view overload
      // would accept it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTLAYOUTSIGNWITH: {
          if ("layout/account_layout_sign_with_0".equals(tag)) {
            return new AccountLayoutSignWithBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_layout_sign_with is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a root tag such as
   * "layout/fragment_login_0" to R.layout.fragment_login. A null or unknown tag returns 0, the
   * same not-found value SparseIntArray gives above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading the nested holder's field initializes InnerLayoutIdLookup, and so fills its map, on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the missing case is mapped to
    // 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local binding id, for example 21 gives "loginType". An id
   * outside 0..41 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here likewise triggers that table's one-time initialization on
    // the first call. SparseArray.get supplies the null for absent ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules this one depends on, starting with the library's base
   * adapters mapper. A new instance of each is created on every call, and no list is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 8 equals the number of mappers added below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.review.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. Because it is a private nested class read only by
   * convertBrIdToString, its array is built on the first call to that method.
   */
  private static class InnerBrLookup {
    /**
     * There are 42 entries with ids 0..41. The ids are dense and ordered alphabetically by name
     * after "_all".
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
   * Holder for the tag-to-layout map, read only by getLayoutId and so initialized on that method's
   * first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 29 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the layout's
     * resource name written as "layout/<name>_0", the same string its switch case in getDataBinder
     * compares.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // A key here and the string tested in the matching switch case must be edited together, or
      // getLayoutId and getDataBinder will disagree about the same view.
      sKeys.put("layout/account_activity_about_0", R.layout.account_activity_about);
      sKeys.put("layout/account_activity_delete_account_0", R.layout.account_activity_delete_account);
      sKeys.put("layout/account_activity_login_guide_0", R.layout.account_activity_login_guide);
      sKeys.put("layout/account_activity_select_delete_reason_0", R.layout.account_activity_select_delete_reason);
      sKeys.put("layout/account_dialog_add_password_0", R.layout.account_dialog_add_password);
      sKeys.put("layout/account_dialog_login_guide_0", R.layout.account_dialog_login_guide);
      sKeys.put("layout/account_dialog_reset_password_0", R.layout.account_dialog_reset_password);
      sKeys.put("layout/account_dialog_send_email_0", R.layout.account_dialog_send_email);
      sKeys.put("layout/account_fragment_account_0", R.layout.account_fragment_account);
      sKeys.put("layout/account_item_wishlist_goods_view_0", R.layout.account_item_wishlist_goods_view);
      sKeys.put("layout/account_layout_add_password_0", R.layout.account_layout_add_password);
      sKeys.put("layout/account_layout_code_sign_in_0", R.layout.account_layout_code_sign_in);
      sKeys.put("layout/account_layout_create_account_0", R.layout.account_layout_create_account);
      sKeys.put("layout/account_layout_empty_view_0", R.layout.account_layout_empty_view);
      sKeys.put("layout/account_layout_login_guide_0", R.layout.account_layout_login_guide);
      sKeys.put("layout/account_layout_sign_in_0", R.layout.account_layout_sign_in);
      sKeys.put("layout/account_layout_sign_with_0", R.layout.account_layout_sign_with);
      sKeys.put("layout/account_layout_top_item_0", R.layout.account_layout_top_item);
      sKeys.put("layout/account_layout_unite_sign_in_0", R.layout.account_layout_unite_sign_in);
      sKeys.put("layout/activity_add_password_0", R.layout.activity_add_password);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/item_currency_view_0", R.layout.item_currency_view);
      sKeys.put("layout/layout_input_email_dialog_0", R.layout.layout_input_email_dialog);
    }
  }
}
