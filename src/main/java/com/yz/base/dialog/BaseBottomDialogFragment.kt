/*
 * Base for bottom sheet dialogs whose subclasses supply a layout id. onCreateView inflates that
 * layout with data binding, sets a rounded background and then calls initView. onStart applies a
 * height to the Material design_bottom_sheet view (WRAP_CONTENT unless overridden), then posts a
 * step that expands the sheet and sets its peek height to the content's measured height. The show
 * and dismiss overrides return early when the fragment is already added or has no fragment
 * manager, and fall back to the state-loss-tolerant variants when the normal call throws.
 */
package com.yz.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yz.base.R
import com.yz.base.utils.DisplayUtil

abstract class BaseBottomDialogFragment<Binding : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws, so callers can check isInitialized
     * first.
     */
    lateinit var binding: Binding
        protected set

    // 获取 mBottomSheetBehavior
    protected val mBottomSheetBehavior: BottomSheetBehavior<View>? get() = run {
        (this.view?.parent as? View)?.layoutParams?.let { layoutParams ->
            ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior) as? BottomSheetBehavior<View>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.root.setBackgroundResource(R.drawable.base_shape_bottom_dialog_background)
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    protected abstract fun getLayoutId(): Int

    protected open fun initView() {}

    protected fun isInitialized(): Boolean = this::binding.isInitialized

    /**
     * Called after the base onDismiss has run, with the same dialog.
     */
    private var listener: DialogInterface.OnDismissListener? = null
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.listener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        setCustomHeight()
    }

    /**
     * Subclasses can override this to pass a fixed pixel height or a screen fraction instead of
     * WRAP_CONTENT.
     */
    open fun setCustomHeight() {
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 按屏幕高度的比例设置高度
     */
    fun setCustomHeight(percent: Float) {
        // The fraction scales the screen height. For example, a 2000 px screen with percent 0.6
        // gives 1200 px, truncated to an Int.
        val height = DisplayUtil.getScreenHeight() * percent
        setCustomHeight(height.toInt())
    }

    fun setCustomHeight(height: Int) {
        try {
            val dialog = dialog
            if (dialog is BottomSheetDialog) {
                val designSheet = dialog.delegate
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // The height may also be a LayoutParams constant such as WRAP_CONTENT. If the
                // sheet view is missing, the exception is caught below and the expand step is
                // never posted.
                designSheet!!.layoutParams.height = height
            }
            view?.post {
                // mBottomSheetBehavior is looked up on each read; reading it inside post lets
                // the view sit in the sheet's CoordinatorLayout first.
                mBottomSheetBehavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // The fragment's view can be gone by the time the posted runnable runs, and
                    // requireView would then throw. That is why it is checked again here.
                    if (view != null) {
                        peekHeight = requireView().measuredHeight
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // With no fragment manager the fragment is not attached, so the call does nothing. If
            // the normal dismiss throws, the catch retries while allowing state loss.
            if (fragmentManager != null) {
                super.dismiss()
            }
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            if (fragmentManager != null) {
                super.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Returning early when already added keeps the same fragment from being added twice.
            // Exceptions from the commit are swallowed without any output.
            if (isAdded) {
                return
            }

            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {}
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (isAdded) {
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            // If the normal show throws, the fragment is added through a transaction committed
            // while allowing state loss. showNow below uses the same fallback.
            showAllowingStateLoss(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            if (isAdded) {
                return
            }
            super.showNow(manager, tag)
        } catch (e: Exception) {
            showAllowingStateLoss(manager, tag)
        }
    }

    /**
     * True only while the dialog exists and is on screen.
     */
    open val isShowing: Boolean get() {
        if (dialog != null && dialog?.isShowing == true) {
            return true
        }
        return false
    }
}
