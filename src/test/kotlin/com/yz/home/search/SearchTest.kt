/*
 * Drives the search screen and its results screen by their ARouter routes under Robolectric, with
 * the data served by TestApp.server. The helpers open and results navigate first and then take the
 * started activity from TestApp.startNext, so that call must come after each navigation and before
 * the next one. The first test is one long sequence: hint, hot words, suggestions, three kinds of
 * submit, history across visits and across sign-in, then clearing. Its later steps depend on the
 * history the earlier steps wrote. The other two tests wait for the results grid to load and then
 * read the page's texts.
 */
package com.yz.home.search

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountTestEnv
import com.yz.home.R
import com.yz.home.search.result.SearchResultActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Each test connects TestApp to the Robolectric application before it opens any screen.
     */
    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    /**
     * Sends defaultWord as a route extra; with null the screen opens with no default word, as in
     * the later visits below.
     */
    private fun open(defaultWord: String?): SearchActivity {
        ARouter.getInstance().build("/search/search").withString("defaultWord", defaultWord).navigation()
        return TestApp.startNext()
    }

    /**
     * Texts of every TextView that views finds under the receiver, in the order views returns
     * them, so a comparison with listOf checks order as well as content.
     */
    private fun View.words(): List<String> = views(this).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun hintHotWordsSuggestionsHistoryAndSubmit() {
        // "sandals" is the default word: it shows as the hint while the field is empty, and an
        // empty submit later searches it.
        val search = open("sandals")
        val input = search.findViewById<TextView>(R.id.search_edit_text)
        assertEquals("sandals", input.hint.toString())
        val hotWords = search.findViewById<View>(R.id.hot_word_flow_layout)
        // Hot words load asynchronously, so waitFor polls until the exact list, in this order, is
        // shown.
        waitFor { hotWords.words() == listOf("dress", "blouse", "sandals", "sneakers") }

        // typing asks for suggestions
        input.text = "sne"
        val suggestions = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recommend_recycler_view)
        // Both conditions are needed: the list can exist while hidden, and its rows fill in after
        // the request answers.
        waitFor { suggestions.isShown && suggestions.words().contains("sneakers") }

        // a word with no link of its own opens the search results
        input.text = "velvet"
        search.findViewById<View>(R.id.search_button).performClick()
        // The params extra is a JSON string, so only the keywords pair is matched as a substring.
        val result = TestApp.nextIntent()
        assertEquals("com.yz.home.search.result.SearchResultActivity", result.component!!.className)
        assertTrue(result.getStringExtra("params")!!.contains("\"keywords\":\"velvet\""))
        val history = search.findViewById<View>(R.id.history_flow_layout)
        // After one search the history holds that one word.
        waitFor { history.words() == listOf("velvet") }

        // an empty query searches the default word, a popular word that opens its own list
        input.text = ""
        // The empty field falls back to the hint word, and that word opens GoodsListActivity
        // rather than the results screen that "velvet" opened.
        search.findViewById<View>(R.id.search_button).performClick()
        val list = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", list.component!!.className)
        assertTrue(list.getStringExtra("params")!!.contains("sandals"))

        // a word the shop links to a page of its own (search/get_url) opens that page
        input.text = "Flash Sale"
        search.findViewById<View>(R.id.search_button).performClick()
        val flash = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", flash.component!!.className)
        // page_type in params is what marks the word's own linked page.
        assertTrue(flash.getStringExtra("params")!!.contains("page_type"))

        // the history is kept for the next visit, and cleared on request
        val again = open(null)
        val againHistory = again.findViewById<View>(R.id.history_flow_layout)
        waitFor { againHistory.words().containsAll(listOf("velvet", "sandals")) }

        // a signed-in shopper keeps a history of their own
        AccountTestEnv.signIn()
        val mine = open(null)
        mine.findViewById<TextView>(R.id.search_edit_text).text = "linen"
        mine.findViewById<View>(R.id.search_button).performClick()
        // The search still starts a screen; its intent is taken here but not checked.
        TestApp.nextIntent()
        waitFor { mine.findViewById<View>(R.id.history_flow_layout).words() == listOf("linen") }
        // Clearing the user info signs out again before the earlier signed-out screen clears its
        // history.
        AccountTestEnv.userProvider.setUserInfo(null)

        again.findViewById<View>(R.id.delete_history_button).performClick()
        // Clearing hides the whole history section, not just its word list.
        waitFor { !again.findViewById<View>(R.id.history_layout).isShown }
    }

    /**
     * The word goes into the params JSON as keywords and also becomes the screen title.
     */
    private fun results(word: String): SearchResultActivity {
        ARouter.getInstance().build("/search/result")
            .withString("params", "{\"keywords\":\"$word\"}").withString("title", word).navigation()
        return TestApp.startNext()
    }

    /** The first goods grid on the page is the results' (the recommendations come below it). */
    private fun grid(results: SearchResultActivity) =
        views(results.window.decorView).filterIsInstance<com.yz.base.view.recyclerview.ChildRecyclerView>()
            .firstNotNullOfOrNull { it.adapter as? com.yz.goods.adapter.GoodsAdapter }

    /**
     * The screen qualifiers fix the size that the results page is laid out at.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun resultsShowTheGoodsThatMatchTheWord() {
        val results = results("velvet")
        // grid stays null until a GoodsAdapter is attached, and the safe calls keep waitFor
        // polling instead of throwing.
        waitFor { grid(results)?.data?.map { it.goodsName } == listOf("Velvet Party Dress") }
        assertTrue(results.window.decorView.words().contains("velvet"))
        // When there are matches, no text on the page starts with the no-results message.
        assertTrue(results.window.decorView.words().none { it.startsWith("No results") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aWordThatMatchesNothingSaysSoAboveTheGoodsItSuggests() {
        val results = results("zebra")
        // A word with no matches still fills the grid with suggested goods, and the message naming
        // the word appears above them.
        waitFor { grid(results)?.data?.isNotEmpty() == true }
        waitFor { results.window.decorView.words().contains("No results for zebra. Try another word, or see these items.") }
    }
}
