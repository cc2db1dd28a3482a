/*
 * Binds each question row: the username and date go in as plain text, the title is rendered from
 * HTML, and the reply HTML is rewritten so images fit the row width before it is loaded into a
 * transparent web view.
 */
package com.yz.goods.detail

import android.graphics.Color
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.common.view.web.ChromeWebView
import com.yz.goods.R
import com.yz.goods.bean.QuestionInfo
import java.util.regex.Pattern

class QuestionAdapter : BaseQuickAdapter<QuestionInfo, BaseViewHolder>(R.layout.goods_item_question_view) {

    override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
        holder.getView<AppCompatTextView>(R.id.username_view).text = item.username
        holder.getView<AppCompatTextView>(R.id.question_title_view).text = Html.fromHtml(item.content)
        holder.getView<AppCompatTextView>(R.id.date_view).text = item.addTime

        item.reply.let {
            // A null or empty reply loads an empty page, replacing whatever a reused row showed;
            // otherwise width="640" height="480" becomes width="100%" with the height removed,
            // while non-numeric values such as width="50%" stay as they are.
            val reply = if (it.isNullOrEmpty()) {
                ""
            } else {
                // 修改图片宽度为100%
                val widthReplaced = Pattern.compile("width=\"[0-9]+\"").matcher(it).replaceAll("width=\"100%\"")
                // 去除图片高度
                Pattern.compile("height=\"[0-9]+\"").matcher(widthReplaced).replaceAll("")
            }
            val webView = holder.getView<ChromeWebView>(R.id.question_reply_view)
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.setAutoOpenInnerLink(true)
            webView.loadDataWithBaseURL(null, reply, "text/html", "utf-8", null)
        }
    }
}
