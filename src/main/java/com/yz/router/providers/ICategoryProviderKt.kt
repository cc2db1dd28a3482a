/*
 * Resolves ICategoryProvider through ARouter at /category/provider and casts the result. The
 * receiver Context plays no part in the lookup. The Fragment variant goes through requireContext,
 * so it throws when the fragment is not attached.
 */
@file:JvmName("ICategoryProviderKt")

package com.yz.router.providers

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

fun Context.getCategoryProvider(): ICategoryProvider {
    return ARouter.getInstance().build("/category/provider").navigation() as ICategoryProvider
}

fun Fragment.getCategoryProvider(): ICategoryProvider {
    return requireContext().getCategoryProvider()
}
