package com.yz.category

import android.view.ViewGroup
import com.yz.home.HomeTestEnv.tab
import com.yz.main.MainActivity
import com.yz.testing.TestApp.waitFor

/** The Category tab of the app's main screen, opened by tapping it in the bottom bar. */
fun MainActivity.openCategoryTab(): CategoryFragment {
    val bar = viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup
    bar.getChildAt(MainActivity.PAGE_CATEGORY).performClick()
    return tab<CategoryFragment>().also { waitFor { it.isResumed } }
}
