/*
 * Inflates the subclass's layout with DataBindingUtil on top of BaseDialogFragment and returns the
 * binding root as the fragment view.
 */
package com.yz.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * BaseDialogFragment 实现DataBinding
 */
abstract class BaseDataBindingDialogFragment<DataBinding : ViewDataBinding> :
    BaseDialogFragment() {

    protected lateinit var dataBinding: DataBinding

    /**
     * 要加载的布局
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs after dataBinding is assigned, so the parent's setup can happen while initView
        // already has the binding. The view returned by the parent is not used.
        super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return dataBinding.root
    }

    protected open fun initView() {}
}
