/*
 * Shows the in-app chat inside a fragment. onCreate builds the chat configuration from the stored
 * user info, and onCreateView then hands that configuration to the inflated ChatWindowView and
 * shows it. The fragment also listens to the view's events. Hiding the window backs out of the
 * host screen. A file pick runs through this fragment, and its result returns to the view. Web
 * links are passed on to the app's link handling.
 */
package com.yz.account.livechat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import com.yz.account.R
import com.yz.common.link.DynamicLink
import com.yz.common.utils.PatternUtil
import com.yz.log.L
import com.yz.router.providers.getUserInfo

class ChatWindowFragment : Fragment(), ChatWindowEventsListener {
    private var chatWindow: ChatWindowView? = null
    private var configuration: ChatWindowConfiguration? = null

    companion object {
        private const val TAG = "Livechat"
        fun newInstance() = ChatWindowFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = ChatWindowConfiguration.Builder()
        val userInfo = requireContext().getUserInfo()
        // An e-mail used as the name is shortened to its local part
        val userName = (userInfo?.userName ?: userInfo?.email)
            .takeIf { !it.isNullOrEmpty() && PatternUtil.isEmail(it) }
            ?.split("@")
            ?.get(0)
            ?: userInfo?.userName
            ?: userInfo?.email
        builder.setLicenceNumber("LIVECHAT_LICENCE_NUMBER")
            .setGroupId("3")
            .setVisitorEmail(userInfo?.email)
            .setVisitorName(userName)
        // The fragment keeps this configuration until onCreateView, which runs after onCreate in
        // the fragment lifecycle.
        configuration = builder.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        chatWindow =
            inflater.inflate(R.layout.view_chat_window, container, false) as ChatWindowView
        // The !! calls rely on onCreate having run first. The configuration and listener are
        // attached before initialize and showChatWindow are called.
        chatWindow!!.setConfiguration(configuration!!)
        chatWindow!!.setEventsListener(this)
        chatWindow!!.initialize()
        chatWindow!!.showChatWindow()
        return chatWindow
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view gets back the result of the picker started in onStartFilePickerActivity.
        // chatWindow is non-null here only after onCreateView has run.
        chatWindow!!.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        L.i(TAG, "onChatWindowVisibilityChanged($visible")
        // When the chat view closes its window, the host activity is left as if Back were pressed.
        if (!visible) {
            activity?.onBackPressed()
        }
    }

    override fun onNewMessage(message: NewMessageModel, windowVisible: Boolean) {
        L.i(TAG, "onWindowInitialized")
    }

    override fun onError(
        errorType: ChatWindowErrorType,
        errorCode: Int,
        errorDescription: String
    ): Boolean {
        L.i(TAG, "onError: errorCode = $errorCode, desc = $errorDescription")
        return false
    }

    override fun onWindowInitialized() {
        L.i(TAG, "onWindowInitialized")
    }

    override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
        L.i(TAG, "onStartFilePickerActivity")
        // The picker is started from the fragment so that its result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    override fun onRequestAudioPermissions(permissions: Array<out String>, requestCode: Int) {
        L.i(TAG, "onRequestAudioPermissions")
    }

    override fun handleUri(uri: Uri): Boolean {
        L.i(TAG, "onWindowInitialized")
        // http and https links go to DynamicLink and count as handled. Any other scheme, or no
        // scheme, returns false.
        if (uri.scheme == "https" || uri.scheme == "http") {
            DynamicLink.handleExternalLinks(uri.toString())
            return true
        }
        return false

    }
}
