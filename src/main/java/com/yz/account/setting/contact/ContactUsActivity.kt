/*
 * Shows the Contact Us screen and routes each contact option to its destination. Addresses come
 * from ContactUsViewModel, and an option whose address is null does nothing on tap. Messenger
 * opens as a deep link, while FAQ, ticket and email open through DynamicLink.open.
 */
package com.yz.account.setting.contact

import com.yz.account.R
import com.yz.account.databinding.ActivityContactUsBinding
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.link.DynamicLink
import com.yz.router.providers.getUserProvider
import kotlin.reflect.KClass

class ContactUsActivity : BaseMVVMActivity<ContactUsActivity, ActivityContactUsBinding, ContactUsViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_contact_us
    override fun initToolbar() {
        super.initToolbar()
        setTitle("Contact Us")
    }
    override fun getViewModelKClass(): KClass<ContactUsViewModel> {
        return ContactUsViewModel::class
    }
    override fun initView() {
        viewDataBinding.clickHandler = this
    }
    fun enterMessenger() {
        viewModel.messengerURL?.let { DynamicLink.openDeepLink(it) }
    }
    fun enterFaq() {
        viewModel.faqURL?.let { DynamicLink.open(it) }
    }
    fun enterLiveChat() {
        // Live chat does not use the view model's liveChatURL; it opens the user provider's own
        // chat window instead.
        getUserProvider().startChatWindow()
    }
    fun enterSubmitTicket() {
        viewModel.submitTicketURL?.let { DynamicLink.open(it) }
    }
    fun enterContactEmail() {
        viewModel.sendEmailURL?.let { DynamicLink.open(it, title = "Send Email") }
    }
    override fun observe() {

    }

}
