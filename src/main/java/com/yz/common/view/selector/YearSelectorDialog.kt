/*
 * Bottom-sheet dialog with a number wheel for picking a year from 1970 to 2099, which reports the
 * choice through OnYearSelectedListener; set the default year and listener before the view is
 * initialised.
 */
package com.yz.common.view.selector

import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.common.R
import com.yz.common.databinding.CommonLayoutYearSelectorBinding
import java.util.Calendar

class YearSelectorDialog : BaseBottomDialogFragment<CommonLayoutYearSelectorBinding>() {

    private var defaultYear = 0
    private var onYearSelectedListener: OnYearSelectedListener? = null

    override fun getLayoutId(): Int {
        return R.layout.common_layout_year_selector
    }

    override fun initView() {
        binding.yearWheel.setRange(MIN_YEAR, MAX_YEAR, 1)
        // An unset default (0) or any year before 1970 falls back to the current calendar year.
        if (defaultYear < MIN_YEAR) {
            defaultYear = Calendar.getInstance().get(Calendar.YEAR)
        }
        binding.yearWheel.setDefaultValue(defaultYear)
        binding.yearWheel.setOnNumberSelectedListener { picker, number ->
            dismissAllowingStateLoss()
            onYearSelectedListener?.onYearSelected(number as Int)
        }
    }

    fun setDefaultYear(year: Int) {
        defaultYear = year
    }

    fun setOnYearSelectedListener(listener: OnYearSelectedListener) {
        onYearSelectedListener = listener
    }

    companion object {
        private const val MIN_YEAR = 1970
        private const val MAX_YEAR = 2099
    }

    interface OnYearSelectedListener {
        fun onYearSelected(year: Int)
    }
}
