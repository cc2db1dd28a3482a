/*
 * Supplies a new, empty mutable list as the default user-center notice text.
 */
package com.yz.account

/**
 * 默认的用户中心个人中心消息声明内容
 */
private object DefaultNotifyContentList : () -> List<@JvmSuppressWildcards CharSequence> {

    override fun invoke(): List<@JvmSuppressWildcards CharSequence> {
        return mutableListOf<String>()
    }

}
