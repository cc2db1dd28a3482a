/*
 * Binds hot-word rows and colors every case-insensitive occurrence of the current search keyword
 * in each row's text. setKeyword only stores the word, and rows pick it up the next time they are
 * bound through convert. convert passes the row text and the keyword to highlightSearchText.
 */
package com.yz.home.search

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.application.BaseApplication
import com.yz.home.R
import com.yz.home.bean.HotWord
import com.yz.home.databinding.ItemHotWordViewBinding

class HotWordAdapter :
    BaseQuickAdapter<HotWord, BaseDataBindingHolder<ItemHotWordViewBinding>>(R.layout.item_hot_word_view) {

    private var keyword: String? = null
    /**
     * Resolved once from the application context when the adapter is created.
     */
    private val highlightColor = ContextCompat.getColor(BaseApplication.instance.applicationContext, R.color.home_highlight_text_color)

    fun setKeyword(word: String) {
        keyword = word
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHotWordViewBinding>, item: HotWord) {
        val binding = holder.dataBinding
        binding ?: return
        // With no keyword set or no row text, the text is shown without spans.
        if (item.keywords == null || keyword == null) {
            binding.keywordText.text = item.keywords
        } else {
            val highlightText = highlightSearchText(item.keywords!!, keyword!!)
            binding.keywordText.text = highlightText
        }

    }

    /**
     * 高亮关键字
     * @param originalText 原始文本
     * @return SpannableStringBuilder
     */
    private fun highlightSearchText(originalText: String, searchText: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(originalText)
        // An empty search text would match at the same index forever
        if (searchText.isEmpty()) {
            return spannable
        }
        var startIndex = originalText.indexOf(searchText, 0, true)
        while (startIndex >= 0) {
            val endIndex = startIndex + searchText.length
            // 设置高亮颜色
            spannable.setSpan(
                ForegroundColorSpan(highlightColor),
                startIndex,
                endIndex,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching resumes after the match, so matches never overlap: in "Dress dress"
            // searching "dress" marks 0..5 and 6..11, while "aaa" with "aa" marks only 0..2.
            startIndex = originalText.indexOf(searchText, endIndex, true)
        }
        return spannable
    }
}
