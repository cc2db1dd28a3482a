/*
 * Inflates the subclass layout through data binding, attached into the shared container, and keeps
 * the binding, whose root becomes contentRootView.
 */
package com.yz.base.view

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivity<V : ViewDataBinding> : BaseActivity() {

    lateinit var viewDataBinding: V
        protected set

    override fun initContainerView() {
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, true)
        contentRootView = viewDataBinding.root
    }
}
