/*
 * Fills the profile layout from a SettingUserInfo by putting its email, birthday and country into
 * three text views. The constructor maps twelve views into an array, hands the named ones to the
 * parent, and keeps the root and the email view privately. setUserInfo stores the value, raises
 * flag 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and, when either flag is set, reads the three getters and writes the views. invalidateAll raises
 * flag 0x2 to force the same path.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 hold the root, the email view, birthdayView
        // and countryView. Those four carry expressions and are not listed here by id.
        sViewsWithIds.put(R.id.gender_view, 4);
        sViewsWithIds.put(R.id.title_birthday_view, 5);
        sViewsWithIds.put(R.id.title_country_view, 6);
        sViewsWithIds.put(R.id.title_category_view, 7);
        sViewsWithIds.put(R.id.category_flow_layout, 8);
        sViewsWithIds.put(R.id.title_style_view, 9);
        sViewsWithIds.put(R.id.style_flow_layout, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. A change made inside an existing
        // SettingUserInfo therefore reaches the views only after setUserInfo or invalidateAll is
        // called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // birthdayView and countryView get their text from expressions, so their tags are cleared
        // in the same way as the private views.
        this.birthdayView.setTag(null);
        this.countryView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh. executeBindings tests the mask 0x3, so it
                // handles this flag the same way as a new userInfo.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userInfo is accepted, and a value of another type under that id fails the cast.
        // Any other id returns false to show that the variable was not used.
        if (BR.userInfo == variableId) {
            setUserInfo((com.yz.account.bean.SettingUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before flag 0x1 is raised, so the rebind that the flag triggers reads
     * the new value.
     */
    public void setUserInfo(@Nullable com.yz.account.bean.SettingUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's userInfo property about the
        // change. requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a setUserInfo that arrives during this
            // pass raises a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.bean.SettingUserInfo userInfo = mUserInfo;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoBirthday = null;
        java.lang.String userInfoCountry = null;

        // The mask 0x3 covers both flags. Example: after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 is 2, which is non-zero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null userInfo leaves all three strings null, and writing null clears the text
                // of the three views.
                if (userInfo != null) {
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.country
                    userInfoCountry = userInfo.getCountry();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, userInfoBirthday);
            // Country and birthday are written to the public fields that the parent received from
            // slots 3 and 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryView, userInfoCountry);
            // mboundView1 is the email view in slot 1. It is not exposed as a public field, so
            // only this binding sets its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
