/*
 * Wraps WebView with preset settings, two clients built in init, and listener hooks for load
 * progress, file choosing and a payment-return URL. Navigation goes through the WebViewClient's
 * routing: payment-return URLs go to the listener, app-domain links go to DynamicLink, intent: and
 * other non-web schemes go to activities, and plain http(s) pages load in place. A file chooser
 * request parks its callback in mFilePathCallback until the host calls onReceiveData. loadUrl
 * drops empty and repeated URLs and attaches any headers stored from the two-argument overload or
 * setAdditionalHttpHeaders.
 */
package com.yz.common.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.yz.base.application.AppManager
import com.yz.common.FileManager
import com.yz.common.link.DynamicLink
import com.yz.config.Flavor
import com.yz.log.L

/**
 *  description ： 添加进度控制、文件选择等功能
 */
class ChromeWebView : WebView {

    companion object {
        private const val TAG = "ChromeWebWidget"
        /**
         * Loading this through loadBlankUrl also replaces mUrl, so a later loadUrl of the previous
         * address is no longer skipped as a repeat.
         */
        protected const val URL_BLANK = "about:blank"
    }

    /**
     * Holds the page's pending chooser callback from onShowFileChooser until onReceiveData answers
     * it.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    var onLoadProgressListener: OnLoadProgressListener? = null
    private var mWebViewClient: WebViewClient
    private var mWebChromeClient: WebChromeClient

    // 监听html-file点击回调
    var fileChooserListener: OnFileChooserListener? = null

    // 监听页面跳转拦截
    var shouldOverrideUrlLoadingListener: OnShouldOverrideUrlLoadingListener? = null

    // 自动打开页面内部的链接
    var openInnerLink: Boolean = false

    /**
     * The last URL handed to super.loadUrl; a new call with the same text, ignoring case, is
     * dropped.
     */
    private var mUrl: String? = null
    private val mZoomScale = 100
    /**
     * One-shot guard for the empty-page reload in onPageFinished; each loadUrl call resets it.
     */
    private var loadFinished = false

    /**
     * Reused by every later loadUrl(url) call until it is replaced.
     */
    private var httpHeaders: MutableMap<String, String>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        mWebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                onLoadProgressListener?.onProgressChanged(view, newProgress)
                // onPageFinished and onReceivedError also call onLoadFinished, so a listener can
                // receive it more than once for one load.
                if (newProgress == 100) {
                    onLoadProgressListener?.onLoadFinished(view)
                }
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                L.d(TAG, "onShowCustomView")
                super.onShowCustomView(view, callback)

            }

            override fun onHideCustomView() {
                L.d(TAG, "onHideCustomView")
                super.onHideCustomView()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mFilePathCallback = filePathCallback
                fileChooserListener?.onShowFileChooser(fileChooserParams?.acceptTypes)
                // Returning true tells WebView the app will answer, so the page's chooser stays
                // pending until onReceiveData passes a result or null.
                return true
            }
        }
        mWebViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            //相关界面完全加载完成后的回调接口
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                L.i(TAG, "load finished: $url")
                onLoadProgressListener?.onLoadFinished(this@ChromeWebView)
                // 页面内容为空时重新加载
                if (!url.isNullOrEmpty() && contentHeight == 0 && !loadFinished) {
                    loadFinished = true
                    reload()
                    clearHistory()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)

                L.w(
                    TAG, "ReceivedError errorCode: " +
                            "$errorCode description: $description"
                )
                L.w(TAG, "ReceivedError: $failingUrl")
                onLoadProgressListener?.onLoadFinished(this@ChromeWebView)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request != null) {
                    // WebResourceRequest.isRedirect exists only from API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        L.i(TAG, "isRedirect = ${request.isRedirect}")
                    }
                }

            }

            private val paypalUrl by lazy(LazyThreadSafetyMode.NONE) {
                "${context.packageName}://paypalpay"
            }

            private val validDomain by lazy {
                val flavorName = Flavor.getSimpleFlavorName(context)
                listOf(
                    "https://m.shop.example/",
                    "https://www.$flavorName.com",
                    "https://m.$flavorName.com",
                    "https://$flavorName.com"
                )
            }

            private fun filterDomain(url: String): Boolean {
                val uri = Uri.parse(url)
                return validDomain.any {
                    val valid = Uri.parse(it)
                    uri.scheme.equals(valid.scheme, true) && uri.host.equals(valid.host, true)
                }
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                L.i(TAG, "load url: $url")
                if (view == null || url == null) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                // Branch order decides the route. The payment URL is checked first, and when
                // openInnerLink is set every other URL goes to handleExternalLinks, so the later
                // branches run only while it is false.
                return when {
                    url.startsWith(paypalUrl) -> {
                        shouldOverrideUrlLoadingListener?.shouldOverrideUrlLoading(view, url)
                        true
                    }
                    openInnerLink -> {
                        DynamicLink.handleExternalLinks(url)
                        true
                    }
                    // The result of openNativePageByWeb is returned as is, so that call decides
                    // whether the WebView still loads the page.
                    filterDomain(url) -> {
                        DynamicLink.openNativePageByWeb(url)
                    }
                    url.startsWith("intent://") -> {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing the component and selector leaves the parsed intent to
                            // resolve through its action, data and categories only. BROWSABLE
                            // restricts it to activities that accept links from a browser.
                            intent.component = null
                            intent.selector = null
                            AppManager.getTopActivity()?.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The URL counts as handled even when parsing or launching fails, so the
                        // WebView never tries to load an intent: address itself.
                        true
                    }
                    url.startsWith("http://") || url.startsWith("https://") -> {
                        // WebViewClient's default returns false here, so web pages load inside
                        // this view.
                        super.shouldOverrideUrlLoading(view, url)
                    }

                    else -> {
                        try {
                            AppManager.getTopActivity()?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        true
                    }
                }

            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // WebViewClient's default forwards this to the String overload above, so requests
                // from newer API levels go through the same routing.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // This runs after both clients are assigned, because initWebView installs them on the
        // view.
        initWebView()
    }

    fun setAutoOpenInnerLink(autoOpen: Boolean) {
        openInnerLink = autoOpen
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        settings.apply {
            mediaPlaybackRequiresUserGesture = false
            defaultTextEncodingName = "UTF-8"
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        settings.apply {
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = true
        }
        settings.apply {
            allowFileAccessFromFileURLs = false
        }
        settings.apply {
            allowContentAccess = true
        }

        webViewClient = mWebViewClient
        webChromeClient = mWebChromeClient

        overScrollMode = OVER_SCROLL_NEVER
        setVerticalScrollbarOverlay(false)

        // This applies only above LOLLIPOP, where an https page may then load http subresources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        settings.blockNetworkImage = false
    }

    override fun loadUrl(url: String) {
        loadFinished = false
        L.i(TAG, "load url: $url")
        if (url.isNotEmpty() && !url.equals(mUrl, true)) {
            mUrl = url
            val headers = httpHeaders
            if (headers.isNullOrEmpty()) {
                super.loadUrl(url)
            } else {
                super.loadUrl(url, headers)
            }
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        loadFinished = false
        // Headers are stored before the repeat check, so they persist for later single-argument
        // loads even when this URL is skipped.
        httpHeaders = additionalHttpHeaders
        L.i(TAG, "load url: $url")
        L.i(TAG, "Header: $additionalHttpHeaders")
        if (url.isNotEmpty() && !url.equals(mUrl, true)) {
            mUrl = url
            if (httpHeaders.isNullOrEmpty()) {
                super.loadUrl(url)
            } else {
                super.loadUrl(url, additionalHttpHeaders)
            }
        }
    }

    /**
     * Takes effect only on the next loadUrl call whose URL differs from mUrl.
     */
    fun setAdditionalHttpHeaders(additionalHttpHeaders: MutableMap<String, String>) {
        httpHeaders = additionalHttpHeaders
    }

    fun loadBlankUrl() {
        loadUrl(URL_BLANK)
    }

    /**
     * Clears this view's history and form data, all cookies, the HTTP cache including disk files,
     * and all web storage, then calls FileManager.clearWebCache.
     */
    fun clearCached() {
        L.d(TAG, "clearCached")
        clearHistory()
        clearFormData()

        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()

        clearCache(true)
        WebStorage.getInstance().deleteAllData()

        FileManager.clearWebCache()
    }


    fun setOnProgressChangedListener(listener: OnLoadProgressListener?) {
        onLoadProgressListener = listener
    }

    fun setOnFileChooserListener(listener: OnFileChooserListener? = null) {
        fileChooserListener = listener
    }

    /**
     * The callback is answered at most once and then dropped; a null array tells the page that the
     * choice was cancelled, and a call with no pending chooser does nothing.
     */
    fun onReceiveData(array: Array<Uri>?) {
        try {
            mFilePathCallback?.onReceiveValue(array)
            mFilePathCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnShouldOverrideUrlLoadingListener(listener: OnShouldOverrideUrlLoadingListener? = null) {
        shouldOverrideUrlLoadingListener = listener
    }

    interface OnLoadProgressListener {
        fun onProgressChanged(view: WebView, newProgress: Int)

        fun onLoadFinished(view: WebView)
    }

    interface OnFileChooserListener {
        fun onShowFileChooser(acceptTypes: Array<String>?)
    }

    interface OnShouldOverrideUrlLoadingListener {
        fun shouldOverrideUrlLoading(view: WebView, url: String)
    }

}

/**
 * Deletes all web storage and cookies through the asynchronous CookieManager calls, then flushes
 * the store. Cookies stay accepted afterwards, and any exception is printed and swallowed.
 */
fun clearAllCookie() {
    try {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            removeSessionCookies(null)
            removeAllCookies(null)
            flush()
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
