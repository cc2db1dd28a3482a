/*
 * Concrete binding for the get-points result dialog that pushes three strings from a
 * GetPointsResult into three text views. setResult stores the value, sets dirty flag 0x1, notifies
 * observers of BR.result and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, and if either flag is set it reads the message and the two point strings and
 * applies them with TextViewBindingAdapter. Flag 0x2 marks a full invalidation, so the first pass
 * after construction also writes the texts.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagDialogGetPointsResultBindingImpl extends BagDialogGetPointsResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed here. againView and the two unnamed text views fill slots
        // 1 to 3, and the root is slot 0, giving 7 slots in all.
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.success_layout, 5);
        sViewsWithIds.put(R.id.go_shopping_button, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public BagDialogGetPointsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BagDialogGetPointsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        this.againView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 and mboundView3 have no id, so this binding keeps its own references to
        // them.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but because executeBindings tests the mask 0x3, this alone
                // rewrites all three texts.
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
        // Only BR.result is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.result == variableId) {
            setResult((com.yz.bag.bean.GetPointsResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable com.yz.bag.bean.GetPointsResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both flags survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three texts come from the same result even
        // if setResult runs during the pass.
        com.yz.bag.bean.GetPointsResult result = mResult;
        java.lang.String resultShowGetPointNumber = null;
        java.lang.String resultMessage = null;
        java.lang.String resultShowGetPointAccount = null;

        // The mask 0x3 covers both flags. For example, flags 0x2 from invalidateAll with result
        // still null leave all three strings null, so the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (result != null) {
                    // read result.showGetPointNumber
                    resultShowGetPointNumber = result.getShowGetPointNumber();
                    // read result.message
                    resultMessage = result.getMessage();
                    // read result.showGetPointAccount
                    resultShowGetPointAccount = result.getShowGetPointAccount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.againView, resultMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultShowGetPointNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultShowGetPointAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
