package com.yz.goods.bean

/** * 购物车可能喜欢: the same fields as the bag's recommendations, so one bean serves both */
typealias CartYouMayAlsoLike = CartRecommend
