package com.yz.goods.repository

import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.network.ResponseData

/**
 * Mutates the detail inside response and returns that same object.
 */
internal fun combineGoodsDetailInfo(
    response: ResponseData<GoodsDetailData>,
    dynamicResponse: ResponseData<DynamicGoodsInfo>
): ResponseData<GoodsDetailData> {

    // Both calls must succeed to merge; otherwise response is returned unmodified.
    if (response.isSuccess() && dynamicResponse.isSuccess()) {
        val detail = response.data
        dynamicResponse.data?.let { dynamicInfo ->
            detail?.goods?.copyFromDynamicInfo(dynamicInfo)
        }

        // Skipped entirely when sizeColorList.size is null, even if plus-size specs exist.
        detail?.let { goodsDetail ->
            goodsDetail.sizeColorList?.takeIf { it.size != null }?.let { teal ->

                teal.size?.values?.forEach { sizeInfo ->
                    sizeInfo.goodsId = goodsDetail.goods?.goodsId
                }

                teal.size?.extend?.values?.forEach {
                    it.goodsId = teal.size!!.extend!!.goodsId
                }

                // Runs before the appends below, so appended plus-size entries keep their spec's
                // goodsId.
                teal.topPlusSizeSpec?.values?.forEach { topPlusSizeLabel ->
                    topPlusSizeLabel.goodsId = teal.topPlusSizeSpec!!.goodsId
                }

                teal.bottomPlusSizeSpec?.values?.forEach { bottomPlusSizeLabel ->
                    bottomPlusSizeLabel.goodsId = teal.bottomPlusSizeSpec!!.goodsId
                }

                // Append plus-size specs to the regular and extended size lists
                if (!teal.topPlusSizeSpec?.values.isNullOrEmpty() && teal.size?.values is ArrayList<*>
                ) {
                    (teal.size!!.values as ArrayList<SizeColorFilterInfo>).addAll(
                        teal.topPlusSizeSpec!!.values!!
                    )
                }
                // Only ArrayList targets are extended; other list types are skipped silently.
                // Running twice duplicates entries.
                if (!teal.bottomPlusSizeSpec?.values.isNullOrEmpty() && teal.size?.extend?.values is ArrayList<*>
                ) {
                    (teal.size!!.extend!!.values as ArrayList<SizeColorFilterInfo>).addAll(
                        teal.bottomPlusSizeSpec!!.values!!
                    )
                }
            }
        }

        // Suits get the same goodsId stamping but no plus-size merge.
        detail?.mixMatchSuitsInfos?.goodsSuitsList?.values?.forEach { suits ->

            suits.sizeColorList?.takeIf { it.size != null }?.let { teal ->
                teal.size?.values?.forEach { sizeInfo ->
                    sizeInfo.goodsId = detail.goods?.goodsId
                }

                teal.size?.extend?.values?.forEach {
                    it.goodsId = teal.size!!.extend!!.goodsId
                }

                teal.topPlusSizeSpec?.values?.forEach { topPlusSizeLabel ->
                    topPlusSizeLabel.goodsId = teal.topPlusSizeSpec!!.goodsId
                }

                teal.bottomPlusSizeSpec?.values?.forEach { bottomPlusSizeLabel ->
                    bottomPlusSizeLabel.goodsId = teal.bottomPlusSizeSpec!!.goodsId
                }
            }
        }
    }

    return response
}
