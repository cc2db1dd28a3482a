/*
 * Wraps a single BagBaseInfo, with data-class equality and copy.
 */
package com.yz.bag.bean

data class DeductInfo(val baseInfo: BagBaseInfo)
