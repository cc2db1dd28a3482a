/*
 * Null and blank checks for strings; isPhone builds on isNonNull and checks only the length, not
 * the characters.
 */
package com.yz.base.utils

import java.util.Locale

object StringUtil {
    /**
     * 判断为空
     */
    fun isNull(content: String?): Boolean {
        return content == null || content.isBlank()
    }

    /**
     * 判断不为空（且不是"null"字符串）就返回true
     */
    @JvmStatic
    fun isNonNull(content: String?): Boolean {
        // A literal "null" in any case, such as "NULL", fails this check, while isNull still
        // treats it as non-empty.
        return content != null && !content.isBlank() && content.lowercase(Locale.getDefault()) != "null"
    }

    /**
     * 判断为电话
     */
    fun isPhone(content: String?): Boolean {
        return isNonNull(content) && content?.length == 11
    }
}
