/*
 * Links FeedbackDialog to ReviewRepository: sending feedback shows a loading dialog, reports
 * success back to the dialog and toasts the error message on failure.
 */
package com.yz.review.feedback

import android.widget.Toast
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.review.ReviewRepository

class FeedbackViewModel : BaseViewModel<FeedbackDialog, ReviewRepository>() {

    override fun initRepository() {
        repository = ReviewRepository()
    }

    fun sendAppFeedback(star: Float, email: String, feedbackContent: String) {
        // When pageView is null, success is not passed on.
        launch(
            { repository.sendAppFeedback(star, email, feedbackContent) },
            { pageView?.submitSuccess() },
            { msg, _ -> ToastUtil.show(msg, Toast.LENGTH_LONG) },
            BaseViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

}
