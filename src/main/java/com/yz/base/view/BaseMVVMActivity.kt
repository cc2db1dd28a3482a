package com.yz.base.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.loadsir.ResponseConvertor
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.ResponseData
import kotlin.reflect.KClass

/**
 * VM's first type argument is contravariant, so a view model declared for a supertype of A is
 * accepted. onCreate builds the page (initView), then observe runs and the first data load starts.
 */
abstract class BaseMVVMActivity<A : IBaseView, V : ViewDataBinding, VM : BaseViewModel<in A, *>> :
    BaseDataBindingActivity<V>(), IBaseView {

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        // A is erased, so this cast is not checked here. Subclasses must themselves implement A.
        viewModel.attachUi(this as A)
        return@lazy viewModel
    }

    protected var mLoadService: LoadService<Any>? = null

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
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe()
        viewModel.loadData()
    }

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

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.isUiAttach()) {
            viewModel.detachUi()
        }
    }
}
