/*
 * Shows a rating dialog and switches its layout by score: zero brings back the centered
 * remind-later prompt, up to three shows the low-grade section, and above three the high-grade
 * section. initView makes this dialog the rating listener and the binding's clickHandler. A low
 * score leads to FeedbackDialog with the chosen rating. A high score sends the rating through
 * ReviewRepository and opens the Play Store review on success. AppManager.isShowingGlobalDialog is
 * true from attach to detach.
 */
package com.yz.review.rate

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.review.R
import com.yz.review.ReviewManager
import com.yz.review.ReviewRepository
import com.yz.review.databinding.ReviewDialogRateBinding
import com.yz.review.feedback.FeedbackDialog
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import per.wsj.library.AndRatingBar

class RateDialog : BaseDataBindingDialogFragment<ReviewDialogRateBinding>(),
    AndRatingBar.OnRatingChangeListener {

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            // Width is a fraction of the screen width, so 1080 px at 0.8 gives 864 px; -1 is
            // MATCH_PARENT for the height.
            setLayout((resources.displayMetrics.widthPixels * getWidthPercent()).toInt(), -1)
        }
    }

    override fun getLayoutId() = R.layout.review_dialog_rate

    override fun initView() {
        // Back presses and outside taps are ignored, so only remindLater, showFeedbackDialog,
        // rateNow or cancel close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dataBinding.ratingBar.setOnRatingChangeListener(this)
        dataBinding.clickHandler = this
    }

    override fun onRatingChanged(
        ratingBar: AndRatingBar?,
        rating: Float,
        fromTouch: Boolean
    ) {
        val layoutParams = dataBinding.containerLayout.layoutParams as FrameLayout.LayoutParams
        // A zero rating puts back the starting layout: centered container with no top margin and
        // both grade sections hidden.
        if (rating == 0f) {
            dataBinding.remindLaterButton.visibility = View.VISIBLE
            dataBinding.tipsText.visibility = View.VISIBLE
            dataBinding.layoutLowGrade.visibility = View.GONE
            dataBinding.layoutHighGrade.visibility = View.GONE
            layoutParams.gravity = Gravity.CENTER
            layoutParams.topMargin = 0
        } else if (rating <= 3) {
            // Ratings above zero but below one, such as 0.5, are raised to 1f.
            if (rating < 1) {
                ratingBar?.rating = 1f
            }
            layoutParams.gravity = Gravity.TOP
            // The container's current top becomes its margin before gravity turns to TOP, so a
            // centered container at top 400 px stays at 400 px.
            layoutParams.topMargin = dataBinding.containerLayout.top
            dataBinding.remindLaterButton.visibility = View.GONE
            dataBinding.tipsText.visibility = View.INVISIBLE
            dataBinding.layoutLowGrade.visibility = View.VISIBLE
            dataBinding.layoutHighGrade.visibility = View.GONE
        } else {
            layoutParams.gravity = Gravity.TOP
            layoutParams.topMargin = dataBinding.containerLayout.top
            dataBinding.remindLaterButton.visibility = View.GONE
            dataBinding.tipsText.visibility = View.INVISIBLE
            dataBinding.layoutLowGrade.visibility = View.GONE
            dataBinding.layoutHighGrade.visibility = View.VISIBLE
        }
        // Gravity and margin changes on the existing params only apply after a new layout pass.
        dataBinding.containerLayout.requestLayout()
    }

    // 稍后再说
    fun remindLater() {
        dismissAllowingStateLoss()
    }

    // 进行评分反馈
    fun showFeedbackDialog() {
        // Rating and fragment manager are read before dismissing, while the fragment is still
        // attached to its activity.
        val rating = dataBinding.ratingBar.rating
        val fragmentManager = requireActivity().supportFragmentManager
        dismissAllowingStateLoss()
        FeedbackDialog.getInstance(rating)
            .show(fragmentManager, "feedback_dialog")
    }

    // 去应用市场打分
    fun rateNow() {
        val topActivity = AppManager.topActivity
        // If the top activity is not a BaseActivity, nothing is sent and the dialog stays open.
        if (topActivity is BaseActivity) {
            lifecycleScope.launch {
                val rating = dataBinding.ratingBar.rating
                ReviewRepository()
                    .sendAppFeedback(rating)
                    .onStart { topActivity.showLoadingDialog() }
                    .onCompletion { topActivity.dismissLoadingDialog() }
                    .collect {
                        // On failure the dialog stays open and the response message is toasted.
                        if (it.isSuccess) {
                            ReviewManager.startAppReviewByPlayStore()
                            dismissAllowingStateLoss()
                        } else {
                            ToastUtil.show(it.message, Toast.LENGTH_LONG)
                        }
                    }
            }
        }
    }

    // 取消
    fun cancel() {
        dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppManager.isShowingGlobalDialog = true
    }

    override fun onDetach() {
        super.onDetach()
        AppManager.isShowingGlobalDialog = false
    }
}
