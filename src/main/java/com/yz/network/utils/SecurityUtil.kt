/*
 * Holds the app's string encryption helpers: RSA with fixed keys through RSAUtil, a reversible
 * letter-and-Base64 encoding for numbers, and MD5 hex hashing. No method keeps state between
 * calls.
 */
package com.yz.network.utils

import java.security.MessageDigest

object SecurityUtil {
    private const val PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY"
    private const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDDI2bvVLVYrb4B0raZgFP60VXYcvRmk9q56QiTmEm9HXlSPq1zyhyPQHGti5FokYJMzNcKm0bwL1q6ioJuD4EFI56Da+70XdRz1CjQPQE3yXrXXVvOsmq9LsdxTFWsVBTehdCmrapKZVVx6PKl7myh0cfXQmyveT/eqyZK1gYjvQIDAQAB"

    /**
     * 加密
     * @param input 需要加密
     */
    fun encrypt(input: String): String {
        return RSAUtil.encryptByPublicKey(input, PUBLIC_KEY)
    }

    /**
     * 解密
     * @param input 需要解密
     */
    fun decrypt(input: String): String {
        return RSAUtil.decryptByPrivateKey(input, PRIVATE_KEY)
    }

    /**
     * Shifts each digit of "111"+number+"11" to a letter (digit+65, so 0 is A), reverses the
     * result, then Base64-encodes it. For 5, "111511" becomes "BBBFBB", reversed to "BBFBBB". The
     * number must not be negative, since a minus sign fails toInt.
     */
    fun encryptNumber(number: Long): String {
        var result = ""
        ("111" + number + "11").forEach { c ->
            result += (c.toString().toInt() + 65).toChar()
        }
        result = result.reversed()
        return Base64.encode(result.toByteArray())
    }

    fun decryptNumber(input: String): Long {
        var result = String(Base64.decode(input)).reversed()
        var notEncrypt = ""
        result.forEach { c ->
            notEncrypt += c.code - 65
        }
        // Removes the three leading and two trailing 1s that encryptNumber wrapped around the
        // digits; "111511" gives "5".
        notEncrypt = notEncrypt.substring(3, notEncrypt.length - 2)
        return notEncrypt.toLong()
    }

    fun encryptMD5(input: String): String {
        val hash = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            var str = Integer.toHexString(b.toInt())
            // Negative bytes also pass this test, but keeping only the last two characters below
            // turns "ffffffab" into "ab", so every byte gives exactly two lowercase hex digits.
            if (b < 0x10) str = "0$str"
            hex.append(str.substring(str.length - 2))
        }
        return hex.toString()
    }
}
