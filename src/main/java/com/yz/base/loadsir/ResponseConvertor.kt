/*
 * Maps a request result to the LoadSir state class to show. Anything other than a successful
 * ResponseData maps to the error state. A successful result maps to the empty state or to the
 * content, depending on how emptyType defines "no data".
 */
package com.yz.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.Convertor
import com.yz.network.ResponseData
import com.yz.network.page.PageData

/**
 * 将请求结果转换为要展示的状态界面：失败为错误界面，成功但无数据为空界面，否则为内容
 *
 * @param emptyType 什么算作无数据：[EMPTY_NEVER] 从不（页面自己展示空状态），[EMPTY_NULL] data 为 null，
 * [EMPTY_NULL_OR_EMPTY] data 为 null 或空集合，[EMPTY_PAGE] 分页数据没有条目
 */
class ResponseConvertor(private val emptyType: Int = EMPTY_NULL_OR_EMPTY) : Convertor<Any> {

    override fun map(t: Any?): Class<out Callback> {
        // Anything that is not a ResponseData, null included, goes to the error state.
        val responseData = t as? ResponseData<*> ?: return ErrorCallback::class.java
        if (!responseData.isSuccess()) {
            return ErrorCallback::class.java
        }
        val data = responseData.data
        val isEmpty = when (emptyType) {
            EMPTY_NEVER -> false
            EMPTY_NULL -> data == null
            // A value that is not PageData, or a null pageData, gives null here, and isNullOrEmpty
            // counts null as empty, so both show the empty state.
            EMPTY_PAGE -> (data as? PageData<*>)?.pageData.isNullOrEmpty()
            else -> data == null || (data is Collection<*> && data.isEmpty()) ||
                    (data is Map<*, *> && data.isEmpty()) || (data is Array<*> && data.isEmpty())
        }
        // Example: with EMPTY_NULL, data = emptyList() is not null, so the content is shown; with
        // the default EMPTY_NULL_OR_EMPTY the same list gives EmptyCallback. Any unknown emptyType
        // falls to the else branch and behaves like EMPTY_NULL_OR_EMPTY.
        return if (isEmpty) EmptyCallback::class.java else SuccessCallback::class.java
    }

    companion object {
        const val EMPTY_NEVER = -1
        const val EMPTY_NULL = 0
        const val EMPTY_NULL_OR_EMPTY = 1
        const val EMPTY_PAGE = 2
    }
}
