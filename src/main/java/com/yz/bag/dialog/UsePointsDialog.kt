/*
 * Bottom dialog for applying or removing points from an IntegralInfo given to setUsePoint, redrawn
 * by updateView on every resume. With a selected count above zero the field is locked with the
 * used amount and the button calls remove; otherwise the field is editable, and the button checks
 * the entry against maxNum before calling apply, showing a red error in resultView when the check
 * fails.
 */
package com.yz.bag.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yz.bag.R
import com.yz.bag.bean.IntegralInfo
import com.yz.bag.databinding.BagDialogUsePointBinding
import com.yz.base.application.BaseApplication
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.common.view.text.setTouchable

/**使用积分*/
class UsePointsDialog(
    private val removeLabelText: String? = null,
    private val applyLabelText: String? = null,
) : CommonBottomDialogFragment<BagDialogUsePointBinding>(),
    TextWatcher {

    private var pointInfo: IntegralInfo? = null
    private var actionButtonListener: OnClickActionButtonListener? = null

    override fun getLayoutId(): Int {
        return R.layout.bag_dialog_use_point
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle("Using Points")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding.enterPointView.addTextChangedListener(this)
    }

    fun setUsePoint(points: IntegralInfo?) {
        this.pointInfo = points
        // Redraws at once only when isInitialized() is true; otherwise the stored value waits for
        // the next onResume.
        if (isInitialized()) {
            updateView()
        }
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    private fun updateView() {
        if (pointInfo == null) {
            return
        }
        with(binding) {
            // accountPointsInfo is used when non-null; only when it is null is the max-available
            // text built from maxNum.
            maxPointView.text = pointInfo?.accountPointsInfo
                ?: BaseApplication.instance.getString(
                    R.string.bag_text_max_point_available,
                    pointInfo?.maxNum?.toString()
                )
            if (pointInfo!!.selected > 0) {
                enterPointView.setTouchable(false)
                // setText fires afterTextChanged, which hides resultView.
                enterPointView.setText(pointInfo?.usedIntegralNumber?.toString())
                resultView.text = pointInfo?.message
                // The color is reset on every redraw because the validation error below turns the
                // same view red.
                resultView.setTextColor(
                    BaseApplication.instance.resources.getColor(R.color.bag_color_dialog_tips)
                )
                // Made visible only after setText, so the hide done by afterTextChanged does not
                // undo it.
                resultView.visibility = View.VISIBLE

                actionButton.text = removeLabelText ?: "REMOVE"
                actionButton.setOnClickListener {
                    actionButtonListener?.onClickRemove()
                }
            } else {
                // Clearing fires afterTextChanged, which disables the button until text is
                // entered.
                enterPointView.setText("")
                enterPointView.setTouchable(true)

                resultView.visibility = View.GONE
                actionButton.text = applyLabelText ?: "APPLY"
                actionButton.setOnClickListener {
                    val points = enterPointView.text.toString().trim()
                    val number = points.toIntOrNull()
                    // Accepts only a whole number from 1 to maxNum. With maxNum 500, '500' passes,
                    // while '0', '501' or 'abc' show the error. A null pointInfo or maxNum makes
                    // the limit 0, so every entry fails.
                    if (number != null && number > 0 && number <= (pointInfo?.maxNum ?: 0)) {
                        // The trimmed text, not the parsed number, is passed on.
                        actionButtonListener?.onClickApply(points)
                    } else {
                        resultView.text =
                            getString(R.string.bag_text_enter_correct_amount)
                        resultView.setTextColor(resources.getColor(R.color.base_red_color))
                        resultView.visibility = View.VISIBLE
                    }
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

    override fun afterTextChanged(s: Editable?) {
        // Any edit hides resultView and clears an earlier error. The button is enabled only for
        // non-blank text.
        binding.resultView.visibility = View.GONE
        val points = binding.enterPointView.text.toString().trim()
        binding.actionButton.isEnabled = points.isNotEmpty()
    }
}
