/*
 * Shows the about screen, titled with the app name, and opens a fixed web page for each
 * informational link through DynamicLink. The layout reaches the public open methods through the
 * clickHandler binding. The view model class comes from getViewModelKClass, and observe watches
 * nothing because no data is loaded.
 */
package com.yz.account.setting.about

import com.yz.account.R
import com.yz.account.databinding.AccountActivityAboutBinding
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.link.DynamicLink
import kotlin.reflect.KClass

class AboutActivity : BaseMVVMActivity<AboutActivity, AccountActivityAboutBinding, AboutViewModel>() {
    override fun getLayoutId(): Int = R.layout.account_activity_about
    override fun initToolbar() {
        super.initToolbar()
        // The title is built at runtime from the app_name string resource, so it follows whatever
        // name the resources hold.
        setTitle("About " + getText(R.string.app_name))
    }
    override fun getViewModelKClass(): KClass<AboutViewModel> {
        return AboutViewModel::class
    }
    override fun initView() {
        // Exposing this activity to the layout as clickHandler is what lets the binding call the
        // open methods below.
        viewDataBinding.clickHandler = this
    }
    /**
     * Each open method passes one fixed page address as the second argument to DynamicLink.open.
     */
    fun openShippingInfo() {
        DynamicLink.open("", "https://m.shop.example//shipping-info-a295.html")
    }
    fun openReturnExchange() {
        DynamicLink.open("", "https://m.shop.example//return-refund-policy-a312.html")
    }
    fun openPaymentMethods() {
        DynamicLink.open("", "https://m.shop.example//payment-methods-a346.html")
    }
    fun openProProgram() {
        DynamicLink.open("", "https://m.shop.example//pro-program-a347.html")
    }
    fun openTermOfUse() {
        DynamicLink.open("", "https://m.shop.example//terms-of-use-a353.html")
    }
    fun openPrivacyPolicy() {
        DynamicLink.open("", "https://m.shop.example//privacy-policy-a352.html")
    }
    fun openRotitaStory() {
        DynamicLink.open("", "https://m.shop.example//about-shop-a334.html")
    }
    override fun observe() {

    }

}
