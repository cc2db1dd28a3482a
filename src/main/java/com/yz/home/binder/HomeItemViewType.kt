/*
 * Defines the closed set of row kinds for the home list, each subclass holding only the data its
 * row needs. Binders such as ImageItemBinder are typed to one subclass, so the class of an item
 * decides which binder draws it.
 */
package com.yz.home.binder

import com.yz.home.bean.AdBlock
import com.yz.router.bean.MediaSource

sealed class HomeItemViewType {
    data class Image(
        val blockId: Int,
        val blockName: String? = null,
        val imageSource: MediaSource,
        val height: Int = 0
    ) : HomeItemViewType()

    data class TextButton(
        val blockId: Int,
        val blockName: String? = null,
        val title: String,
        val content: String
    ) : HomeItemViewType()

    /**
     * Carries the whole AdBlock instead of copying selected fields out of it, unlike Image, Ad and
     * Video.
     */
    data class TopPolicy(val block: AdBlock) : HomeItemViewType()

    data class Ad(
        val blockId: Int,
        val blockName: String? = null,
        val imageSource: MediaSource,
        val height: Int = 0
    ) : HomeItemViewType()

    data class Category(
        val blockId: Int,
        val blockName: String? = null,
        val list: List<List<MediaSource>>,
        val height: Int = 0
    ) : HomeItemViewType()

    data class Video(
        val blockId: Int,
        val blockName: String? = null,
        val videoSource: MediaSource,
        val height: Int = 0
    ) : HomeItemViewType()

    data class Countdown(val block: AdBlock, val height: Int = 0) : HomeItemViewType()

    data class Banner(val block: AdBlock, val height: Int = 0) : HomeItemViewType()

    data class Special(val block: AdBlock, val height: Int = 0) : HomeItemViewType()

    /**
     * These carry no data and are plain classes, so equality is by identity: two FlashSale
     * instances are never equal, unlike the data classes above.
     */
    class FlashSale() : HomeItemViewType()
    class GoodsList() : HomeItemViewType()
    class Bottom() : HomeItemViewType()
    class Divider() : HomeItemViewType()
    class RECENTLY_VIEWED() : HomeItemViewType()
}
