/*
 * Opens chat from anywhere in the app in one of two ways. It can launch ChatWindowActivity over
 * the top activity, or attach a ChatWindowView directly onto the top base activity. The shared
 * instance keeps the last attached view, so results given to onActivityResult reach it. The file
 * picker is started from whichever activity is on top. Apart from that, the events are logged, and
 * onError returns true while handleUri returns false.
 */
package com.yz.account.livechat

import android.content.Intent
import android.net.Uri
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.ChatWindowUtils
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import com.yz.base.application.AppManager
import com.yz.log.L
import com.yz.router.providers.getUserInfo

class ChatWindowService: ChatWindowEventsListener {

    /**
     * This is set by each call to startFullScreenChat. While it is null, onActivityResult does
     * nothing.
     */
    private var fullScreenChatWindow: ChatWindowView? = null

    fun startChatWindowActivity() {
        // Nothing opens when no top activity is known.
        val currentActivity = AppManager.getTopActivity() ?: return
        currentActivity.startActivity(
            Intent(currentActivity, ChatWindowActivity::class.java)
        )
    }

    fun startFullScreenChat() {
        val activity = AppManager.topBaseActivity ?: return
        val user = activity.getUserInfo()
        // This uses the same licence and group values as the fragment, but the user name is passed
        // as stored, without shortening an e-mail.
        val configuration = ChatWindowConfiguration(
            "LIVECHAT_LICENCE_NUMBER",
            "3", user?.userName, user?.email, null
        )
        fullScreenChatWindow = ChatWindowUtils.createAndAttachChatWindowInstance(activity)
        fullScreenChatWindow!!.setConfiguration(configuration)
        fullScreenChatWindow!!.setEventsListener(this)
        fullScreenChatWindow!!.initialize()
        fullScreenChatWindow!!.showChatWindow()
    }

    override fun onWindowInitialized() {
        L.i(TAG, "onWindowInitialized")
    }

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        L.i(TAG, "onChatWindowVisibilityChanged($visible)")
    }

    override fun onNewMessage(message: NewMessageModel?, windowVisible: Boolean) {
        L.i(TAG, "onNewMessage")
    }

    override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
        L.i(TAG, "onStartFilePickerActivity")
        // The result goes to that activity. It reaches the chat view only if that activity passes
        // it on to onActivityResult below.
        AppManager.getTopActivity()?.startActivityForResult(intent, requestCode)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        fullScreenChatWindow?.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onRequestAudioPermissions(permissions: Array<out String>?, requestCode: Int) {
        L.i(TAG, "onRequestAudioPermissions")
    }

    override fun onError(
        errorType: ChatWindowErrorType?,
        errorCode: Int,
        errorDescription: String?
    ): Boolean {
        L.i(TAG, "onError")
        return true
    }

    override fun handleUri(uri: Uri?): Boolean {
        L.i(TAG, "handleUri = ${uri?.toString()}")
        return false
    }

    companion object{
        /**
         * The instance is created on the first read of instance, using Kotlin's default
         * synchronized lazy initialization.
         */
        private val sInstance: ChatWindowService by lazy { ChatWindowService() }
        val instance: ChatWindowService
            get() = sInstance

        private const val TAG = "Livechat"
    }

}
