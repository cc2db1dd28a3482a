/*
 * Turns a nullable Boolean into "1" for true and "0" for false or null.
 */
package com.yz.network.utils

object DataFormatter {

    fun formatBoolToString(value: Boolean?):String{
        return if (value == null || !value) "0" else "1"
    }
}
