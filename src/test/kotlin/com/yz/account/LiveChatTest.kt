package com.yz.account

import com.yz.account.AccountTestEnv.waitFor
import com.yz.account.livechat.ChatWindowActivity
import com.livechatinc.inappchat.ChatWindowView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: live chat from the My Account tab opens the chat window (LiveChat stand-in). */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        AccountTestEnv.connect()
        email = AccountTestEnv.signIn()
    }

    @Test
    fun theLiveChatTileOpensTheChatWindow() {
        val (_, fragment) = AccountTestEnv.host<AccountFragment>("/account/account")
        fragment.viewDataBinding.livechatLayout.performClick()
        val chat: ChatWindowActivity = AccountTestEnv.startNext()
        var window: ChatWindowView? = null
        waitFor {
            window = chat.supportFragmentManager.fragments.firstOrNull()?.view as? ChatWindowView
            window != null
        }
        assertEquals(android.view.View.VISIBLE, window!!.visibility)
    }
}
