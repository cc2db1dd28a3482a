/*
 * Callbacks for a remove action and an apply action carrying text.
 */
package com.yz.bag.dialog

interface OnClickActionButtonListener {

    fun onClickRemove()

    fun onClickApply(content: String)
}
