package com.yz.goods.detail.binder

import com.yz.base.application.BaseApplication
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsDetailData

/**
 * Builds the ordered list of sections for the goods detail page and records where the "Buy It
 * With" section sits, so recommended goods can be placed there.
 */
class PageStructureUtil {

    /**
     * Recommend goods position
     */
    var recommendGoodsListPosition = -1

    fun generatePageStructure(goodsData: GoodsDetailData): List<GoodsDetailViewType> {

        // Reset on every call so an index from an earlier build is never kept. It stays -1 when no
        // "Buy It With" section is added.
        recommendGoodsListPosition = -1

        val pageStructureData = mutableListOf<GoodsDetailViewType>()

        // With no goods, the result is an empty list and the position stays -1.
        if (goodsData.goods == null) return pageStructureData

        val isMixMatchGoods = goodsData.isMixMatchGoods()

        // 0 means no flash sale countdown for the image section.
        val flashSaleEndTime =
            if (goodsData.goods!!.isFlashSale) goodsData.goods!!.flashSaleEndTime else 0L

        //Goods images
        pageStructureData.add(
            GoodsDetailViewType.GoodsImageListViewType(
                goodsData.galleryList,
                flashSaleEndTime
            )
        )
        //Goods basic info
        pageStructureData.add(GoodsDetailViewType.GoodsBasicInfoViewType(goodsData))

        val application = BaseApplication.instance.applicationContext

        // Images and basic info come first for every flavor. The flavor then decides the remaining
        // order, and any flavor other than Modlily or Rosewe gets the Rotita layout.
        if (Flavor.isModlily(application)) {
            generateModlilyStructure(pageStructureData, goodsData, isMixMatchGoods)
        } else if (Flavor.isRosewe(application)) {
            generateRoseweStructure(pageStructureData, goodsData, isMixMatchGoods)
        } else {
            generateRotitaStructure(pageStructureData, goodsData, isMixMatchGoods)
        }
        return pageStructureData
    }

    private fun generateModlilyStructure(
        pageStructureData: MutableList<GoodsDetailViewType>,
        goodsData: GoodsDetailData,
        isMixMatchGoods: Boolean
    ) {
        if (goodsData.goods?.presaleInfo != null) {
            //Presale info
            pageStructureData.add(
                GoodsDetailViewType.PresaleInfoViewType(
                    goodsData.goods!!.presaleInfo!!
                )
            )
        }
        // In this layout the size and spec chooser appears only for mix-match goods.
        if (isMixMatchGoods) {
            //select size and specs
            pageStructureData.add(GoodsDetailViewType.SizeSpecChooseViewType(goodsData))
        }
        //Shipping
        pageStructureData.add(GoodsDetailViewType.ShippingViewType(goodsData))

        // Mix-match goods skip detail, buy-it-with, reviews and suggestions. For them the position
        // is never set, so it remains -1.
        if (!isMixMatchGoods) {
            //Goods detail
            pageStructureData.add(GoodsDetailViewType.GoodsDetailInfoViewType(goodsData))
            //Buy it with
            //Set a position where we can find out the location the recommend item should be in
            recommendGoodsListPosition = pageStructureData.size
            pageStructureData.add(GoodsDetailViewType.BuyItWithViewType("Buy It With"))
            //Goods reviews
            pageStructureData.add(GoodsDetailViewType.GoodsReviewViewType(goodsData))
            //May we suggest
            pageStructureData.add(GoodsDetailViewType.MayWeSuggestViewType("May We Suggest"))
        }

        //Image ad list
        if (!goodsData.adInfoList.isNullOrEmpty()) {
            pageStructureData.add(GoodsDetailViewType.ImageAdViewType(goodsData))
        }
    }

    private fun generateRoseweStructure(
        pageStructureData: MutableList<GoodsDetailViewType>,
        goodsData: GoodsDetailData,
        isMixMatchGoods: Boolean
    ) {

        // Only the Rosewe layout shows paid member info. Whether it was purchased decides which
        // section type, and so which binder, is used.
        goodsData.goods?.paidMemberInfo?.let {
            if (it.isPurchased) {
                //Paid member purchased
                pageStructureData.add(GoodsDetailViewType.PurchasedPaidMemberInfoViewType(it))
            } else {
                //Paid member
                pageStructureData.add(GoodsDetailViewType.PaidMemberInfoViewType(it))
            }
        }

        //select size and specs
        pageStructureData.add(GoodsDetailViewType.SizeSpecChooseViewType(goodsData))

        if (isMixMatchGoods) {
            pageStructureData.add(GoodsDetailViewType.GoodsMatchViewType(goodsData))
        }


        // Example: with paid member info, images 0, basic info 1, member 2 and sizes 3 give a
        // position of 4.
        if (!isMixMatchGoods) {
            //Buy it with
            //Set a position where we can find out the location the recommend item should be in
            recommendGoodsListPosition = pageStructureData.size
            pageStructureData.add(GoodsDetailViewType.BuyItWithViewType("Buy It With"))
        }

        //Shipping
        pageStructureData.add(GoodsDetailViewType.ShippingViewType(goodsData))

        if (!isMixMatchGoods) {
            //Goods detail
            pageStructureData.add(GoodsDetailViewType.GoodsDetailInfoViewType(goodsData))
            //Goods reviews
            pageStructureData.add(GoodsDetailViewType.GoodsReviewViewType(goodsData))
        }

        //Image ad list
        if (!goodsData.adInfoList.isNullOrEmpty()) {
            pageStructureData.add(GoodsDetailViewType.ImageAdViewType(goodsData))
        }
    }

    private fun generateRotitaStructure(
        pageStructureData: MutableList<GoodsDetailViewType>,
        goodsData: GoodsDetailData,
        isMixMatchGoods: Boolean
    ) {
        if (goodsData.goods?.presaleInfo != null) {
            //Presale info
            pageStructureData.add(
                GoodsDetailViewType.PresaleInfoViewType(
                    goodsData.goods!!.presaleInfo!!
                )
            )
        }

        //select size and specs
        pageStructureData.add(GoodsDetailViewType.SizeSpecChooseViewType(goodsData))


        // Example: with presale info the position is 4, and without it 3.
        if (!isMixMatchGoods) {
            //Buy it with
            //Set a position where we can find out the location the recommend item should be in
            recommendGoodsListPosition = pageStructureData.size
            pageStructureData.add(GoodsDetailViewType.BuyItWithViewType("Buy It With"))
        }

        //Shipping
        pageStructureData.add(GoodsDetailViewType.ShippingViewType(goodsData))

        if (!isMixMatchGoods) {
            //Goods detail
            pageStructureData.add(GoodsDetailViewType.GoodsDetailInfoViewType(goodsData))
            //Goods reviews
            pageStructureData.add(GoodsDetailViewType.GoodsReviewViewType(goodsData))
        }

        //Image ad list
        if (!goodsData.adInfoList.isNullOrEmpty()) {
            pageStructureData.add(GoodsDetailViewType.ImageAdViewType(goodsData))
        }
    }
}
