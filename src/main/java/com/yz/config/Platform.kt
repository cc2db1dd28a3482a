/*
 * Integer codes identifying the Android and iOS platforms.
 */
package com.yz.config

/**
 * 平台常量
 */
object Platform {

    const val ANDROID = 1
    const val IOS = 2
}
