/*
 * Shows a titled row of checkable color chips for same-style items, with a label for the current
 * color. The constructors read the smallStyle and textStyle attributes before initView, which uses
 * them to choose the title typeface, the adapter mode and the chip spacing. setColorList fills the
 * adapter and restores the item whose selected flag is positive. A user tap then passes through
 * two listeners: one writes the selected flag back into the item and updates the label, and the
 * other hands the item to the OnColorSelectedListener.
 */
package com.yz.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.goods.R
import com.yz.goods.bean.SameStyle
import com.yz.goods.databinding.GoodsLayoutColorSelectorViewBinding
import com.yz.goods.detail.ColorFlowAdapter

/**
 *  颜色选择布局
 */
class ColorSelectorLayout : ConstraintLayout, CheckableFlowLayout.OnItemSelectedListener {
    //小布局模式，非小布局时子项间距为0
    private var smallStyle = false
    /**
     * Raw android:textStyle value: 0 gives the regular title typeface, and any other value gives
     * bold.
     */
    private var textStyle: Int = 0
    private var colorListener: OnColorSelectedListener? = null

    private lateinit var viewBinding: GoodsLayoutColorSelectorViewBinding
    private lateinit var colorFlowAdapter: ColorFlowAdapter

    /**
     * No attributes are read here, so smallStyle stays false and textStyle stays 0.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorSelectorLayout)
        smallStyle = typedArray.getBoolean(R.styleable.ColorSelectorLayout_smallStyle, false)
        textStyle = typedArray.getInt(R.styleable.ColorSelectorLayout_android_textStyle, 0)
        typedArray.recycle()
        // initView must run after the attributes are read, because it uses smallStyle and
        // textStyle.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorSelectorLayout, defStyleAttr, 0)
        smallStyle = typedArray.getBoolean(R.styleable.ColorSelectorLayout_smallStyle, false)
        textStyle = typedArray.getInt(R.styleable.ColorSelectorLayout_android_textStyle, 0)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        viewBinding =
            GoodsLayoutColorSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.titleColorView.typeface = if (textStyle == 0) TypefaceUtil.DEFAULT else TypefaceUtil.DEFAULT_BOLD
        colorFlowAdapter = ColorFlowAdapter(smallStyle)
        viewBinding.colorFlowLayout.adapter = colorFlowAdapter
        // In the normal style the chips sit with no gap, while the small style keeps the flow
        // layout's own spacing.
        if (!smallStyle) {
            viewBinding.colorFlowLayout.setChildSpacing(0)
        }
        viewBinding.colorFlowLayout.setOnItemStateChangedListener(object :
            CheckableFlowLayout.OnItemStateChangedListener {
            override fun onChanged(view: View, position: Int, isSelected: Boolean) {
                // Writes the new state back into the item as 1 or 0, so the list returned by
                // colorList reflects the user's choice. The label shows the color of whichever
                // item changed, including one that was just deselected.
                val getData = colorFlowAdapter.getItem(position)
                getData.selected = if (isSelected) 1 else 0
                viewBinding.currentColorView.text = getData.color
            }
        })
        viewBinding.colorFlowLayout.setOnItemSelectedListener(this)
    }

    /**
     * 设置同款Color列表
     *
     * colorList 为空时，不显示色块
     * defaultColorLabel 仅在colorList为空时有效，用于显示默认颜色文字；两者都为空时隐藏整个布局
     */
    fun setColorList(colorList: List<SameStyle>?, defaultColorLabel: String? = null) {
        // For a null or empty list the adapter still receives it, so old chips are cleared, and
        // the chip row is hidden. The whole view stays visible only when a fallback label is
        // given.
        if (colorList.isNullOrEmpty()) {
            colorFlowAdapter.setData(colorList)
            viewBinding.colorFlowLayout.setVisibility(GONE)
            if (defaultColorLabel.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                viewBinding.currentColorView.text = defaultColorLabel
            }
        } else {
            visibility = VISIBLE
            viewBinding.colorFlowLayout.setVisibility(VISIBLE)
            colorFlowAdapter.setData(colorList)


            // The item listener is detached while the saved choice is restored, so select() here
            // does not reach onSelectColor, and it is attached again afterwards. The state-changed
            // listener stays attached, so the label still updates.
            viewBinding.colorFlowLayout.setOnItemSelectedListener(null)
            // Example: selected flags [0, 1, 1] select index 1, and with all flags 0 nothing is
            // selected.
            val index = colorList.indexOfFirst { it.selected > 0 }
            if (index >= 0) {
                viewBinding.colorFlowLayout.select(index)
            }
            viewBinding.colorFlowLayout.setOnItemSelectedListener(this)
        }
    }


    /**
     * Reads the adapter's own list, whose selected flags are kept in step by the state-changed
     * listener.
     */
    val colorList: ArrayList<SameStyle>
        get() = colorFlowAdapter.getList()

    /**
     * 单选变更
     */
    override fun onItemSelected(view: View, position: Int) {
        // Not reached for the choice restored in setColorList, because that runs with this
        // listener removed.
        colorListener?.onSelectColor(colorFlowAdapter.getItem(position))
    }

    fun setOnColorSelectedListener(colorListener: OnColorSelectedListener?) {
        this.colorListener = colorListener
    }

    interface OnColorSelectedListener {
        fun onSelectColor(color: SameStyle)
    }
}
