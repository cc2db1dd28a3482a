/*
 * Fragment base that inflates its layout through data binding and logs a screen view for analytics
 * on each resume. onCreateView inflates getLayoutId, stores the binding, runs initView and returns
 * the binding's root. onResume logs the screen view unless logScreenViewEventEnabled says not to,
 * and the screen name and the page's screenName parameter both come from the class's simple name.
 */
package com.yz.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.logScreenViewEvent
import com.yz.log.L

abstract class BaseDataBindingFragment<V : ViewDataBinding> : Fragment(), AnalyticsInterface {

    protected val TAG: String = javaClass.simpleName

    lateinit var viewDataBinding: V
        private set

    /**
     * Cleared by a page that logs its screen view itself.
     */
    protected var logScreenViewEnable = true
        /**
         * The JvmName stops the generated setter from clashing on the JVM with
         * setLogScreenViewEnable.
         */
        @JvmName("logScreenViewEnableValue") set

    protected fun setLogScreenViewEnable(enable: Boolean) {
        logScreenViewEnable = enable
    }

    abstract fun getLayoutId(): Int

    protected fun setViewDataBinding(binding: V) {
        viewDataBinding = binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        L.d(TAG, "onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        setViewDataBinding(DataBindingUtil.inflate(inflater, getLayoutId(), container, false))
        // initView runs after the binding is stored, so overrides can use viewDataBinding.
        initView()
        return viewDataBinding.root
    }

    protected open fun initView() {
    }

    protected open fun logScreenViewEventEnabled(): Boolean = logScreenViewEnable

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a page returning to the foreground logs again.
        if (logScreenViewEventEnabled()) {
            logScreenViewEvent()
        }
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        // Adds screenName to the analytics parameters, taken from getScreenName.
        parametersBuilder.param("screenName", getScreenName())
    }

    override fun logActionEvent(label: String, eventAction: String) {
    }
}
