/*
 * Runs flow-returning requests in viewModelScope and moves a weakly held page view through
 * loading, result and error states. attachUi stores the view and creates the repository, so it
 * must come before launch or getPageView. detachUi cancels running requests and drops the view.
 * launch shows loading on start according to LoadingStyle and undoes it on completion. It sends
 * each emitted ResponseData to onSuccess or onError, and on token expiry it registers a one-shot
 * login observer that calls loadData.
 */
package com.yz.base.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yz.base.bus.LiveDataBus
import com.yz.base.repository.BaseRepository
import com.yz.base.utils.ToastUtil
import com.yz.base.view.IBaseView
import com.yz.network.ResponseData
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseViewModel<V : IBaseView, M : BaseRepository> : ViewModel(),
    IBaseViewModel<V> {
    protected val TAG: String = javaClass.simpleName
    /**
     * Weak, so the ViewModel does not keep a destroyed page alive; being lateinit, getPageView
     * throws until attachUi has run.
     */
    private lateinit var mUiRef: Reference<V>

    /**
     * Subclasses assign this inside initRepository; reading it before attachUi throws.
     */
    lateinit var repository: M
        protected set


    enum class LoadingStyle {
        STYLE_NONE,//不使用默认加载效果
        STYLE_VIEW,//使用视图转换
        STYLE_DIALOG,//加载弹框
        STYLE_REFRESH//刷新加载
    }

    /**
     * @param autoSwitchUIEnable 是否做自动切换，当[loadingStyle]为[LoadingStyle.STYLE_VIEW]时会自动视图切换，不需要手动打开
     */
    fun <T> launch(
        block: suspend () -> Flow<ResponseData<T>>,
        onSuccess: (T?) -> Unit = {},
        onError: ((errMsg: String, throwable: Throwable?) -> Unit)? = { errMsg, _ ->
            ToastUtil.show(
                errMsg
            )
        },
        loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE,
        autoSwitchUIEnable: Boolean = false
    ) = viewModelScope.launch {
        block.invoke()
            .onStart {
                showLoading(loadingStyle)
            }.onCompletion {
                // onCompletion also runs when the flow fails or is cancelled, so the dialog or
                // refresh indicator closes either way; STYLE_VIEW is left to showWithConvertor.
                when (loadingStyle) {
                    LoadingStyle.STYLE_DIALOG -> getPageView()?.dismissLoadingDialog()
                    LoadingStyle.STYLE_REFRESH -> getPageView()?.finishRefresh()
                    else -> {
                        //根据土司决定，不干预
                    }
                }
            }.collect {
                // Runs for every emission, before the success and error callbacks, so the view is
                // switched even when onError is null.
                if (loadingStyle == LoadingStyle.STYLE_VIEW || autoSwitchUIEnable) {
                    //自动在转换器中进行视图切换
                    getPageView()?.showWithConvertor(it)
                }
                if (it.isSuccess) {
                    onSuccess.invoke(it.data)
                } else {
                    if (it.isTokenExpired()) {
                        // Each expired response adds another observer, and each one removes only
                        // itself after its first callback.
                        registerLoginStatus()
                    }
                    // Passing null for onError suppresses the default toast.
                    onError?.invoke(it.message, it.throwable)
                }
            }
    }

    /**
     * 当且仅当需要在用户登录成功后自动调用加载的情况需要使用，一旦用户登录成功，会立即回调自动加载数据
     */
    internal fun registerLoginStatus() {
        getPageView()?.lifecycleOwner?.let { lifecycleOwner ->
            // Every sign-in posts the user on "user_info"; "LoginState" carries only sign-outs.
            LiveDataBus.with("user_info")
                .observe(lifecycleOwner, object : Observer<Any?> {
                    override fun onChanged(t: Any?) {
                        loadData()
                        //只需要收一次消息
                        LiveDataBus.with("user_info").removeObserver(this)
                    }
                })
        }
    }


    /**
     * Only STYLE_VIEW and STYLE_DIALOG show anything; STYLE_REFRESH acts only on completion,
     * through finishRefresh.
     */
    protected fun showLoading(style: LoadingStyle) {
        when (style) {
            LoadingStyle.STYLE_VIEW -> {
                getPageView()?.showLoading()
            }
            LoadingStyle.STYLE_DIALOG -> {
                getPageView()?.showLoadingDialog()
            }
            else -> {
                //根据土司决定，不干预刷新
            }
        }
    }


    override fun attachUi(view: V) {
        mUiRef = WeakReference(view)
        initRepository()
    }

    abstract fun initRepository()

    override fun getPageView(): V? {
        return mUiRef.get()
    }

    val pageView: V?
        @JvmName("pageView") get() = getPageView()

    override fun isUiAttach(): Boolean {
        return mUiRef.get() != null
    }

    override fun detachUi() {
        // cancelChildren stops the running launch jobs but leaves viewModelScope usable after a
        // later attachUi.
        viewModelScope.coroutineContext.cancelChildren()
        mUiRef.clear()
    }


    open fun loadData() {

    }

    open fun loadMoreData() {
    }


}
