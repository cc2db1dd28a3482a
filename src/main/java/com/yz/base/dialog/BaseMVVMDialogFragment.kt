/*
 * Connects a bottom dialog fragment to a ViewModel. The ViewModel is fetched lazily through
 * ViewModelProvider and attached to this fragment as its UI the first time it is used, and that
 * first use is in onViewCreated, just before loadData. A loading dialog is created only when
 * needed and thrown away when dismissed. The UI is detached in onDestroy or onDetach, whichever
 * runs first while it is still attached.
 */
package com.yz.base.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.ResponseData
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

abstract class BaseMVVMDialogFragment<F : IBaseView, V : ViewDataBinding, VM : BaseViewModel<in F, *>> :
    BaseBottomDialogFragment<V>(), IBaseView {

    @Suppress("UNCHECKED_CAST")
    protected val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        viewModel.attachUi(this as F)
        return@lazy viewModel
    }

    /**
     * The returned class is the key ViewModelProvider uses to find or create the ViewModel.
     */
    protected abstract fun getViewModelKClass(): KClass<VM>

    /**
     * Stays null until the first showLoadingDialog call, and is set back to null on dismiss so the
     * next show builds a new instance.
     */
    private var loadingDialog: AndroidLoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
    }

    override fun showLoading() {}

    override fun showLoadingDialog() {
        // Prevents a second show call while the dialog is already showing.
        if (loadingDialog?.isShowDialog == true) return
        if (loadingDialog == null) {
            loadingDialog = AndroidLoadingDialog().setOnTouchOutside(false)
        }
        // The child fragment manager ties the loading dialog to this fragment, and the state-loss
        // variant lets it show after state is saved.
        loadingDialog?.showAllowingStateLoss(childFragmentManager, javaClass.simpleName)
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun showWithConvertor(responseData: ResponseData<*>?) {}

    override fun showFailure(message: String?) {}

    override fun showEmpty() {}

    override fun showContent() {}

    override fun onDestroy() {
        super.onDestroy()
        // The isUiAttach check keeps the second of onDestroy and onDetach from detaching the UI
        // again.
        if (viewModel.isUiAttach()) {
            viewModel.detachUi()
        }
        dismissLoadingDialog()
    }

    override fun onDetach() {
        super.onDetach()
        if (viewModel.isUiAttach()) {
            viewModel.detachUi()
        }
    }

    override fun finishRefresh() {}
}
