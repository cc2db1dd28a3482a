/*
 * Shows a bottom sheet where the user picks one cancellation reason, may type a free-text reason
 * for the "other" entry, and submits it. The adapter's radio-button listener stores the picked row
 * in currentSelectPosition, and submit later reads the reason back through that position. Views
 * inside the "other" row are fetched from the adapter on the first submit that needs them, then
 * cached. showEmptyReasonView marks errors and disables submitting, and hideEmptyReasonView clears
 * them once the user picks a row or types. isPreOrder and reasonList are read only in initView, so
 * they must be set before the view is built.
 */
package com.yz.order.cancel

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.common.view.layout.ExpandableLinearLayout
import com.yz.common.view.text.afterTextChanged
import com.yz.order.R
import com.yz.order.bean.CancelReason
import com.yz.order.databinding.OrderDialogCancelReasonListBinding

class CancelReasonListDialogFragment : BaseBottomDialogFragment<OrderDialogCancelReasonListBinding>() {

    var isPreOrder: Boolean = false
    var reasonList: List<CancelReason>? = null
    var onSubmitListener: OnSubmitListener? = null

    private var errorWriteMessageView: View? = null
    private var otherReasonEditText: AppCompatEditText? = null
    /**
     * -1 means nothing is picked yet, so getItemOrNull returns null and submit takes the error
     * branch.
     */
    private var currentSelectPosition = -1
    private val reasonAdapter = ReasonAdapter()

    override fun initView() {
        if (isPreOrder) {
            binding.titleView.setText(R.string.order_title_cancel_pre_order)
            binding.reAddTextView.setText(R.string.order_text_re_add_the_pre_order)
        } else {
            binding.titleView.setText(R.string.order_title_cancel_order)
            binding.reAddTextView.setText(R.string.order_text_re_add_the_order)
        }
        binding.submitButton.setOnClickListener { submit() }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        reasonAdapter.setList(reasonList)
        binding.recyclerView.adapter = reasonAdapter
    }

    private fun submit() {
        val reason = reasonAdapter.getItemOrNull(currentSelectPosition)
        if (reason != null) {
            var otherReason: String? = null
            if (reason.isOtherReason()) {
                // The edit text is looked up once and cached, and its watcher clears the error
                // state as soon as the user types after a failed submit.
                if (otherReasonEditText == null) {
                    otherReasonEditText = reasonAdapter.getViewByPosition(
                        currentSelectPosition,
                        R.id.other_reason_edit_text
                    ) as AppCompatEditText
                    otherReasonEditText?.afterTextChanged { hideEmptyReasonView() }
                }
                // Trimming makes whitespace-only input count as empty, e.g. "   " fails
                // validation.
                otherReason = otherReasonEditText?.text.toString().trim()
                if (otherReason.isEmpty()) {
                    if (errorWriteMessageView == null) {
                        errorWriteMessageView = reasonAdapter.getViewByPosition(
                            currentSelectPosition,
                            R.id.error_write_message_view
                        )
                    }
                    showEmptyReasonView(true)
                    // Returning keeps the dialog open and skips the listener until a non-empty
                    // text is entered.
                    return
                }
            }
            // otherReason stays null unless the "other" row is the one picked.
            onSubmitListener?.onSubmit(reason.id, otherReason, binding.switchButton.isChecked)
            dismissAllowingStateLoss()
        } else {
            showEmptyReasonView()
        }
    }

    private fun showEmptyReasonView(isOtherReason: Boolean = false) {
        // The title is flagged only when no row is picked; for an empty "other" text it is set
        // back to unselected.
        binding.chooseReasonTitleView.isSelected = currentSelectPosition < 0
        if (isOtherReason) {
            errorWriteMessageView?.visibility = View.VISIBLE
            otherReasonEditText?.isSelected = true
        }
        // The button stays disabled until hideEmptyReasonView runs, on a new row pick or on typing
        // in the other-reason field.
        binding.submitButton.isEnabled = false
    }

    private fun hideEmptyReasonView() {
        // An enabled button means no error is showing, so there is nothing to reset.
        if (binding.submitButton.isEnabled) {
            return
        }
        binding.chooseReasonTitleView.isSelected = false
        errorWriteMessageView?.visibility = View.GONE
        otherReasonEditText?.isSelected = false
        binding.submitButton.isEnabled = true
    }

    private fun CancelReason.isOtherReason(): Boolean {
        // Matches the reason text against "other" ignoring case: "Other" and "OTHER" match, "Other
        // reason" does not.
        return "other".contentEquals(reason, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_cancel_reason_list
    }

    interface OnSubmitListener {
        open fun onSubmit(reasonId: Int, otherReason: String? = null, reAdd: Boolean = false)
    }

    inner class ReasonAdapter : BaseQuickAdapter<CancelReason, BaseViewHolder>(R.layout.order_item_cancel_reason_view) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val radioButton = holder.getView<AppCompatRadioButton>(R.id.radio_button)
            // The isPressed check ignores checked changes made from code, such as the unchecking
            // in the payload bind, so only user taps move the selection.
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener

                val selectedPosition = holder.bindingAdapterPosition
                // Tapping the row that is already picked changes nothing.
                if (selectedPosition == currentSelectPosition) return@setOnCheckedChangeListener
                val reason = getItemOrNull(selectedPosition) ?: return@setOnCheckedChangeListener

                hideEmptyReasonView()

                if (currentSelectPosition >= 0) {
                    // The Boolean payload routes to the partial bind below, which unchecks the old
                    // row and collapses it if it was the "other" row.
                    notifyItemChanged(currentSelectPosition, false)
                }
                currentSelectPosition = selectedPosition

                // Expanding the row reveals the other-reason field.
                if (reason.isOtherReason()) {
                    (holder.itemView as ExpandableLinearLayout).open()
                }
            }
            return holder
        }

        override fun convert(holder: BaseViewHolder, item: CancelReason) {
            holder.getView<AppCompatRadioButton>(R.id.radio_button).text = item.reason
        }

        override fun convert(holder: BaseViewHolder, item: CancelReason, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            // Only the Boolean payload sent by the radio listener triggers the reset; its value is
            // not checked.
            if (payloads.isNotEmpty() && payloads[0] is Boolean) {
                holder.getView<AppCompatRadioButton>(R.id.radio_button).isChecked = false
                if (item.isOtherReason()) {
                    (holder.itemView as ExpandableLinearLayout).close()
                }
            }
        }
    }
}
