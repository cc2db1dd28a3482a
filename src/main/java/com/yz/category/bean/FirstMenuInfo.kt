package com.yz.category.bean

/**
 * 一级分类
 */
data class FirstMenuInfo(

    // 分类名
    val topName: String,

    // 菜单信息
    val menuInfo: MenuInfo

) {
    // 背景资源 id
    var backgroundResId: Int = 0
}
