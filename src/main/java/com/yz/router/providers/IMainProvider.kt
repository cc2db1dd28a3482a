/*
 * Declares a service that reports the current Activity and Fragment, either of which may be null,
 * and whether a review dialog may be shown.
 */
package com.yz.router.providers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import kotlin.Pair

interface IMainProvider : IProvider{
    fun getCurrentPage(): Pair<Activity?, Fragment?>?
    fun canShowReviewDialog(): Boolean
}
