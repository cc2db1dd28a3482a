/*
 * Maps the running app's package name to one of three channel variants, giving a lowercase key for
 * loading per-variant config, a display name and yes/no checks; the constants live in the
 * companion of a source-retained annotation class.
 */
package com.yz.config

import android.content.Context
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 渠道环境常量
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Flavor {

    companion object {

        /**
         * 获取简单Flavor名称，用于加载不同配置(小写)
         */
        fun getSimpleFlavorName(context: Context): String {
            // Unmatched packages, ROTITA included, take the else branch.
            return when (context.packageName) {
                MODLILY -> "modlily"
                ROSEWE -> "rosewe"
                else -> "rotita"
            }
        }

        /**
         * 获取App名称
         */
        fun getAppName(context: Context): String {
            return when (context.packageName) {
                MODLILY -> "Fernmode"
                ROSEWE -> "Petalwear"
                else -> "Tidestyle"
            }
        }

        /**
         * Needs an exact match, so an unknown package that getSimpleFlavorName treats as rotita
         * returns false here.
         */
        fun isRotita(context: Context): Boolean {
            return context.packageName == ROTITA
        }

        fun isModlily(context: Context): Boolean {
            return context.packageName == MODLILY
        }

        fun isRosewe(context: Context): Boolean {
            return context.packageName == ROSEWE
        }

        const val ROTITA = "com.yz.rotita"
        const val MODLILY = "com.yz.modlily"
        const val ROSEWE = "com.yuzhen.rosewe"
    }

}
