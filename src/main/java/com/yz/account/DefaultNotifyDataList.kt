/*
 * Function object returning a new empty list on each call as the default NotifyItemInfo data.
 */
package com.yz.account

import com.yz.router.bean.NotifyItemInfo

/**
 * 默认的用户中心个人中心消息声明内容
 */
private object DefaultNotifyDataList : () -> List<@JvmSuppressWildcards NotifyItemInfo> {

    override fun invoke(): List<@JvmSuppressWildcards NotifyItemInfo> {
        return mutableListOf<NotifyItemInfo>()
    }

}
