/*
 * Sets up the New_In repository; loadData does nothing for this page.
 */
package com.yz.goods.newin

import com.yz.base.viewmodel.BaseViewModel

class NewInViewModel : BaseViewModel<NewInFragment, NewInRepository>() {

    override fun initRepository() {
        repository = NewInRepository()
    }

    override fun loadData() {
    }
}
