/*
 * Function object that opens the live chat window through the shared ChatWindowService instance.
 */
package com.yz.account

import com.yz.account.livechat.ChatWindowService

/**
 * 启动在线客服聊天窗口
 */
private object OpenLivechatAction : () -> Unit {
    override fun invoke() {
        ChatWindowService.instance.startChatWindowActivity()
    }
}
