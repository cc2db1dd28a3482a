/*
 * Contract for detail sections that hold a selection which can be reset and validated.
 */
package com.yz.goods.detail.binder

interface GoodsSpecChooseInterface {

    fun resetSelector()

    fun checkSelectedState(): Boolean
}
