/*
 * Shows a promotional image popup for the current goods page. Callers first set the page
 * parameters and then call checkActivity. That call waits, asks the server for popup info on an IO
 * thread, prefetches the image with Glide and shows an ImageDialogFragment on the top activity. If
 * another dialog fragment is already showing, the manager registers with DialogFragmentLifecycle
 * and resumes through onAllDialogFragmentDetached and the runnable. popupInfo and checkJob are the
 * state these paths share.
 */
package com.yz.common.activity

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.log.L
import com.yz.network.ApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageDialogFragmentManager : DialogFragmentLifecycle.LifecycleCallbacks() {

    companion object{
        private const val TAG = "ImageDialogFragmentMana"
        /**
         * Default wait before querying the server: 60 * 1000 = 60000 ms.
         */
        private val DELAY_TIME by lazy { 60 * 1000L }
        val instance = ImageDialogFragmentManager()
            @JvmName("instance") get

        fun getInstance(): ImageDialogFragmentManager = instance
    }

    private var pageType : Any? = null
    private var nowId : Any? = null
    private var selectCId : Any? = null
    /**
     * A positive goodsId selects the detail-page request in getParams. Each setter clears the
     * other page's values, so only one kind is ever set.
     */
    private var goodsId : Int = 0
    /**
     * Popup that was fetched but not yet shown. The runnable shows it if present and fetches again
     * if it is null.
     */
    internal var popupInfo : SurprisePopupInfo? = null
    internal var checkJob: Job? = null

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Runs once blocking dialogs are gone. removeCallbacks drops duplicate delayed posts queued by
     * repeated detach events.
     */
    private val runnable = object : Runnable{
        override fun run() {
            DialogFragmentLifecycle.getInstance().unregisterLifecycleCallbacks(this@ImageDialogFragmentManager)
            handler.removeCallbacks(this)
            if(popupInfo == null) {
                checkActivity(0)
            } else {
                showActivityDialog()
            }
        }
    }

    /**
     * 设置商品列表页面的参数
     */
    fun setGoodsListParams(pageType: Any? , nowId: Any? , selectCId: Any?) {
        L.i(TAG, "pageType = $pageType, nowId = $nowId, select_cid = $selectCId")
        this.pageType = pageType
        this.nowId = nowId
        this.selectCId = selectCId
        this.goodsId = 0
    }

    /**
     * 设置商品ID，用于获取对应的弹窗
     * @param goodsId 商品ID
     */
    fun setGoodsDetailParams(goodsId : Int) {
        L.i(TAG, "goodsId = $goodsId")
        this.pageType = null
        this.nowId = null
        this.selectCId = null
        this.goodsId = goodsId
    }

    /**
     * For example, after setGoodsDetailParams(12), values is {goods_id=12}. With no parameters set
     * at all, values is null.
     */
    private fun getParams() : Map<String, Any?> {
        val values =
            if(goodsId > 0) {
                mapOf("goods_id" to goodsId)
            } else if(pageType == null && nowId == null && selectCId == null) null
            else {
                mapOf(
                        "page_type" to pageType,
                        "now_id" to nowId,
                        "selected_cid" to selectCId
                )
            }
        return mutableMapOf(
                "code" to "surprise_popups",
                "values" to values
        )
    }

    /**
     * 检测 活动 是否可以使用
     * @param delayTime 延迟加载的时间
     */
    fun checkActivity(delayTime: Long = DELAY_TIME) {
        // Only one check runs at a time. A new call cancels the pending delay or request of the
        // previous one.
        checkJob?.cancel()
        checkJob = CoroutineScope(Dispatchers.Main).launch {
            if(delayTime > 0) delay(delayTime)
            try {
                DialogFragmentLifecycle.getInstance().let { lifecycle->
                    when {
                        // Another dialog fragment is visible, so the check is deferred until the
                        // detach callback fires.
                        lifecycle.isShowing() -> lifecycle.registerLifecycleCallbacks(this@ImageDialogFragmentManager)
                        else -> {
                            popupInfo = getActivityInfo()
                            val imgUrl = popupInfo?.imgUrl
                            // Only an enabled popup with an image is shown. Otherwise the manager
                            // stops listening for detach events.
                            if(popupInfo?.isShow == 1 && !imgUrl.isNullOrEmpty()) {
                                preDownloadImage(imgUrl)
                                when {
                                    // Checked again because another dialog may have appeared
                                    // during the request and download.
                                    lifecycle.isShowing() -> lifecycle.registerLifecycleCallbacks(this@ImageDialogFragmentManager)
                                    else -> showActivityDialog()
                                }
                            } else lifecycle.unregisterLifecycleCallbacks(this@ImageDialogFragmentManager)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a replaced job stops instead of going on to
                // show a popup.
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
            checkJob = null
        }
    }

    private suspend fun getActivityInfo() : SurprisePopupInfo? {
        return withContext(Dispatchers.IO) {
            val ai = ApiService.getInterface(ActivityInterface::class)
            val params = getParams()
            ai.getActivityInfo(params).let {
                // A non-zero code is treated as no popup.
                if (it.code == 0) {
                    it.info
                } else null
            }
        }
    }

    private suspend fun preDownloadImage(imgUrl: String?) {
        withContext(Dispatchers.IO) {
            if(imgUrl.isNullOrEmpty()) return@withContext
            // The blocking get() runs on the IO dispatcher and fills Glide's cache before the
            // dialog opens.
            Glide.with(BaseApplication.getInstance().applicationContext)
                .downloadOnly().load(imgUrl).submit().get()
        }
    }

    internal fun showActivityDialog() {
        // The top activity is cast to AppCompatActivity to reach its support fragment manager.
        val activity = AppManager.topActivity ?: return
        val popupInfo = popupInfo ?: return
        DialogFragmentLifecycle.getInstance().unregisterLifecycleCallbacks(this)
        ImageDialogFragment.newInstance(popupInfo)
            .show((activity as AppCompatActivity).supportFragmentManager, "shopping_coupon")
        // Cleared so the same popup is not shown twice.
        this.popupInfo = null
    }

    override fun onAllDialogFragmentDetached(isDialog: Boolean) {
        // After a dialog closes, the runnable waits 10 * 1000 = 10000 ms. In every other case it
        // runs at once.
        if(isDialog) handler.postDelayed(runnable, 10 * 1000)
        else runnable.run()
    }

}
