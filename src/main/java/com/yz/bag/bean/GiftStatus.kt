/*
 * Holds a category name, two mutable Int visibility values and an optional DynamicURL.
 */
package com.yz.bag.bean

import com.yz.router.bean.DynamicURL

data class GiftStatus(val catName: String? = null,
                      var freeGiftVisibility: Int = 0,
                      var surpriseGiftVisibility: Int = 0,
                      val url: DynamicURL? = null)
