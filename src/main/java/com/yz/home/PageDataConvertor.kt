/*
 * Flattens a HomeAdData response into an ordered list of HomeItemViewType items for a grid, with
 * spanSizeList holding each item's span width at the same index. convert first grows
 * maxSpanSizeCount until every horizontal row's item count divides it. It then clears both lists
 * and appends sections in a fixed order, marking where the flash sale sits. Item heights are
 * derived from the screen width, the item's span share and the image's aspect ratio.
 * maxSpanSizeCount is kept between calls and is never lowered.
 */
package com.yz.home

import com.yz.base.utils.DisplayUtil
import com.yz.home.bean.AdBlock
import com.yz.home.bean.HomeAdData
import com.yz.home.binder.HomeItemViewType
import com.yz.router.bean.MediaSource

class PageDataConvertor {

    /**
     * Starting span count for the grid; calculateFitSize only ever multiplies it.
     */
    var maxSpanSizeCount = 4
    /**
     * Parallel to dataStructure: entry i is the span width of item i, so both lists must always be
     * appended together.
     */
    val spanSizeList = mutableListOf<Int>()

    val dataStructure = mutableListOf<Any>()
    private val screenWidth = DisplayUtil.getScreenWidth()

    /**
     * Index of the FlashSale item in both lists; stays -1 until convert runs.
     */
    var flashSalePosition = -1

    fun convert(adData: HomeAdData): MutableList<Any> {
        // Groups the middle items by sortOrder; only the group sizes are used here, to fit the
        // span count.
        val temp = sortedMapOf<Int, ArrayList<MediaSource>>()
        adData.middleAd?.list?.forEach {
            if (temp.containsKey(it.sortOrder)) {
                temp[it.sortOrder]?.add(it)
            } else {
                temp[it.sortOrder] = arrayListOf(it)
            }
        }
        // 中间分类
        temp.values.forEach {
            calculateFitSize(it.size)
        }
        // 南半球
        adData.southernAd?.list?.size.let {
            calculateFitSize(it ?: 0)
        }
        // 底部轮播
        adData.bottomBanner?.list?.size.let {
            calculateFitSize(it ?: 0)
        }

        // Cleared only after the span count is final, so every width and height below uses the
        // same count.
        spanSizeList.clear()
        dataStructure.clear()

        // 头部公告
        adData.policyAd?.list?.takeIf { it.isNotEmpty() }?.let {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(HomeItemViewType.TopPolicy(adData.policyAd!!))
        }

        // 顶部倒计时
        adData.topCountdownBlock?.list?.takeIf { it.isNotEmpty() }?.let {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(
                HomeItemViewType.Countdown(
                    adData.topCountdownBlock!!,
                    getViewHeight(it[0], maxSpanSizeCount)
                )
            )
        }

        handleVerticalAd(dataStructure, adData.flashXmlPart1)
        adData.topLooperBanner?.list?.takeIf { it.isNotEmpty() }?.let {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(createBannerStructure(adData.topLooperBanner!!))
        }

        // 中间分类item
        if (!adData.middleAd?.list.isNullOrEmpty()) {
            val subDataList = mutableListOf<List<MediaSource>>()
            // Up to six items go into one sublist, and the rest into a second. Example: 9 items
            // give index ranges 0–5 and 6–8.
            if (adData.middleAd!!.list!!.size <= 6) {
                subDataList.add(adData.middleAd!!.list!!)
            } else {
                subDataList.add(adData.middleAd!!.list!!.subList(0, 6))
                subDataList.add(
                    adData.middleAd!!.list!!.subList(
                        6,
                        adData.middleAd!!.list!!.size
                    )
                )
            }
            // Each tile is taken as half the screen wide. Example: a 1080 screen gives 540; a
            // 270×135 image then scales to 270, and items 0, 2 and 4 sum to 810.
            val glideSize = screenWidth / 2.0f
            // 只累加第 0、2、4 个的高度
            val viewHeight = subDataList[0].foldIndexed(0) { index, height, mediaSource ->
                if (index == 0 || index == 2 || index == 4) {
                    return@foldIndexed height + (glideSize / mediaSource.imageWidth * mediaSource.imageHeight).toInt()
                } else {
                    return@foldIndexed height
                }
            }
            dataStructure.add(
                HomeItemViewType.Category(
                    adData.middleAd!!.blockId,
                    adData.middleAd!!.blockName,
                    subDataList,
                    viewHeight
                )
            )
            spanSizeList.add(maxSpanSizeCount)
        }

        handleVerticalAd(dataStructure, adData.overseaAd)
        handleVerticalAd(dataStructure, adData.flashXmlPart2)

        //  Flash Sale
        flashSalePosition = spanSizeList.size
        spanSizeList.add(maxSpanSizeCount)
        dataStructure.add(HomeItemViewType.FlashSale())

        handleVerticalAd(dataStructure, adData.flashXmlPart3)

        // 南半球
        handleHorizontalAd(dataStructure, adData.southernAd)

        // 中部广告
        if ((adData.indexCenterAd?.list?.size ?: 0) > 0) {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(HomeItemViewType.Special(adData.indexCenterAd!!, 0))
        }
        // 底部轮播
        handleHorizontalAd(dataStructure, adData.bottomBanner)

        // The Bottom item is appended last, and only when tab menus exist.
        if (!adData.tabMenuList.isNullOrEmpty()) {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(HomeItemViewType.Bottom())
        }

        return dataStructure
    }

    private fun calculateFitSize(count: Int) {
        // Multiplies the count rather than taking the least common multiple, so 4 and then 6 give
        // 24.
        if (count > 0 && maxSpanSizeCount % count != 0) {
            maxSpanSizeCount = maxSpanSizeCount * count
        }
    }

    /**
     * 处理垂直广告
     */
    private fun handleVerticalAd(dataStructure: MutableList<Any>, adBlock: AdBlock?) {
        // Every entry gets its own full-width row.
        adBlock?.let {
            adBlock.list?.forEach {
                spanSizeList.add(maxSpanSizeCount)
                dataStructure.add(createAdImageStructure(adBlock, it, maxSpanSizeCount))
            }
        }
    }

    private fun handleHorizontalAd(dataStructure: MutableList<Any>, adBlock: AdBlock?) {
        adBlock?.let {
            // Example: a count of 12 and 3 items give each item a span of 4. An empty list falls
            // back to a divisor of 1 but adds no rows.
            val spanSize = maxSpanSizeCount / (adBlock.list?.size?.takeIf { it > 0 } ?: 1)
            adBlock.list?.forEach {
                spanSizeList.add(spanSize)
                dataStructure.add(createAdImageStructure(adBlock, it, spanSize))
            }
        }
    }

    private fun createAdImageStructure(
        adBlock: AdBlock,
        mediaSource: MediaSource,
        spanSize: Int
    ): HomeItemViewType.Ad {
        return HomeItemViewType.Ad(
            adBlock.blockId, adBlock.blockName, mediaSource,
            getViewHeight(mediaSource, spanSize)
        )
    }

    @Suppress("unused")
    private fun createImageStructure(
        adBlock: AdBlock,
        mediaSource: MediaSource,
        spanSize: Int
    ): HomeItemViewType.Image {
        return HomeItemViewType.Image(
            adBlock.blockId, adBlock.blockName, mediaSource,
            getViewHeight(mediaSource, spanSize)
        )
    }

    private fun createBannerStructure(
        adBlock: AdBlock
    ): HomeItemViewType.Banner {
        // Each item's promotionName is rewritten as blockName_mediaName before the banner is
        // built. The banner height comes from the first item.
        adBlock.list?.forEach {
            it.promotionName = adBlock.blockName + "_" + it.mediaName
        }
        return HomeItemViewType.Banner(
            adBlock, getViewHeight(adBlock.list!![0], maxSpanSizeCount)
        )
    }

    /**
     * The width is the item's share of the screen, scaled by the image's height-to-width ratio.
     * Example: span 4 of 12 on a 1080 screen gives 360; a 720×360 image then yields 180.
     */
    private fun getViewHeight(mediaSource: MediaSource, spanSize: Int): Int {
        return ((spanSize * 1.0f / maxSpanSizeCount * screenWidth) / mediaSource.imageWidth
                * mediaSource.imageHeight).toInt()
    }

}
