package com.yz.bag

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.yz.account.AccountTestEnv
import com.yz.bag.bean.BagTopData
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiService
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import org.robolectric.RuntimeEnvironment

/**
 * What the bag tests have in common beyond [TestApp]: the bag of this device or of a new shopper on the backend
 * stand-in, the bag screen opened through its route, and its rows and sheets.
 */
object BagTestShop {
    const val DRESS = 1001
    const val TEE = 2003

    val server: ShopServer get() = TestApp.server

    /** Points the app at the stand-in, signed out (the session header outlives one test's app in ApiService). */
    fun connect() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        ApiService.getInstance().clearSession()
    }

    /** The owner key of this device's bag in the stand-in. */
    fun deviceOwner(): String = "device:" + ApiService.getInstance().getClientId(RuntimeEnvironment.getApplication())

    /** Registers a new shopper with an empty bag and signs in as a finished sign-in leaves the app; answers the stand-in's user. */
    fun signIn(): MutableMap<String, Any?> {
        return server.state().userByEmail(AccountTestEnv.signIn())!!
    }

    fun owner(user: Map<String, Any?>) = "user:" + user["user_id"]

    fun sizeId(label: String) = (server.state().all("sizes").first { it["label"] == label }["id"] as Number).toInt()

    /** Puts a line into [owner]'s bag on the stand-in; answers the line. */
    fun putInBag(owner: String, goods: Int, size: String, number: Int = 1): MutableMap<String, Any?> {
        val line = ShopServer.map("rec_id", server.state().id(), "goods_id", goods, "spec_id", sizeId(size), "number", number, "selected", 1)
        server.state().bag(owner).add(line)
        return line
    }

    fun lines(owner: String, goods: Int) =
        synchronized(server.state()) { server.state().bag(owner).filter { (it["goods_id"] as Number).toInt() == goods } }

    @Suppress("UNCHECKED_CAST")
    fun stock(goods: Int): MutableMap<String, Any?> = server.state().goods(goods)!!["stock"] as MutableMap<String, Any?>

    /**
     * The bag screen as its route "/bag/activity" opens it, once it has settled: its lines, the recommendations under
     * them and, when the bag offers gifts, the gift lists (each of these loads rebuilds the rows).
     */
    fun openBag(): BagFragment {
        ARouter.getInstance().build("/bag/activity").navigation()
        val activity = TestApp.startNext<BagActivity>()
        val fragment = activity.supportFragmentManager.findFragmentByTag("goods_list") as BagFragment
        TestApp.waitFor(20_000) {
            val rows = (list(fragment).adapter as BaseBinderAdapter).data
            rows.any { it is GoodsListWrapper } &&
                (rows.none { it is BagTopData && it.giftStatus != null } || fragment.viewModel.getFreeGiftList() != null)
        }
        return fragment
    }

    fun list(fragment: BagFragment): RecyclerView = fragment.requireView().findViewById(R.id.parent_recycler_view)

    /** The bag's row whose item matches [item], scrolled into view. */
    fun row(fragment: BagFragment, item: (Any) -> Boolean): View {
        val list = list(fragment)
        var position = -1
        TestApp.waitFor { position = (list.adapter as BaseBinderAdapter).data.indexOfFirst(item); position >= 0 }
        list.scrollToPosition(position)
        TestApp.waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The shown view [id] under [root] whose text is [text] (any text when null). */
    fun shown(root: View, id: Int, text: String? = null): View? = TestApp.views(root).firstOrNull {
        it.id == id && it.isShown && (text == null || (it as? android.widget.TextView)?.text?.toString() == text)
    }

    /** The texts on screen under [root]. */
    fun shownTexts(root: View): List<String> =
        TestApp.views(root).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The sheet or dialog [tag] that [fragment] shows, once its view is up. */
    fun sheet(fragment: BagFragment, tag: String): DialogFragment {
        var sheet: DialogFragment? = null
        TestApp.waitFor(15_000) {
            sheet = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view?.isShown == true
        }
        return sheet!!
    }
}
