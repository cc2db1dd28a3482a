package com.yz.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.base.dialog.AndroidLoadingDialog
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.loadsir.ResponseConvertor
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.ResponseData
import kotlin.reflect.KClass

/**
 * VM's first type argument is contravariant, so a view model declared for a supertype of F is
 * accepted. The first data load runs once the view is created; [isFirstLoad] stays true until the
 * page is first left.
 */
abstract class BaseFragment<F : IBaseView, V : ViewDataBinding, VM : BaseViewModel<in F, *>> :
    BaseDataBindingFragment<V>(), IBaseView {

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        viewModel.attachUi(this as F)
        return@lazy viewModel
    }

    protected var mLoadService: LoadService<Any>? = null

    private var loadingDialog: AndroidLoadingDialog? = null

    protected var isFirstLoad = true
        @JvmName("isFirstLoadValue") get

    protected fun isFirstLoad(): Boolean = isFirstLoad

    protected abstract fun getViewModelKClass(): KClass<VM>

    protected abstract fun observe()

    protected open fun createLoadSir(): LoadSir = LoadSir.getDefault()

    /**
     * Wraps view so the loading, empty and error states show in its place; a tap on a state view
     * reloads. emptyType tells ResponseConvertor what counts as no data.
     */
    protected fun registerLoadService(view: View, emptyType: Int = ResponseConvertor.EMPTY_NULL_OR_EMPTY) {
        mLoadService = createLoadSir().register(view, { viewModel.loadData() }, ResponseConvertor(emptyType))
    }

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // A load service on the root itself wraps it, so its layout becomes the fragment's view.
        return mLoadService?.loadLayout?.takeIf { it.parent == null } ?: root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        viewModel.loadData()
    }

    override fun onPause() {
        super.onPause()
        isFirstLoad = false
    }

    /**
     * True when the fragment handled the back press itself.
     */
    open fun onBackPressed(): Boolean = false

    override fun showWithConvertor(responseData: ResponseData<*>?) {
        mLoadService?.showWithConvertor(responseData)
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    override fun showFailure(message: String?) {
        mLoadService?.showCallback(ErrorCallback::class.java)
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showContent() {
        mLoadService?.showSuccess()
    }

    override fun finishRefresh() {
    }

    override fun showLoadingDialog() {
        if (loadingDialog?.isShowDialog == true) return
        if (loadingDialog == null) {
            loadingDialog = AndroidLoadingDialog().setOnTouchOutside(false)
        }
        loadingDialog?.showAllowingStateLoss(childFragmentManager, javaClass.simpleName)
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.isUiAttach()) {
            viewModel.detachUi()
        }
        dismissLoadingDialog()
    }
}
