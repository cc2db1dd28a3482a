/*
 * Hosts the My Account fragment in a plain activity, clicks its live chat tile and checks that the
 * chat activity starts and shows a visible ChatWindowView. That view belongs to a fragment the
 * chat activity adds, so the test polls the fragment manager until the first fragment's view has
 * that type.
 */
package com.yz.account

import com.livechatinc.inappchat.ChatWindowView
import com.yz.account.livechat.ChatWindowActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Live chat from the My Account tab opens the chat window (LiveChat stand-in). */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun theLiveChatTileOpensTheChatWindow() {
        val (_, fragment) = AccountTestEnv.host<AccountFragment>("/account/account")
        fragment.viewDataBinding.livechatLayout.performClick()
        val chat: ChatWindowActivity = TestApp.startNext()
        var window: ChatWindowView? = null
        // The poll assigns window on each pass, so the last value found is kept for the assertion.
        waitFor {
            window = chat.supportFragmentManager.fragments.firstOrNull()?.view as? ChatWindowView
            window != null
        }
        assertEquals(android.view.View.VISIBLE, window!!.visibility)
    }
}
