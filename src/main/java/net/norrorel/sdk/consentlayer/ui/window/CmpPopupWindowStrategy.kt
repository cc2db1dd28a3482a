/*
 * Shows a consent web page in a PopupWindow over an Activity, creating the popup only once the
 * page asks to open. show tears down any earlier popup and web view on the UI thread, then builds
 * a CmpWebView whose listener drives the rest: open requests create the popup, and close requests
 * and errors remove it. The popupWindow and cmpWebView fields are shared state that dismiss
 * clears; a null popupWindow means no popup is open. When the popup is not focusable, the Activity
 * window is flagged not focusable while it shows, and each close path clears the flag.
 */
package net.norrorel.sdk.consentlayer.ui.window

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import net.norrorel.sdk.common.CmpError
import net.norrorel.sdk.common.callbacks.CmpCallbackManager
import net.norrorel.sdk.common.callbacks.CmpLayerAppEventListenerInterface
import net.norrorel.sdk.common.utils.CmpLog
import net.norrorel.sdk.common.utils.UseCase
import net.norrorel.sdk.common.utils.handleWebViewException
import net.norrorel.sdk.common.utils.isNotServerDomainHost
import net.norrorel.sdk.consentlayer.model.CmpConfig
import net.norrorel.sdk.consentlayer.model.CmpUIConfig
import net.norrorel.sdk.consentlayer.model.valueObjects.CmpButtonEvent
import net.norrorel.sdk.consentlayer.ui.consentLayer.CmpWebView

class CmpPopupWindowStrategy : CmpWindowStrategy {

    private var popupWindow: PopupWindow? = null
    private var cmpWebView: CmpWebView? = null

    /**
     * When called off the UI thread, the posted block runs later, outside this lock.
     */
    @Synchronized
    override fun show(context: Context, url: String, useCase: UseCase) {
        Log.d("CmpPopupWindowStrategy", "show called")

        if (context is Activity) {
            context.runOnUiThread {
                try {
                    CmpLog.d("show Consent View in PopupWindow")
                    // Clearing first makes a repeated show replace the earlier popup and web view.
                    dismiss()
                    initializeWebView(context, url, useCase)
                } catch (e: RuntimeException) {
                    handleWebViewException(e)
                }
            }
        } else {
            // Handle the case where the context is not an Activity context
            CmpLog.e("Context provided is not an Activity context.")
        }
    }

    private fun initializeWebView(context: Context, url: String, useCase: UseCase) {
        val activity = context as? Activity ?: run {
            CmpLog.e("Provided context is not an Activity context.")
            return
        }

        cmpWebView = CmpWebView(context).apply {
            setServiceEnabled(true)
            initialize(object : CmpLayerAppEventListenerInterface {
                override fun onOpenRequest() {
                    Log.d("CmpPopupWindowStrategy", "onOpenRequest called")
                    // A repeated open request is ignored while a popup exists, so the open
                    // callback fires at most once per popup and only for the NORMAL use case.
                    if (popupWindow == null) {
                        if (useCase == UseCase.NORMAL) {
                            CmpCallbackManager.triggerOpenCallback()
                        }
                        setupPopupWindow(activity)
                    }
                }

                override fun onCloseRequest() {
                    Log.d("CmpPopupWindowStrategy", "onCloseRequest called")
                    if (!CmpUIConfig.isFocusable) {
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    }
                    onClose()
                }

                override fun onError(error: CmpError, message: String) {
                    CmpCallbackManager.triggerErrorCallback(error, message)
                    CmpLog.e(error.toString())
                    dismiss()
                }

            }, url, useCase)
        }
    }

    /**
     * Must run after initializeWebView, because it wraps the current cmpWebView; the configured
     * height and width then override the MATCH_PARENT sizes.
     */
    private fun setupPopupWindow(activity: Activity) {
        popupWindow = PopupWindow(
            FrameLayout(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(cmpWebView)
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            height = CmpUIConfig.height
            width = CmpUIConfig.width
            isFocusable = CmpUIConfig.isFocusable
            isOutsideTouchable = CmpUIConfig.isOutsideTouchable
            CmpUIConfig.backgroundDrawable?.let { this.setBackgroundDrawable(it) }
            animationStyle = CmpUIConfig.windowAnimations
            if (!CmpUIConfig.isFocusable) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
            showAtLocation(
                activity.window.decorView,
                CmpUIConfig.positionGravity,
                CmpUIConfig.xOffset,
                CmpUIConfig.yOffset
            )
            // Only dismissals that do not go through this class's dismiss reach this listener, for
            // example an outside touch when isOutsideTouchable is true.
            setOnDismissListener {
                if (!CmpUIConfig.isFocusable) {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
                onDismissListener()
            }
        }
    }

    @Synchronized
    override fun dismiss() {
        Log.d("CmpPopupWindowStrategy", "dismiss called")

        popupWindow?.apply {
            // Removing the listener first stops onDismissListener from re-entering dismiss and
            // firing close callbacks a second time.
            setOnDismissListener(null)
            if (!CmpUIConfig.isFocusable) {
                (contentView?.context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
            // Inside apply this resolves to PopupWindow.dismiss, not to the strategy's own
            // dismiss.
            dismiss()
            popupWindow = null
        }
        cmpWebView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            onDestroy()
            cmpWebView = null
        }
    }

    override fun onBackPressed(): Boolean {
        cmpWebView?.let {
            // Back stays inside the web view only while it has history and the current page is off
            // the configured domain; false lets the caller handle back.
            if (it.canGoBack() && isNotServerDomainHost(it.url.toString(), CmpConfig.domain)) {
                it.goBack()
                return true
            }
        }
        return false
    }

    override fun onClose() {
        // A close request that arrives before any popup has shown reports that the layer did not
        // open, not that it closed.
        if (popupWindow?.isShowing == true) {
            CmpCallbackManager.triggerCloseCallback()
        } else {
            CmpCallbackManager.triggerNotOpenActionCallback()
        }
        dismiss()
    }

    private fun onDismissListener() {
        // The popup field is still set here because only outside dismissals reach this listener.
        if (popupWindow != null) {
            CmpCallbackManager.triggerCloseCallback()
            CmpCallbackManager.triggerButtonClickedCallback(CmpButtonEvent.Close)
        }

        dismiss()
    }
}
