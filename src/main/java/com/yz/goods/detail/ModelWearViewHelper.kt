/*
 * Fills and toggles the collapsible model-measurement section of a goods detail layout, showing
 * values in centimetres or inches. initModelWearLayout must run first, because it stores the
 * binding that the switch methods and showModelWearView use, and the switch methods dereference it
 * with !!. setModelInfo picks the unit from the stored "size_unit" flag. Each switch method writes
 * that flag back, so the next setModelInfo call reuses the last chosen unit.
 */
package com.yz.goods.detail

import android.content.Context
import android.view.View

import com.yz.config.LocaleConfigManager
import com.yz.goods.R
import com.yz.goods.bean.ModelInfo
import com.yz.goods.databinding.GoodsLayoutModelWearViewBinding

class ModelWearViewHelper(private val context: Context, private val detailViewHelper: DetailViewHelper) {
    private var modelWearViewBinding: GoodsLayoutModelWearViewBinding? = null

    /**
     * 初始化模特身形布局
     *
     * @param isOpen true 展开 false 折叠
     */
    fun initModelWearLayout(
        modelWearViewBinding: GoodsLayoutModelWearViewBinding,
        isOpen: Boolean? = null
    ) {
        this.modelWearViewBinding = modelWearViewBinding
        // null leaves the fold layout in its current open or closed state; true or false sets it
        // without the animation flag.
        when (isOpen) {
            true -> {
                modelWearViewBinding.modelWearFoldLayout.open(false)
            }
            false -> {
                modelWearViewBinding.modelWearFoldLayout.close(false)
            }
            null -> {}
        }
        // The item style is reapplied after any state change so it matches the fold state.
        detailViewHelper.setItemSettingViewStyle(
            modelWearViewBinding.modelWearFoldLayout,
            modelWearViewBinding.itemModelWearView
        )
    }

    /**
     * 设置模特身形数据
     */
    fun setModelInfo(
        modelWearViewBinding: GoodsLayoutModelWearViewBinding,
        modelInfo: ModelInfo?
    ) {
        // A blank fittingSize hides the section the same way as missing model info.
        if (modelInfo == null || modelInfo.fittingSize.isNullOrBlank()) {
            modelWearViewBinding.modelWearFoldLayout.visibility = View.GONE
        } else {
            modelWearViewBinding.modelWearFoldLayout.visibility = View.VISIBLE
            // Defaults to true, so inches are shown when no unit has been saved yet.
            if (LocaleConfigManager.getInstance()
                    .getBoolean("size_unit", true)
            ) {
                switchModelWearInch(modelInfo)
            } else {
                switchModelWearCm(modelInfo)
            }

            modelWearViewBinding.modelWearContentView.text =
                context.getString(R.string.goods_text_model_wear_content, modelInfo.fittingSize)
        }
    }


    /**
     * Writes the cm values (vheight, vrealBust, vwaistline, vhips) into the four texts, then
     * selects the cm button and deselects the inch button.
     */
    fun switchModelWearCm(info: ModelInfo) {
        modelWearViewBinding!!.textHeightView.text = context.getString(R.string.goods_text_model_wear_height, info.vheight)
        modelWearViewBinding!!.textBustView.text = context.getString(R.string.goods_text_model_wear_bust, info.vrealBust,)
        modelWearViewBinding!!.textWaistView.text = context.getString(R.string.goods_text_model_wear_waist, info.vwaistline,)
        modelWearViewBinding!!.textHipsView.text = context.getString(R.string.goods_text_model_wear_hips, info.vhips,)
        modelWearViewBinding!!.cmButton.isSelected = true
        modelWearViewBinding!!.inchButton.isSelected = false
        LocaleConfigManager.getInstance()
            .put("size_unit", false)
    }

    /**
     * Mirrors switchModelWearCm using the in-prefixed inch fields, and saves true as the unit.
     */
    fun switchModelWearInch(info: ModelInfo) {
        modelWearViewBinding!!.textHeightView.text = context.getString(R.string.goods_text_model_wear_height, info.inVheight)
        modelWearViewBinding!!.textBustView.text = context.getString(R.string.goods_text_model_wear_bust, info.inVrealBust,)
        modelWearViewBinding!!.textWaistView.text = context.getString(R.string.goods_text_model_wear_waist, info.inVwaistline,)
        modelWearViewBinding!!.textHipsView.text = context.getString(R.string.goods_text_model_wear_hips, info.inVhips,)
        modelWearViewBinding!!.cmButton.isSelected = false
        modelWearViewBinding!!.inchButton.isSelected = true
        LocaleConfigManager.getInstance()
            .put("size_unit", true)
    }

    /**
     * 展示模特身形
     *
     */
    fun showModelWearView() {
        // Does nothing if initModelWearLayout has not stored a binding yet.
        modelWearViewBinding?.run {
            // toggle flips between open and closed, and the style call that follows matches the
            // new state.
            this.modelWearFoldLayout.toggle()
            detailViewHelper.setItemSettingViewStyle(
                modelWearFoldLayout,
                itemModelWearView
            )
        }
    }
}
