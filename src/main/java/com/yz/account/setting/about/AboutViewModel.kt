/*
 * Pairs the about screen with an AboutRepository created in initRepository; loadData fetches
 * nothing.
 */
package com.yz.account.setting.about

import com.yz.base.viewmodel.BaseViewModel

class AboutViewModel : BaseViewModel<AboutActivity, AboutRepository>() {
    override fun initRepository() {
        repository = AboutRepository()
    }
    override fun loadData() {

    }
}
