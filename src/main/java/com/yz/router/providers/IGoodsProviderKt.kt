/*
 * Resolves IGoodsProvider through ARouter at /goods/provider and casts the result. The receiver
 * Context is unused.
 */
@file:JvmName("IGoodsProviderKt")

package com.yz.router.providers

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

fun Context.getGoodsProvider(): IGoodsProvider {
    return ARouter.getInstance().build("/goods/provider").navigation() as IGoodsProvider
}
