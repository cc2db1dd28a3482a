// Stand-in for the Afterpay Android SDK (com.afterpay.android): the "4 interest-free payments" line.
// It splits the total in four in the configured currency, or says in which range Afterpay applies.
package com.afterpay.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.afterpay.android.Afterpay
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Unlike the SDK's view, which draws the Afterpay badge and makes its info link open a page when
 * tapped, this one shows plain text only, rebuilt by update() after every setter.
 */
class AfterpayPriceBreakdown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var totalAmount: BigDecimal = BigDecimal.ZERO
    private var introText: AfterpayIntroText = AfterpayIntroText.EMPTY
    private var moreInfoOptions: AfterpayMoreInfoOptions = AfterpayMoreInfoOptions()

    init {
        update()
    }

    fun setTotalAmount(amount: BigDecimal) {
        totalAmount = amount
        update()
    }

    fun setIntroText(intro: AfterpayIntroText) {
        introText = intro
        update()
    }

    fun setMoreInfoOptions(options: AfterpayMoreInfoOptions) {
        moreInfoOptions = options
        update()
    }

    private fun update() {
        val format = NumberFormat.getCurrencyInstance(Afterpay.locale).apply {
            Afterpay.currency?.let { currency = it }
        }
        val min = Afterpay.minimumAmount ?: BigDecimal.ZERO
        val max = Afterpay.maximumAmount
        val body = if (max == null) {
            "Afterpay is not available"
        } else if (totalAmount > BigDecimal.ZERO && totalAmount >= min && totalAmount <= max) {
            val instalment = totalAmount.divide(BigDecimal(4), 2, RoundingMode.HALF_EVEN)
            listOf(introText.text, "4 interest-free payments of ${format.format(instalment)} with Afterpay")
                .filter { it.isNotEmpty() }.joinToString(" ")
        } else {
            "Afterpay available for orders between ${format.format(min)} and ${format.format(max)}"
        }
        text = "$body ${moreInfoOptions.customLink.text}"
    }
}
