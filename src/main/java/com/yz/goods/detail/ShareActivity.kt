/*
 * Shows a see-through screen whose web view loads the share page at url with the API header map,
 * keeping a loading dialog up until loading finishes; cancelling that dialog or the page calling
 * control.returnGoodsRotitaApp closes the screen without a transition animation.
 */
package com.yz.goods.detail

import android.content.DialogInterface
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseActivity
import com.yz.common.view.web.ChromeWebView
import com.yz.goods.R
import com.yz.log.L
import com.yz.network.ApiService

/**
 * 这个页面是一个透明的页面。
 * 用于加载商品分享的HTML。
 */
class ShareActivity : BaseActivity(), ChromeWebView.OnLoadProgressListener,
    DialogInterface.OnCancelListener {
    /**
     * Filled by the ARouter injector; if no url arrives it stays null and no page is loaded.
     */
    @JvmField var url : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so url is set before any setup the base class
        // performs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("")
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_share_goods
    }

    override fun initView() {
        // 透明背景加载
        val webView = findViewById<ChromeWebView>(R.id.web_view)
        webView.addJavascriptInterface(ControllerInterface(), "control")

        // Zeroing both the background color and the background drawable's alpha keeps the web view
        // transparent over the screen behind it.
        webView.setBackgroundColor(0)
        val rootBackground = webView.getBackground()
        rootBackground.alpha = 0


        url?.let {
            webView.loadUrl(it, ApiService.getInstance().getHeaderMap())
        }

        showLoadingDialog()
        // A touch outside the dialog cancels it, which reaches onCancel and closes the screen.
        loadingDialog?.setOnTouchOutside(true)
        loadingDialog?.setOnCancelListener(this)
        webView.setOnProgressChangedListener(this)
    }

    override fun onLoadFinished(view: WebView) {
        dismissLoadingDialog()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCancel(dialog: DialogInterface?) {
        finish()
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {

    }

    inner class ControllerInterface {
        @JavascriptInterface
        fun returnGoodsRotitaApp(message: String) {
            L.d(TAG, "returnGoodsRotitaApp")
            finish()
        }
    }
}
