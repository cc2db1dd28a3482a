/*
 * Does RSA encryption and decryption with PKCS#1 v1.5 padding. Keys come from Base64 text: private
 * keys as PKCS#8 and public keys as X.509. Overloads that take key strings parse the key and then
 * call the overloads that take key objects. Plaintext goes in and comes out as a Kotlin String,
 * and ciphertext is passed around as Base64 text. Each call gets its own Cipher because Cipher
 * instances hold state.
 */
package com.yz.network.utils

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RSAUtil {

    /**
     * 加解密算法/加密模式/填充方式
     */
    private const val transformation = "RSA/ECB/PKCS1Padding"

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPrivateKey(privateKeyStr: String): PrivateKey {
        // Bad Base64 or a key that is not PKCS#8 causes generatePrivate to throw
        // InvalidKeySpecException.
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKeyStr)))
        return key
    }

    fun getPublicKey(publicKeyStr: String): PublicKey {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKeyStr)))
        return key
    }

    @Throws(
        UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        InvalidKeySpecException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * doFinal encrypts a single RSA block. With PKCS#1 padding the input may be at most the key
     * size minus 11 bytes: for a 2048-bit key that is 256 − 11 = 245 bytes. Longer input throws
     * IllegalBlockSizeException.
     */
    fun encryptByPrivateKey(input: String, privateKey: String): String {
        val cipher = Cipher.getInstance(transformation)
        val key = getPrivateKey(privateKey)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Kotlin's toByteArray and String(bytes) both use UTF-8, so text encrypted here decrypts
        // to the same text.
        val bytes = input.toByteArray()
        val doFinal = cipher.doFinal(bytes)
        return Base64.encode(doFinal)
    }

    @Throws(
        UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        InvalidKeySpecException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptByPrivateKey(input: String, privateKey: String): String {
        val key = getPrivateKey(privateKey)
        return decryptByPrivateKey(input, key)
    }

    @Throws(
        UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * The Base64 input is decoded and decrypted as one block. A wrong key or altered ciphertext
     * usually fails the padding check and throws BadPaddingException.
     */
    fun decryptByPrivateKey(input: String, privateKey: PrivateKey): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val bytes = Base64.decode(input)
        val doFinal = cipher.doFinal(bytes)
        return String(doFinal)
    }

    fun encryptByPublicKey(input: String, publicKey: String): String {
        val key = getPublicKey(publicKey)
        return encryptByPublicKey(input, key)
    }

    /**
     * This has the same one-block limit as the private-key path: 245 UTF-8 bytes for a 2048-bit
     * key.
     */
    fun encryptByPublicKey(input: String, publicKey: PublicKey): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val bytes = input.toByteArray()
        val doFinal = cipher.doFinal(bytes)
        return Base64.encode(doFinal)
    }
}
