package com.yz.category.binder

/**
 * 我的最近 类型
 */
class RecentlyViewedType
