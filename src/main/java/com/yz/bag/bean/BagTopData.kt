/*
 * Holds optional fee-upgrade and gift-status data, both defaulting to null.
 */
package com.yz.bag.bean

import com.yz.goods.bean.FeeUpgradeInfo

data class BagTopData(
  /** 费后升级信息 */
  val feeInfo: FeeUpgradeInfo? = null,
  /** 送礼条件完成状态 */
  val giftStatus: GiftStatus? = null,
)
