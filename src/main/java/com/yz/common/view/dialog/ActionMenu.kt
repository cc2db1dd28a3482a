/*
 * Describes one menu entry with a title, selection and enabled flags, a type tag and an optional
 * click action.
 */
package com.yz.common.view.dialog

data class ActionMenu(
    val title: String,
    val selected: Boolean = false,
    val enable: Boolean = true,
    val type: String = "",
    /**
     * 点击菜单后执行的操作
     */
    val action: (() -> Unit)? = null,
)
