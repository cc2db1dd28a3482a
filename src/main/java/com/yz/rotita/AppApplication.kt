/*
 * Application subclass whose startup only runs the base class's onCreate, plus two helpers that
 * hash the app's signing certificates. One logs a Base64 SHA digest of each signature; the other
 * returns the first signature's SHA-1 as colon-separated uppercase hex.
 */
package com.yz.rotita

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64
import com.yz.common.CommonApplication
import com.yz.log.L
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class AppApplication : CommonApplication() {

    override fun onCreate() {
        super.onCreate()
    }


    /**
     * For each signature the package reports, logs its Base64 SHA digest under the "KeyHash" tag;
     * any exception ends the loop with nothing further logged.
     */
    private fun getAppKeyHash() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val keyHash: String = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                L.i("KeyHash", keyHash)
            }
        } catch (e: Exception) {
        }
    }

    fun sHA1(context: Context): String? {
        try {
            val info: PackageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES
            )
            // Only the first signature is hashed, even when the package reports several.
            val cert: ByteArray = info.signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey: ByteArray = md.digest(cert)
            val hexString = StringBuffer()
            for (byte in publicKey) {
                // Masking with 0xFF maps a negative byte into 0–255, so byte -1 gives "FF" and not
                // "FFFFFFFF"; a one-digit result gets a leading zero, so each byte takes two
                // characters.
                val appendString = Integer.toHexString(0xFF and byte.toInt())
                    .uppercase(Locale.US)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result: String = hexString.toString()
            // Drops the trailing colon: "AB:0C:" becomes "AB:0C". Returns null when the package
            // name is not found or the algorithm is missing.
            return  result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

}
