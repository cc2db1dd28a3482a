/*
 * Holds the contact addresses for the Contact Us screen, read from the user center info returned
 * by the UserProvider at route /account/provider.
 */
package com.yz.account.setting.contact

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.UserProvider
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.UserCenterInfo

class ContactUsViewModel : BaseViewModel<ContactUsActivity, ContactUsRepository>() {
    override fun initRepository() {
        repository = ContactUsRepository()
    }
    override fun loadData() {

    }


    /**
     * The info is fetched once, on first read, and then cached; NONE skips locking, so only
     * single-thread access is covered. A null result leaves every URL null.
     */
    private val userCenterInfo: UserCenterInfo? by lazy(LazyThreadSafetyMode.NONE) {
        (ARouter.getInstance().build("/account/provider").navigation() as UserProvider).getUserCenterInfo()
    }

    /**
     * Each getter re-reads the cached info and yields null if any link in the chain is null.
     */
    val messengerURL get() = userCenterInfo?.messenger?.url
    val faqURL get() = userCenterInfo?.faq?.url
    val liveChatURL get() = userCenterInfo?.liveChat?.url
    val submitTicketURL get() = userCenterInfo?.addTicket?.url
    val sendEmailURL get() = userCenterInfo?.sendEmail?.url


}
