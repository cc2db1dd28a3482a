package com.yz.home.view

import android.view.View
import com.yz.analytics.utils.ViewExposureUtil
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.AdBlock
import com.yz.home.bean.HomeAdData
import com.yz.home.databinding.HomeLayoutBottomBinding
import java.util.Calendar

class HomeFooterViewHelper(private val homeFragment: HomeFragment) : ADBlockViewHelper(homeFragment) {

    /**
     * Inflated from the fragment's layoutInflater at construction, so the helper must be created
     * when the fragment can provide one.
     */
    private var viewDataBinding: HomeLayoutBottomBinding =
            homeFragment.layoutInflater
                    .let { HomeLayoutBottomBinding.inflate(it) }

    fun getRootView(): View = viewDataBinding.root

    fun initView() {
        // The year is read from the device clock each time initView runs.
        viewDataBinding.copyrightView.text =
                homeFragment.getString(
                        R.string.home_text_copyright,
                        Calendar.getInstance()[Calendar.YEAR]
                )
    }

    fun initAdData(data: HomeAdData) {
        setBuyerShowsView(data.buyerShows)
    }

    private fun setBuyerShowsView(buyerShows: AdBlock?) {
        // The false turns off exposure tracking for these images; clicks still use the default
        // handler, which logs the click and opens the link.
        setCommonAdBlockView(viewDataBinding.buyerShowsLayout, buyerShows, false)
    }

    fun restartTracker() {
        // Resets exposure state for the views under the footer root through ViewExposureUtil.
        ViewExposureUtil.resetAllViewState(viewDataBinding.root)
    }
}
