/*
 * Provides an abstract base screen that builds a shared shell (status bar view, toolbar with its
 * own title view, content container) and inflates each subclass's layout into the container.
 * onCreate fixes the order: the font factory is installed before super.onCreate, then come the
 * shell, the status bar color, the toolbar and the content, and initView runs last for subclass
 * setup. Back presses go first through attached BaseFragment instances and can require a second
 * press within three seconds. It also keeps one reusable loading dialog, logs lifecycle steps and
 * screen views, and passes a custom refresh result code to overridable hooks.
 */
package com.yz.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.LayoutInflaterCompat
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.gyf.immersionbar.ImmersionBar
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.logScreenViewEvent
import com.yz.base.R
import com.yz.base.application.AppManager
import com.yz.base.dialog.AndroidLoadingDialog
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.log.L

abstract class BaseActivity : AppCompatActivity(), AnalyticsInterface {

    protected val TAG: String = javaClass.simpleName
    protected lateinit var container: ViewGroup
    protected lateinit var contentRootView: View
    protected lateinit var statusBarView: View
    protected lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView

    protected var loadingDialog: AndroidLoadingDialog? = null

    /**
     * Starting at -1 makes the first press always exceed the three-second window, so it shows the
     * confirmation toast.
     */
    private var lastBackPressTime = -1L
    private var shouldConfirmBackPress = false

    protected var logScreenViewEnable = true
        /**
         * The JVM name change keeps the generated setter from clashing with the explicit
         * setLogScreenViewEnable function below, which has the same JVM signature.
         */
        @JvmName("logScreenViewEnableValue") set

    protected fun setLogScreenViewEnable(enable: Boolean) {
        logScreenViewEnable = enable
    }

    abstract fun getLayoutId(): Int

    /**
     * Installs a view factory that swaps bold/italic text typefaces for the app's own fonts.
     */
    @SuppressLint("RestrictedApi")
    private fun replaceFontFamily() {
        // This must run before super.onCreate, because AppCompat installs its own factory there
        // and a LayoutInflater accepts only one factory.
        LayoutInflaterCompat.setFactory2(
            layoutInflater,
            object : LayoutInflater.Factory2 {
                override fun onCreateView(
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    // Only the four-argument overload does any work; returning null here lets the
                    // inflater create the view by its default path.
                    return null
                }

                override fun onCreateView(
                    parent: View?,
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    // The AppCompat delegate maps plain tags to AppCompat widgets. When it returns
                    // null for a name, the five AppCompat classes are built directly; any other
                    // name yields null, and the inflater creates that view itself.
                    val view = delegate.createView(parent, name, context, attrs)
                        ?: when (name) {
                            "androidx.appcompat.widget.AppCompatButton" -> AppCompatButton(
                                context,
                                attrs
                            )
                            "androidx.appcompat.widget.AppCompatTextView" -> AppCompatTextView(
                                context,
                                attrs
                            )
                            "androidx.appcompat.widget.AppCompatEditText" -> AppCompatEditText(
                                context,
                                attrs
                            )
                            "androidx.appcompat.widget.AppCompatCheckBox" -> AppCompatCheckBox(
                                context,
                                attrs
                            )
                            "androidx.appcompat.widget.AppCompatRadioButton" -> AppCompatRadioButton(
                                context,
                                attrs
                            )
                            else -> null
                        }
                    if (view == null) return null
                    // Only TextView subclasses get the swap. Bold and italic maps to BOLD_ITALIC,
                    // bold alone to DEFAULT_BOLD, italic alone to ITALIC, and a regular typeface
                    // is left as is. Passing NORMAL asks for no synthetic styling on top of the
                    // replacement font.
                    if (view is TextView) {
                        if (view.typeface != null) {
                            if (view.typeface.isBold) {
                                if (view.typeface.isItalic) {
                                    view.setTypeface(TypefaceUtil.BOLD_ITALIC, Typeface.NORMAL)
                                } else {
                                    view.setTypeface(TypefaceUtil.DEFAULT_BOLD, Typeface.NORMAL)
                                }
                            } else if (view.typeface.isItalic) {
                                view.setTypeface(TypefaceUtil.ITALIC, Typeface.NORMAL)
                            }
                        }
                    }
                    return view
                }
            })
    }

    /**
     * 获取默认的 ActionBar 色值
     */
    @ColorRes
    protected open fun getDefaultActionBarColor(): Int = R.color.baseActionBarColor

    /**
     * The back arrow is shown and the built-in title is hidden, because titles are shown in
     * toolbarTitle through setTitle.
     */
    protected open fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setActionBarBackground(getDefaultActionBarColor())
    }

    /**
     * The base title and back arrow are hidden first, so the custom view has the bar to itself at
     * full width.
     */
    protected fun setCustomToolbarView(view: View) {
        setTitleEnable(false)
        setBackButtonEnable(false)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setCustomView(
                view, ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    protected open fun initContainerView() {
        // Because a non-null root is passed, inflate attaches the layout and returns container
        // itself, so contentRootView refers to container here.
        val view = layoutInflater.inflate(getLayoutId(), container)
        contentRootView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate; see replaceFontFamily.
        replaceFontFamily()
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
        L.d(TAG, "onCreate")
        setContentView(R.layout.base_activity)
        statusBarView = findViewById(R.id.header_view)
        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        container = findViewById(R.id.root_container)
        // Both the status bar and the action bar take getDefaultActionBarColor, so one override
        // recolors both.
        setStatusBarColor(getDefaultActionBarColor())
        initToolbar()
        initContainerView()
        // Runs last, so subclasses can rely on toolbar, container and contentRootView being set.
        initView()
    }

    override fun onStart() {
        super.onStart()
        L.d(TAG, "onStart")
    }

    override fun onRestart() {
        super.onRestart()
        L.d(TAG, "onRestart")
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, including returns from other screens, unless a subclass disables
        // it.
        if (logScreenViewEnable) {
            logScreenViewEvent()
        }
        L.d(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        L.d(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        L.d(TAG, "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this screen from the app-wide list and drops any loading dialog still attached.
        AppManager.removeActivity(this)
        dismissLoadingDialog()
        L.d(TAG, "onDestroy")
    }

    protected fun hideActionBar() {
        toolbar.visibility = View.GONE
        supportActionBar?.hide()
        // Hides both the support and framework action bars, whichever is present.
        actionBar?.hide()
    }

    protected open fun initView() {

    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    protected fun setShouldConfirmBackPress(shouldConfirm: Boolean) {
        shouldConfirmBackPress = shouldConfirm
    }

    override fun onBackPressed() {
        // The filter calls onBackPressed on every BaseFragment, not only until the first true. Any
        // fragment returning true consumes the press.
        val fragments = supportFragmentManager.fragments
        val availableFragments = fragments
            .filterIsInstance<BaseFragment<*, *, *>>()
            .filter { it.onBackPressed() }
        if (availableFragments.isNotEmpty()) {
            return
        }
        // Example: a press at time t shows the toast; a press at t+2000 is within 3000 ms and
        // finishes; a press at t+4000 would toast again.
        if (shouldConfirmBackPress && System.currentTimeMillis() - lastBackPressTime > 3_000) {
            val message = getString(R.string.base_press_exit_again)
            ToastUtil.show(message, Toast.LENGTH_LONG)
            lastBackPressTime = System.currentTimeMillis()
            return
        }
        // finish runs even when super.onBackPressed would also close the screen.
        finish()
        super.onBackPressed()
    }

    fun showToast(content: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text shows nothing.
        if (!content.isNullOrEmpty()) {
            ToastUtil.show(content, duration)
        }
    }

    fun showToast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        ToastUtil.show(stringRes, duration)
    }

    /**
     * The dialog is created lazily and reused. Cancelling it calls onCancelLoading, and outside
     * touches do not dismiss it.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AndroidLoadingDialog().setOnTouchOutside(false).setOnCancelListener {
                onCancelLoading()
            }
        }
        // Checking isShowing keeps the same dialog fragment from being added twice under the
        // class-name tag.
        val isShowing = loadingDialog?.dialog?.isShowing == true
        if (isShowing) {
            return
        }
        loadingDialog?.show(supportFragmentManager, javaClass.simpleName)
    }

    protected open fun onCancelLoading() {

    }

    fun dismissLoadingDialog() {
        // AllowingStateLoss avoids a crash when this is called after state is saved, as from
        // onDestroy; clearing the field makes the next show build a new dialog.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    protected fun enterActivity(clazz: Class<out Activity>) {
        val intent = Intent(this, clazz)
        startActivity(intent)
    }

    override fun logActionEvent(label: String, eventAction: String) {

    }

    fun getToolbarTitleView(): TextView {
        return toolbarTitle
    }

    /**
     * Keeps the activity title and the toolbar text view in step. toolbarTitle is set only in
     * onCreate, so calling this earlier throws.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbarTitle.text = title
    }

    fun setTitleEnable(enable: Boolean = false) {
        if (enable) {
            toolbarTitle.visibility = View.VISIBLE
        } else {
            toolbarTitle.visibility = View.GONE
        }
    }

    fun setBackButtonEnable(enable: Boolean = false) {
        supportActionBar?.let {
            it.setHomeButtonEnabled(enable)
            it.setDisplayHomeAsUpEnabled(enable)
        }
    }

    /**
     * Up navigation goes through onBackPressed, so fragment handling and exit confirmation apply
     * to the toolbar arrow too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    protected fun hideSystemNavigation() {
        // API 30 and above use the insets controller. Older versions use the deprecated flags,
        // where IMMERSIVE_STICKY hides the bars again after a swipe reveals them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

        }
    }

    protected fun setActionBarBackground(@ColorRes backgroundColorId: Int) {
        // Resolves the color resource without a theme.
        val color = resources.getColor(backgroundColorId)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * colorId is applied to both the status bar and the navigation bar, with statusBarView given
     * to ImmersionBar as the header it sizes and colors.
     */
    protected open fun setStatusBarColor(colorId: Int) {
        ImmersionBar.with(this)
            .statusBarColor(colorId)
            .statusBarView(statusBarView)
            .autoStatusBarDarkModeEnable(true)
            .navigationBarColor(colorId)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    fun setRefreshResult() {
        setResult(RESULT_REFRESH)
    }

    /**
     * Bundle values are delivered to the caller's onRefreshResult(Bundle) through the intent
     * extras.
     */
    fun setRefreshResult(bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_REFRESH, intent)
    }

    /**
     * The request code is ignored. Any RESULT_REFRESH runs the no-argument hook, and the Bundle
     * hook also runs only when extras exist.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_REFRESH) {
            onRefreshResult()
            val bundle = data?.extras
            if (bundle != null) {
                onRefreshResult(bundle)
            }
        }
    }

    protected open fun onRefreshResult() {

    }

    protected open fun onRefreshResult(data: Bundle) {

    }

    /**
     * Adds the class simple name as the screenName analytics parameter.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        parametersBuilder.param("screenName", getScreenName())
    }

    companion object {
        /**
         * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell a refresh
         * request from a plain result.
         */
        const val RESULT_REFRESH = 99
    }

}
