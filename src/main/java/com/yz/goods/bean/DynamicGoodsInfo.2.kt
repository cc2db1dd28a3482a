package com.yz.goods.bean

// 0 is View.VISIBLE, 8 is View.GONE.
fun Comment?.getSizePercentViewVisibility(): Int = if (this?.isShowSizePercent == true) 0 else 8
