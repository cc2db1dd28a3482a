/*
 * Clickable text span that, when tapped, opens the VIP rank page through DynamicLink with an empty
 * first argument.
 */
package com.yz.account

import android.text.style.ClickableSpan
import android.view.View

import com.yz.common.link.DynamicLink

class LoginStateVipRankSpan : ClickableSpan() {

    override fun onClick(view: View) {
        DynamicLink.open("", "https://m.shop.example//user.php?act=vip_rank", false)
    }

}
