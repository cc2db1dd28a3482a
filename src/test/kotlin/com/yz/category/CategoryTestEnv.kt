package com.yz.category

import android.view.ViewGroup
import com.yz.home.HomeTestEnv
import com.yz.home.HomeTestEnv.tab
import com.yz.main.MainActivity

/** The Category tab of the app's main screen, opened by tapping it in the bottom bar. */
fun MainActivity.openCategoryTab(): CategoryFragment {
    val bar = viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup
    bar.getChildAt(MainActivity.PAGE_CATEGORY).performClick()
    return tab<CategoryFragment>().also { HomeTestEnv.waitFor { it.isResumed } }
}
