/*
 * Merges a goods detail response with a separate dynamic response and rewrites its size data in
 * place. When both succeeded, the dynamic payload goes to the goods' copyFromDynamicInfo and every
 * size entry of the main size list and of each mix-and-match suit gets a goodsId. The main list's
 * plus-size specs are then appended to its regular and extended lists, and the same detail
 * response instance is returned.
 */
package com.yz.goods.repository

import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.network.ResponseData

internal fun combineGoodsDetailInfo(
    response: ResponseData<GoodsDetailData>,
    dynamicResponse: ResponseData<DynamicGoodsInfo>
): ResponseData<GoodsDetailData> {

    // If either call failed, nothing is touched and the detail response comes back as is, failure
    // included.
    if (response.isSuccess() && dynamicResponse.isSuccess()) {
        val detail = response.data
        dynamicResponse.data?.let { dynamicInfo ->
            detail?.goods?.copyFromDynamicInfo(dynamicInfo)
        }

        // This whole block is skipped when size is null, even if plus-size specs exist.
        detail?.let { goodsDetail ->
            goodsDetail.sizeColorList?.takeIf { it.size != null }?.let { sizeColorList ->

                sizeColorList.size?.values?.forEach { sizeInfo ->
                    sizeInfo.goodsId = goodsDetail.goods?.goodsId
                }

                // Extended entries take the extend block's own goodsId, while the regular entries
                // above take the main goods id.
                sizeColorList.size?.extend?.values?.forEach {
                    it.goodsId = sizeColorList.size!!.extend!!.goodsId
                }

                sizeColorList.topPlusSizeSpec?.values?.forEach { topPlusSizeLabel ->
                    topPlusSizeLabel.goodsId = sizeColorList.topPlusSizeSpec!!.goodsId
                }

                sizeColorList.bottomPlusSizeSpec?.values?.forEach { bottomPlusSizeLabel ->
                    bottomPlusSizeLabel.goodsId = sizeColorList.bottomPlusSizeSpec!!.goodsId
                }

                // Append plus-size specs to the regular and extended size lists
                if (!sizeColorList.topPlusSizeSpec?.values.isNullOrEmpty() && sizeColorList.size?.values is ArrayList<*>
                ) {
                    (sizeColorList.size!!.values as ArrayList<SizeColorFilterInfo>).addAll(
                        sizeColorList.topPlusSizeSpec!!.values!!
                    )
                }
                // Appending runs after all goodsId stamping, so appended plus-size entries keep
                // their spec's goodsId; running this function twice on one response appends them
                // again.
                if (!sizeColorList.bottomPlusSizeSpec?.values.isNullOrEmpty() && sizeColorList.size?.extend?.values is ArrayList<*>
                ) {
                    (sizeColorList.size!!.extend!!.values as ArrayList<SizeColorFilterInfo>).addAll(
                        sizeColorList.bottomPlusSizeSpec!!.values!!
                    )
                }
            }
        }

        // Suits only get goodsId stamping and no plus-size appending; their regular entries take
        // the main goods' id, not a suit-level one.
        detail?.mixMatchSuitsInfos?.goodsSuitsList?.values?.forEach { suits ->

            suits.sizeColorList?.takeIf { it.size != null }?.let { sizeColorList ->
                sizeColorList.size?.values?.forEach { sizeInfo ->
                    sizeInfo.goodsId = detail.goods?.goodsId
                }

                sizeColorList.size?.extend?.values?.forEach {
                    it.goodsId = sizeColorList.size!!.extend!!.goodsId
                }

                sizeColorList.topPlusSizeSpec?.values?.forEach { topPlusSizeLabel ->
                    topPlusSizeLabel.goodsId = sizeColorList.topPlusSizeSpec!!.goodsId
                }

                sizeColorList.bottomPlusSizeSpec?.values?.forEach { bottomPlusSizeLabel ->
                    bottomPlusSizeLabel.goodsId = sizeColorList.bottomPlusSizeSpec!!.goodsId
                }
            }
        }
    }

    return response
}
