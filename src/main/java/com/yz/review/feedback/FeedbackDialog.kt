/*
 * Shows a feedback dialog that cannot be cancelled by back or outside touch, takes a star rating
 * from its arguments, checks the email and feedback text, and asks FeedbackViewModel to send them.
 * getInstance writes the rating into a Bundle that onCreate reads back, so the rating survives
 * fragment recreation. submit flags each blank field and disables the button, and typing in either
 * field enables it again. The view model calls submitSuccess once sending succeeds, and attach and
 * detach raise and clear a global dialog flag.
 */
package com.yz.review.feedback

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseMVVMDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.common.view.text.afterTextChanged
import com.yz.review.R
import com.yz.review.databinding.ReviewDialogFeedbackBinding
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.isLogin
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

class FeedbackDialog : BaseMVVMDialogFragment<FeedbackDialog, ReviewDialogFeedbackBinding, FeedbackViewModel>() {

    override fun getLayoutId(): Int = R.layout.review_dialog_feedback

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun getViewModelKClass(): KClass<FeedbackViewModel> = FeedbackViewModel::class

    /**
     * Stays 0 when no arguments were set, and is sent as the star value.
     */
    private var ratingStar = 0f

    companion object {
        fun getInstance(ratingStar: Float): FeedbackDialog {
            val feedbackDialog = FeedbackDialog()
            val bundle = Bundle()
            bundle.putFloat("ratingStar", ratingStar)
            feedbackDialog.arguments = bundle
            return feedbackDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ratingStar = it.getFloat("ratingStar")
        }
    }

    override fun initView() {
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
        binding.clickHandler = this
        binding.root.setBackgroundResource(R.drawable.review_shape_bottom_dialog_background)

        binding.feedbackTextView.setOnFocusChangeListener { _, hasFocus -> onFeedbackFocusChanged(hasFocus) }

        if (requireContext().isLogin()) {
            val email = requireActivity().getUserInfo()?.email
            // A logged-in user's stored email is filled in and its field hidden, so submit still
            // reads it from the hidden view.
            if (!email.isNullOrEmpty()) {
                binding.emailTextView.setText(email)
                binding.emailTextView.visibility = View.GONE
                binding.emailIconView.visibility = View.GONE
            }
        }

        // Any edit clears this field's error and enables submit again after a failed check
        // disabled it.
        binding.emailTextView.afterTextChanged {
            binding.emailTextView.isSelected = false
            binding.submitButton.isEnabled = true
            binding.errorEmailTextView.visibility = View.GONE
        }
        binding.feedbackTextView.afterTextChanged {
            binding.submitButton.isEnabled = true
            binding.errorFeedbackContentView.visibility = View.GONE
        }
    }

    private fun onFeedbackFocusChanged(hasFocus: Boolean) {
        // Keeps the content frame selected after focus leaves while its error still shows, e.g.
        // blur with the error visible leaves it selected.
        binding.feedbackContentView.isSelected = hasFocus || binding.errorFeedbackContentView.visibility == View.VISIBLE
    }

    fun submit() {
        val email = binding.emailTextView.text.toString().trim()

        if (email.isBlank()) {
            binding.emailTextView.isSelected = true
            binding.errorEmailTextView.visibility = View.VISIBLE
        }

        val feedbackContent = binding.feedbackTextView.text.toString().trim()

        if (feedbackContent.isBlank()) {
            binding.feedbackContentView.isSelected = true
            binding.errorFeedbackContentView.visibility = View.VISIBLE
        }

        // Both checks run before this so both errors can show together; e.g. blank email with
        // filled text flags only the email and sends nothing.
        if (email.isBlank() || feedbackContent.isBlank()) {
            binding.submitButton.isEnabled = false
            return
        }

        viewModel.sendAppFeedback(ratingStar, email, feedbackContent)
    }

    fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * Called from FeedbackViewModel after the request succeeds.
     */
    fun submitSuccess() {
        ToastUtil.show(R.string.review_text_submit_successfully, Toast.LENGTH_LONG)
        dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Raised while this dialog is attached and cleared again in onDetach.
        AppManager.isShowingGlobalDialog = true
    }

    override fun onDetach() {
        super.onDetach()
        AppManager.isShowingGlobalDialog = false
    }
}
