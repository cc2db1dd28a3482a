package com.selviren.mobile.sdk.core.webview.client

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.selviren.mobile.sdk.a.r.s
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.webview.m
import com.selviren.mobile.sdk.core.webview.client.c

/**
 * WebViewClient used by the [m].
 *
 * It extends [c] by deciding how clicked links are opened: PDF links and links that are not http
 * are handed to an external app (PDF links fall back to custom tabs), and protocol-relative links
 * are loaded over https.
 *
 * @property wrapper The [m] that is notified when a page starts and finishes loading.
 */

internal class UrlHandlingWebViewClient(sdkComponent: com.selviren.mobile.sdk.a.g.c?, private val wrapper: m, context: Context) :
    c(sdkComponent, context) {

    /**
     * Returns true when the URL was handled here instead of being loaded in the WebView.
     */
    private fun handleUrl(view: WebView, url: String?): Boolean {
        if (url != null) {
            // The PDF check runs before the "//" and non-http checks, so any URL ending in ".pdf"
            // takes this path, even a protocol-relative one.
            if (url.endsWith(".pdf")) {
                if (s.a_2.a(view.context, this, url, null, view,
                        "separateFullscreenAppNotFoundError", "separateFullscreenUriSyntaxError")) {
                    return true
                }
                // No external app took the PDF, so custom tabs are tried next. If there is no
                // controller or it fails, false lets the WebView load the PDF itself.
                val sandboxBrowserController: SandboxBrowserController? = getSandboxBrowserController()
                if (sandboxBrowserController != null) {
                    if (sandboxBrowserController.openCustomTabs(view.context, url)) {
                        return true
                    }
                }
                return false
            }
            // A protocol-relative link is loaded again with an https scheme. It returns true so
            // the WebView does not also load the scheme-less original.
            if (url.startsWith("//")) {
                view.loadUrl("https:$url")
                return true
            }
            // This prefix matches both http and https. Any other scheme goes to an external app,
            // and its result decides whether the WebView loads the URL.
            if (!url.startsWith("http")) {
                return s.a_2.a(view.context, this, url, null, view,
                    "separateFullscreenAppNotFoundError", "separateFullscreenUriSyntaxError")
            }
        }
        // A null URL, or a plain http(s) link, falls through to false, so the WebView loads it
        // normally.
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The wrapper is notified only after the base class has handled the page start.
        wrapper.f()
        wrapper.g()
        wrapper.h()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        wrapper.i()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A request with no URL passes null, which handleUrl treats as not handled.
        val url = request.url?.toString()
        return handleUrl(view, url)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(view, url)
    }


    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The debug manager, when there is one, sees every request before default handling. The
        // response itself is left unchanged.
        getDebugManager()?.a(request)
        return super.shouldInterceptRequest(view, request)
    }
}
