/*
 * Implements IMainProvider by querying the activities held by AppManager. It reports the top
 * activity, adding its current fragment only when that activity is MainActivity, and decides
 * whether a review dialog may show.
 */
package com.yz.main

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.yz.base.application.AppManager
import com.yz.router.providers.IMainProvider

class MainProvider : IMainProvider {
    override fun getCurrentPage(): Pair<Activity?, Fragment?> {
        val currentActivity = AppManager.getTopActivity()
        return if (currentActivity is MainActivity) {
            val currentFragment = currentActivity.getCurrentFragment()
            Pair(currentActivity, currentFragment)
        } else
            Pair(currentActivity, null)
    }

    override fun canShowReviewDialog(): Boolean {
        val mainActivity = AppManager.getActivity("/main/main")
        // True only when the activity AppManager returns for /main/main is a MainActivity whose
        // current item index is 2 or lower.
        return (mainActivity is MainActivity) && mainActivity.getCurrentItem()<=2
    }

    override fun init(context: Context) {
    }
}
