/*
 * Implements the settings screen binding, so each tappable row calls its matching method on the
 * SettingActivity click handler. The constructor resolves the views from an 18-slot array, clears
 * their tags, builds 16 OnClickListener objects numbered 1 to 16, and marks everything dirty.
 * executeBindings then attaches those listeners once. On a click, the listener calls back with its
 * number, and _internalCallbackOnClick turns that number into a handler call. The handler is read
 * at click time, not at bind time, so replacing it needs no rebinding. mDirtyFlags is guarded by
 * synchronized blocks because setters and rebinds may run on different threads.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.account.BR;
import com.yz.account.R;

/**
 * Implements the callback package's Listener interface so every OnClickListener created below can
 * route its click back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry expressions are found through layout tags; this table covers the one view
   * reached only by resource id: login_button, at slot 17.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.login_button, 17);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Rows at slots 13, 3, 6 and 8 have click handlers but no public field, so they are kept
   * privately just to attach listeners.
   */
  @NonNull
  private final com.yz.common.view.ItemSettingView mboundView13;
  @NonNull
  private final com.yz.common.view.ItemSettingView mboundView3;
  @NonNull
  private final com.yz.common.view.ItemSettingView mboundView6;
  @NonNull
  private final com.yz.common.view.ItemSettingView mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  /**
   * Each listener stores a fixed source id, and that id, not the field name, selects the handler;
   * mCallback17, for example, holds id 2 and so calls onClickCurrency.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots (0 to 17) cover the root, the sixteen clickable views and login_button;
    // mapBindings fills them from tags and from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow view order in the layout, so countrySettingView is slot 1 and
    // serverSettingView is slot 11; the order of arguments must match the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (com.yz.common.view.ItemSettingView) bindings[10]
        , (com.yz.common.view.ItemSettingView) bindings[5]
        , (com.yz.common.view.ItemSettingView) bindings[4]
        , (com.yz.common.view.ItemSettingView) bindings[12]
        , (com.yz.common.view.ItemSettingView) bindings[1]
        , (com.yz.common.view.ItemSettingView) bindings[2]
        , (com.yz.common.view.ItemSettingView) bindings[7]
        , (com.yz.common.view.ItemSettingView) bindings[14]
        , (com.yz.common.view.ItemSettingView) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (com.yz.common.view.ItemSettingView) bindings[9]
        , (com.yz.common.view.ItemSettingView) bindings[11]
        );
    // mapBindings locates views by the tags left in the layout; clearing them afterwards returns
    // each tag to null for the rest of the app.
    this.aboutSettingView.setTag(null);
    this.addPasswordView.setTag(null);
    this.changePasswordView.setTag(null);
    this.clearSurprisePopupView.setTag(null);
    this.countrySettingView.setTag(null);
    this.currencySettingView.setTag(null);
    this.deleteAccountSettingView.setTag(null);
    this.itemCacheView.setTag(null);
    this.itemVersionView.setTag(null);
    this.logoutButton.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (com.yz.common.view.ItemSettingView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView3 = (com.yz.common.view.ItemSettingView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (com.yz.common.view.ItemSettingView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (com.yz.common.view.ItemSettingView) bindings[8];
    this.mboundView8.setTag(null);
    this.notificationSettingView.setTag(null);
    this.serverSettingView.setTag(null);
    // Records this binding on the root view so that a later bind(view) on the same root returns
    // this instance.
    setRootTag(root);
    // listeners
    mCallback27 = new com.yz.account.generated.callback.OnClickListener(this, 12);
    mCallback17 = new com.yz.account.generated.callback.OnClickListener(this, 2);
    mCallback25 = new com.yz.account.generated.callback.OnClickListener(this, 10);
    mCallback23 = new com.yz.account.generated.callback.OnClickListener(this, 8);
    mCallback21 = new com.yz.account.generated.callback.OnClickListener(this, 6);
    mCallback29 = new com.yz.account.generated.callback.OnClickListener(this, 14);
    mCallback19 = new com.yz.account.generated.callback.OnClickListener(this, 4);
    mCallback30 = new com.yz.account.generated.callback.OnClickListener(this, 15);
    mCallback20 = new com.yz.account.generated.callback.OnClickListener(this, 5);
    mCallback16 = new com.yz.account.generated.callback.OnClickListener(this, 1);
    mCallback28 = new com.yz.account.generated.callback.OnClickListener(this, 13);
    mCallback26 = new com.yz.account.generated.callback.OnClickListener(this, 11);
    mCallback24 = new com.yz.account.generated.callback.OnClickListener(this, 9);
    mCallback22 = new com.yz.account.generated.callback.OnClickListener(this, 7);
    mCallback18 = new com.yz.account.generated.callback.OnClickListener(this, 3);
    mCallback31 = new com.yz.account.generated.callback.OnClickListener(this, 16);
    // Schedules the first executeBindings, which attaches every click listener.
    invalidateAll();
  }

  /**
   * Sets only bit 0x2, the bit that executeBindings checks before attaching listeners; it
   * overwrites any pending bits, and bit 0x1 is set separately by setClickHandler.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so several changes collapse into one
    // pass.
    requestRebind();
  }

  /**
   * True while any dirty bit is still set, which means executeBindings has not yet consumed the
   * last change.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.clickHandler is accepted; any other id returns false and nothing changes. A value that
   * is not a SettingActivity fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickHandler == variableId) {
      setClickHandler((com.yz.account.setting.SettingActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable com.yz.account.setting.SettingActivity ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings acts only on 0x2; the listeners read
      // mClickHandler when a click happens, so the new handler takes effect without reattaching
      // them.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered for the clickHandler property through the Bindable mechanism.
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  /**
   * The layout observes no Observable fields, so no field change ever requires a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step, so a change that arrives during this
    // pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.yz.account.setting.SettingActivity clickHandler = mClickHandler;
    // Only a full invalidation (bit 0x2) attaches listeners; they are final objects, so attaching
    // them once is enough, and a pass with only bit 0x1 does nothing here.
    if ((dirtyFlags & 0x2L) != 0) {
      this.aboutSettingView.setOnClickListener(mCallback25);
      this.addPasswordView.setOnClickListener(mCallback20);
      this.changePasswordView.setOnClickListener(mCallback19);
      this.clearSurprisePopupView.setOnClickListener(mCallback27);
      this.countrySettingView.setOnClickListener(mCallback16);
      this.currencySettingView.setOnClickListener(mCallback17);
      this.deleteAccountSettingView.setOnClickListener(mCallback22);
      this.itemCacheView.setOnClickListener(mCallback29);
      this.itemVersionView.setOnClickListener(mCallback30);
      this.logoutButton.setOnClickListener(mCallback31);
      this.mboundView13.setOnClickListener(mCallback28);
      this.mboundView3.setOnClickListener(mCallback18);
      this.mboundView6.setOnClickListener(mCallback21);
      this.mboundView8.setOnClickListener(mCallback23);
      this.notificationSettingView.setOnClickListener(mCallback24);
      this.serverSettingView.setOnClickListener(mCallback26);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given to each OnClickListener in the constructor; for example, a tap
    // on itemCacheView reaches mCallback29, which holds id 14, so showClearCacheDialog runs.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        // The handler is copied into a local and checked for null, so a click before
        // setClickHandler, or after it was set to null, is ignored without error.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.onClickCountrySetting();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.onClickCurrency();
        }
        break;
      }
      // Id 3 belongs to the private row at slot 3 (mboundView3), which has no public field.
      case 3: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.myProfile();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.changePassword();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.addPassword();
        }
        break;
      }
      // Id 6 comes from the private row at slot 6 (mboundView6).
      case 6: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.addressBook();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.deleteAccount();
        }
        break;
      }
      // Id 8 comes from the private row at slot 8 (mboundView8).
      case 8: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.contactUs();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.settingNotificationPermission();
        }
        break;
      }
      // Id 10 is attached to aboutSettingView through mCallback25.
      case 10: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.openAboutActivity();
        }
        break;
      }
      case 11: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.openServerSettingDialog();
        }
        break;
      }
      case 12: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.clearSurprisePopupCache();
        }
        break;
      }
      // Id 13 comes from the private row at slot 13 (mboundView13).
      case 13: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.openGooglePlayStore();
        }
        break;
      }
      case 14: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.showClearCacheDialog();
        }
        break;
      }
      // Id 15 is attached to itemVersionView through mCallback30.
      case 15: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.checkVersion();
        }
        break;
      }
      // Id 16 is the only case fed by a button rather than a setting row: logoutButton through
      // mCallback31.
      case 16: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.logout();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
