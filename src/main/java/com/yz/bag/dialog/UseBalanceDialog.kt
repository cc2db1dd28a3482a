/*
 * Bottom dialog for applying or removing account balance. setUseBalance stores a SurplusInfo, and
 * updateView redraws from it on every resume, or at once if the dialog is already showing. A
 * selected count above zero locks the field with the used amount and wires the button to remove;
 * otherwise the field is cleared and editable, and the button sends its trimmed text to apply.
 */
package com.yz.bag.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yz.bag.R
import com.yz.bag.bean.SurplusInfo
import com.yz.bag.databinding.BagDialogUseBalanceBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.common.view.text.setTouchable

/**使用余额*/
class UseBalanceDialog() : CommonBottomDialogFragment<BagDialogUseBalanceBinding>(),
    TextWatcher {

    /**
     * The labels are kept in arguments, so a dialog the system re-creates shows the same ones.
     */
    constructor(removeLabelText: String?, applyLabelText: String?) : this() {
        arguments = Bundle().apply {
            putString("removeLabelText", removeLabelText)
            putString("applyLabelText", applyLabelText)
        }
    }

    /**
     * Read from arguments on each access; a null, as with the no-argument constructor, makes
     * updateView use the default labels.
     */
    private val removeLabelText get() = arguments?.getString("removeLabelText")
    private val applyLabelText get() = arguments?.getString("applyLabelText")

    private var balanceInfo: SurplusInfo? = null
    private var actionButtonListener: OnClickActionButtonListener? = null

    override fun getLayoutId(): Int {
        return R.layout.bag_dialog_use_balance
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle("Using Balance")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding.enterBalanceView.addTextChangedListener(this)
    }

    fun setUseBalance(balance: SurplusInfo?) {
        this.balanceInfo = balance
        dialog?.takeIf { it.isShowing }?.run { updateView() }
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    private fun updateView() {
        // Until setUseBalance supplies a value, nothing is drawn and the layout keeps its
        // defaults.
        if (balanceInfo == null) {
            return
        }
        with(binding) {
            maxBalanceView.text =
                getString(R.string.bag_text_total_balance, balanceInfo?.accountBalanceFormated)
            if (balanceInfo!!.selected > 0) {
                enterBalanceView.setTouchable(false)
                // setText fires afterTextChanged, so the button ends up enabled only when the used
                // amount is non-empty.
                enterBalanceView.setText(balanceInfo?.usedSurplusNumber)
                resultView.text = balanceInfo?.message

                resultView.visibility = View.VISIBLE
                actionButton.text = removeLabelText ?: "REMOVE"
                // Each redraw replaces the click listener, so the button follows the latest
                // selected state.
                actionButton.setOnClickListener {
                    actionButtonListener?.onClickRemove()
                }
            } else {
                // Clearing the field fires afterTextChanged, which disables the button until the
                // user types.
                enterBalanceView.setText("")
                enterBalanceView.setTouchable(true)

                resultView.visibility = View.GONE
                actionButton.text = applyLabelText ?: "APPLY"
                actionButton.setOnClickListener {
                    // The text is passed with no check beyond trimming: ' 20 ' reaches
                    // onClickApply as '20'.
                    val balance = enterBalanceView.text.toString().trim()
                    actionButtonListener?.onClickApply(balance)
                }
            }
        }
    }

    fun setOnClickActionButtonListener(listener: OnClickActionButtonListener?) {
        actionButtonListener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Enables the button only for non-blank input; the amount itself is not checked here.
     */
    override fun afterTextChanged(s: Editable?) {
        val balance = binding.enterBalanceView.text.toString().trim()
        binding.actionButton.isEnabled = balance.isNotEmpty()
    }
}
