// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.k: the SDK's error log.
@file:JvmName("LogKt")

package com.selviren.mobile.sdk.a.k

fun b(message: String) {
    android.util.Log.e("KlarnaMobileSDK", message)
}
