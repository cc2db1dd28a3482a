/*
 * Bottom-sheet wheel picker for gender, filled from a string array resource. The selection is set
 * and read as a wheel position that stands for a Gender constant, so the array must list its
 * entries in PRIVACY, MALE, FEMALE order.
 */
package com.yz.common.view.selector

import android.content.Context
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.yz.base.utils.StringUtil
import com.yz.common.R

class GenderSelectorDialog : CommonBottomDialog {
    private lateinit var genderArray: Array<String>
    var genderWheel: WheelView? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun getLayoutId() = R.layout.common_layout_gender_selector
    override fun initView() {
        genderArray = context.resources.getStringArray(R.array.common_user_gender)
        genderWheel = window?.decorView?.findViewById(R.id.gender_wheel)
        genderWheel?.data = genderArray.toList()
        setDefaultGender(Gender.FEMALE)
    }

    /**
     * Selects the entry equal to gender. With duplicates the last match wins, and no match leaves
     * the position unchanged.
     */
    fun setDefaultGender(gender: String?) {
        if (StringUtil.isNonNull(gender)) {
            var index = 0
            for (style in genderArray) {
                if (style == gender) {
                    genderWheel?.setDefaultPosition(index)
                }
                ++index
            }
        }

    }

    @Gender
    fun setDefaultGender(@Gender gender: Int) {
        genderWheel?.setDefaultPosition(gender)
    }

    val currentGender: Int
        get() {
            // Falls back to FEMALE while the wheel is null.
            return genderWheel?.currentPosition ?: Gender.FEMALE
        }

    val currentGenderString: String
        get() {
            return genderArray[currentGender]
        }
}
