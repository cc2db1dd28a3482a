/*
 * Shows the empty-bag placeholder with a start-shopping button and, for signed-out users, a
 * sign-in prompt. A full bind, with no payloads, wires the shopping button and refreshes the
 * prompt. A partial bind with any payload only refreshes the prompt, so a sign-in state change can
 * be pushed without redoing the full bind. After a successful login the bag data is reloaded and
 * the prompt check is run again, which hides it.
 */
package com.yz.bag.binder

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.link.DynamicLink
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

class EmptyBagBinder(val fragment: BagFragment):QuickItemBinder<BagItemViewType.Empty>() {
    override fun getLayoutId(): Int {
        return R.layout.bag_layout_empty_cart
    }

    override fun convert(holder: BaseViewHolder, data: BagItemViewType.Empty) {
        // Delegating with an empty payload list sends a plain bind down the full-bind path.
        convert(holder, data, listOf())
    }

    override fun convert(holder: BaseViewHolder, data: BagItemViewType.Empty, payloads: List<Any>) {
        val signView = holder.getView<AppCompatTextView>(R.id.sign_view)
        val signButtonView = holder.getView<AppCompatButton>(R.id.sign_in_button)
        if (payloads.isEmpty()) {
            updateSignView(signView,signButtonView)
            holder.getView<AppCompatButton>(R.id.shopping_button).setOnClickListener {
                fragment.logActionEvent("Start Shopping")
                val url =
                    DynamicURL("CLOTHING", null, "list", mapOf("label" to "CLOTHING", "page_type" to 2, "id" to 823))
                DynamicLink.open(url)
            }
        } else {
            updateSignView(signView,signButtonView)
        }
    }

    private fun updateSignView(signView:AppCompatTextView,signButtonView:AppCompatButton) {
        if (context.isLogin()) {
            signView.visibility = View.GONE
        } else {
            signView.visibility = View.VISIBLE
            // The listener is attached only while signed out, and the login callback reloads the
            // bag with STYLE_DIALOG before re-checking the sign-in state.
            signButtonView.setOnClickListener {
                fragment.logActionEvent("Sign in")
                context.login(fragment) {
                    fragment.viewModel.loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
                    updateSignView(signView,signButtonView)
                }
            }
        }
        // The button copies the text view's visibility, so the two are shown or hidden together.
        signButtonView.visibility = signView.visibility
    }

}
