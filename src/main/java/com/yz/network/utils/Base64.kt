/*
 * Wraps java.util.Base64. decode throws IllegalArgumentException on malformed input.
 */
package com.yz.network.utils

/**
 * Base64 编解码（标准字母表，不换行）
 */
object Base64 {

    fun encode(input: ByteArray): String = java.util.Base64.getEncoder().encodeToString(input)

    fun decode(input: String): ByteArray = java.util.Base64.getDecoder().decode(input)
}
