/*
 * Contract for binding a page view to a view model and releasing it.
 */
package com.yz.base.viewmodel

import com.yz.base.view.IBaseView

interface IBaseViewModel<V : IBaseView> {
    fun attachUi(view: V)
    fun getPageView(): V?
    fun isUiAttach(): Boolean
    fun detachUi()
}
