/*
 * Hosts a web page in a ChromeWebView and connects it to native screens. Routed extras fill the
 * @Autowired fields in onCreate, and those fields decide the toolbar, the background and the first
 * URL, which is loaded with the headers from headerMap. The activity listens to the view for load
 * progress, file-chooser requests and URL overrides. Script calls through the "control" bridge
 * return the user to native screens or close this page. A file request is answered later in
 * onActivityResult, or at once with null when permission or the picker fails.
 */
package com.yz.common.view.web

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.squareup.moshi.JsonAdapter
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.common.R
import com.yz.common.link.DynamicLink
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.common.view.web.ChromeWebView.OnFileChooserListener
import com.yz.common.view.web.ChromeWebView.OnLoadProgressListener
import com.yz.common.view.web.ChromeWebView.OnShouldOverrideUrlLoadingListener
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.LoginCallback
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.loginWithCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class WebActivity : BaseActivity(), OnLoadProgressListener, OnFileChooserListener,
    OnShouldOverrideUrlLoadingListener {

    companion object {
        /**
         * Request code for the media picker; onActivityResult reacts only to results carrying this
         * code.
         */
        const val REQUEST_CODE_PICK = 1234
    }

    @Autowired(name = "hideActionBar")
    @JvmField
    var hideActionBar: Boolean = false

    @Autowired(name = "isDirectBack")
    @JvmField
    var isDirectBack: Boolean = false

    protected lateinit var webView: ChromeWebView
    private lateinit var progressBar: ProgressBar
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Applied only when it is zero or more, so the default of -1 leaves the view as it is. Opaque
     * color ints have a high alpha byte and are negative as Int (white is -1), so they are skipped
     * too.
     */
    @Autowired(name = "backgroundColor")
    @JvmField
    var backgroundColor: Int = -1

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    override fun getLayoutId(): Int = R.layout.common_activity_web

    override fun initToolbar() {
        if (hideActionBar) {
            hideActionBar()
        } else {
            super.initToolbar()
            setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields from the route's extras before super.onCreate, so they are
        // already set when base-class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progress_bar)
        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout.setColorSchemeResources(R.color.base_primary_color)
        refreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen.dp_120))
        refreshLayout.setOnRefreshListener {
            webView.reload()
        }
        // Lets the swipe gesture start only when the page is scrolled to its top; at scrollY 40
        // the child still counts as scrolling up and the pull is ignored.
        refreshLayout.setOnChildScrollUpCallback { _, _ -> webView.scrollY > 0 }
        if (backgroundColor >= 0) {
            webView.setBackgroundColor(backgroundColor)
            // Clears the drawable's alpha so the view itself is see-through, leaving what is
            // behind it visible.
            webView.background.alpha = 0
            if (backgroundColor == 0) {
                // Only an exact 0 also makes the window transparent, so the screen below this
                // activity can show through.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Page scripts reach ControllerInterface under the name "control".
        webView.addJavascriptInterface(ControllerInterface(), "control")
        if (url != null) {
            webView.loadUrl(url!!, headerMap)
        }
        webView.setOnProgressChangedListener(this)
        webView.setOnFileChooserListener(this)
        webView.setOnShouldOverrideUrlLoadingListener(this)
    }

    /**
     * Built fresh on each read from the shared API headers plus extra keys. A header value wins
     * over the user provider: if the base map has country_id "12", both country and country-id
     * become "12"; without it, both use getCountryId().toString().
     */
    protected val headerMap: MutableMap<String, String>
        get() {
            val headerMap = ApiService.instance.getHeaderMap()
            val map: HashMap<String, String> = LinkedHashMap()
            map.putAll(headerMap)
            map["surprise_popups"] = "1"
            val userProvider = getUserProvider()
            map["currency-key"] = headerMap["currency-key"] ?: userProvider.getCurrencyKey().toString()
            map["country"] = headerMap["country_id"] ?: userProvider.getCountryId().toString()
            map["country-id"] = headerMap["country_id"] ?: userProvider.getCountryId().toString()
            return map
        }

    private fun syncNativeCookie() {
        val cookies = ApiService.instance.getCookies()
        for (cookie in cookies) {
            if (cookie.name == "usercurrency") {
                for (s in cookie.value.split(";")) {
                    CookieManager.getInstance().setCookie(url, "$s;")
                }
            } else {
                CookieManager.getInstance().setCookie(url, cookie.name + "=" + cookie.value + ";")
            }
        }
        CookieManager.getInstance().flush()
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Hides the thin bar's updates while a swipe refresh is running, so only one indicator
        // shows.
        if (!refreshLayout.isRefreshing) {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = newProgress
        }
    }

    override fun onLoadFinished(view: WebView) {
        progressBar.visibility = View.GONE
        progressBar.progress = 0
        refreshLayout.isRefreshing = false
        // Scales the content height to device pixels: content 1000 at scale 2.0 gives 2000; with a
        // layout measuring 1800 the gap is 200 > 2, so pull-to-refresh stays on. Pages that fit on
        // screen turn it off.
        val pageHeight = (view.contentHeight * view.scale).toInt()
        refreshLayout.isEnabled = pageHeight - refreshLayout.getMeasuredHeight() > 2
    }

    /** 处理回退键  */
    override fun onBackPressed() {
        if (!isDirectBack && webView.canGoBack()) {
            // Going back reads pages from cache where it can. The mode stays set on the view for
            // later loads as well.
            webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /** 用户选择文件  */
    override fun onShowFileChooser(acceptTypes: Array<String>?) {
        val data: LiveData<PermissionResult> = LivePermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The observer removes itself on the first result, so a later emission cannot open a
        // second picker. Every branch without a picker passes null to the view.
        data.observe(this) { permissionResult: PermissionResult ->
            data.removeObservers(this)
            if (permissionResult is PermissionResult.Grant) {
                try {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*;video/*"
                    startActivityForResult(intent, REQUEST_CODE_PICK)
                } catch (e: Exception) {
                    e.printStackTrace()
                    webView.onReceiveData(null)
                }
            } else {
                webView.onReceiveData(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK) {
            if (resultCode == RESULT_OK) {
                // A multi-item selection arrives in clipData and is read before the single data
                // URI; each item's URI is collected in order.
                if (data?.clipData != null) {
                    val clipData = data.clipData!!
                    val results = ArrayList<Uri>()
                    for (i in 0 until clipData.itemCount) {
                        val uri: Uri = clipData.getItemAt(i).uri
                        results.add(uri)
                    }
                    webView.onReceiveData(results.toTypedArray())
                } else {
                    if (data?.data != null) {
                        webView.onReceiveData(arrayOf(data.data!!))
                    } else {
                        webView.onReceiveData(null)
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                webView.onReceiveData(null)
            } else {
                ToastUtil.show("Failed")
                webView.onReceiveData(null)
            }
        }
    }

    /**
     * 拦截 PayPal 支付回跳地址，转到结算页并关闭当前页面
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String) {
        if (url.startsWith("$packageName://paypalpay")) {

            ARouter.getInstance().build("/bag/checkout")
                .withString("paypalReturnUrl", url)
                .navigation()
            finish()
        }
    }

    inner class ControllerInterface {
        @JavascriptInterface
        fun returnLoginRotitaApp(path: String) {
            L.d(TAG, "returnLoginRotitaApp")
            // After a successful login the page is blanked and its history cleared before the URL
            // is loaded again with fresh headers. Going back then cannot return to the page as it
            // was before login. Cancelling the login closes the activity.
            loginWithCallback(this@WebActivity, loginCallback = object : LoginCallback() {
                override fun onSuccess() {
                    if (url != null) {
                        webView.loadBlankUrl()
                        webView.clearHistory()
                        webView.loadUrl(url!!, headerMap)
                    }
                }

                override fun onCanceled() {
                    finish()
                }
            })
        }

        @JavascriptInterface
        fun returnGoodsRotitaApp(json: String) {
            L.d(TAG, "returnGoodsRotitaApp")
            finish()
        }

        @JavascriptInterface
        fun returnCheckoutAgainRotitaApp(json: String) {
            L.d(TAG, "returnCheckoutAgainRotitaApp = $json")
            ARouter.getInstance()
                .build("/bag/checkout")
                .withString("params", json)
                .navigation()
        }

        @JavascriptInterface
        fun returnCartRotitaApp() {
            L.d(TAG, "returnCartRotitaApp")
            finish()
        }

        @JavascriptInterface
        fun returnBuyAgainRotitaApp(value: String) {
            L.d(TAG, "returnBuyAgainRotitaApp")
            ARouter.getInstance()
                .build("/bag/checkout")
                .withString("params", value)
                .withBoolean("isRepurchase", true)
                .navigation()
        }

        @JavascriptInterface
        fun returnCheckoutRotitaApp(value: String) {
            L.d(TAG, "returnCheckoutRotitaApp = $value")
            // The temporary token is set only when the value is empty and no token is held yet;
            // the checkout route opens in every case.
            if (value.isEmpty()) {
                if(!ApiService.instance.hasToken()){
                    ApiService.instance.setTempToken(value)
                }
            }
            ARouter.getInstance()
                .build("/bag/checkout")
                .withString("params", value)
                .navigation(this@WebActivity)
        }

        @JavascriptInterface
        fun returnRespondRotitaApp(value: String) {
            L.d(TAG, "returnRespondRotitaApp = $value")
            try {
                val adapter: JsonAdapter<DynamicURL?> = MoshiUtil.moshiBuild.adapter(object : TypeToken<DynamicURL?>() {}.type)
                // A JSON string that fails to parse is only logged, and the page still closes
                // below.
                DynamicLink.open(adapter.fromJson(value))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        }

        @JavascriptInterface
        fun returnRotitaApp(value: String) {
            L.d(TAG, "returnRotitaApp")
            finish()
        }

        @JavascriptInterface
        fun returnUserRotitaApp(value: String) {
            L.d(TAG, "returnUserRotitaApp")
            finish()
        }

        /**
         * A second overload with no argument, so the script can call this name with or without a
         * value.
         */
        @JavascriptInterface
        fun returnUserRotitaApp() {
            L.d(TAG, "returnUserRotitaApp")
            finish()
        }

        @JavascriptInterface
        fun returnIndexRotitaApp(value: String) {
            L.d(TAG, "returnIndexRotitaApp")
            finish()

            // Posts "home" on the "navigation" bus after finish(), from the main thread, for
            // whatever screen observes it.
            lifecycleScope.launch(Dispatchers.Main) {
                LiveDataBus.with("navigation")
                    .setData("home")
            }
        }

        @JavascriptInterface
        fun returnH5Title() {
            L.d(TAG, "returnH5Title")
        }

        @JavascriptInterface
        fun returnPrevPageRotitaApp() {
            L.d(TAG, "returnPrevPageRotitaApp")

            lifecycleScope.launch(Dispatchers.Main) {
                // Runs the same back handling as the hardware key, so web history is used first
                // unless isDirectBack is set.
                onBackPressed()
            }
        }

        @JavascriptInterface
        fun returnPrevPageRotitaApp(value: String) {
            L.d(TAG, "returnPrevPageRotitaApp")
            lifecycleScope.launch(Dispatchers.Main) {
                onBackPressed()
            }
        }

        @JavascriptInterface
        fun returnPaypalLogin(value: String) {
            var value = value
            val clientId = ApiService.instance.getClientId(this@WebActivity)
            // Adds the client id as a prefix unless it is already there: id "abc" and value "x1"
            // give "abc_x1", while "abcx1" is kept as is. The result is posted on "PaypalLogin"
            // and the page closes.
            if (!value.startsWith(clientId)) {
                value = "${clientId}_$value"
            }
            L.d(TAG, "returnPaypalLogin: $value")
            LiveDataBus.with("PaypalLogin")
                .postData(value)
            finish()
        }

        @JavascriptInterface
        fun returnSavePdf(url: String) {
            // Passes the URL to DynamicLink to open a native page; this page stays open.
            DynamicLink.openNativePageByWeb(url)
        }
    }
}
