/*
 * Fetches one page of questions for a goods id; page and size go straight to getQuestionList
 * without any checks.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.QuestionResultInfo
import com.yz.network.ApiService
import com.yz.network.ResultData

private suspend fun fetchQuestionList(
    goodsId: Int,
    page: Int,
    size: Int
): ResultData<QuestionResultInfo> {
    return ApiService.getInterface(GoodsApiInterface::class)
        .getQuestionList(goodsId, page, size)
}
