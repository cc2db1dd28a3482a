package com.yz.base.view

import androidx.lifecycle.LifecycleOwner
import com.yz.network.ResponseData

/**
 * Defines what a view model asks of its screen: a lifecycle owner, a loading dialog, the loading,
 * failure, empty and content states, and ending a refresh.
 */
interface IBaseView {

    val lifecycleOwner: LifecycleOwner

    fun showWithConvertor(responseData: ResponseData<*>?)

    fun showLoadingDialog()

    fun dismissLoadingDialog()

    fun showLoading()

    fun showFailure(message: String?)

    fun showEmpty()

    fun showContent()

    fun finishRefresh()
}
