/*
 * Encrypts a string with AES in ECB mode with PKCS7 padding, using the key string's UTF-8 bytes as
 * the raw key, then Base64-encodes the ciphertext into one line; encode guards the inputs and
 * catches errors, and encrypt does the cipher work.
 */
package com.branoto.base.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object AESUtil {

    private const val ALGORITHM = "AES"

    private const val ALGORITHM_STR = "AES/ECB/PKCS7Padding"


    /**
     * 加密
     *
     * @param key     密钥
     * @param content 内容
     * @return Base64编码后的密文，去掉换行
     */
    fun encode(key: String?, content: String?): String? {
        // Null or empty content comes back unchanged, so null in gives null out.
        if (content == null || content.isEmpty()) {
            return content
        }
        // With no key, the plaintext is returned as is.
        if (key == null || key.isEmpty()) {
            return content
        }
        try {
            // Base64.DEFAULT wraps output with line breaks, which are stripped below.
            val txt = String(Base64.encode(encrypt(key, content), Base64.DEFAULT), Charsets.UTF_8)
            return if (txt.contains("\n")) {
                txt.replace("\n", "")
            } else txt
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when encryption throws.
        return null
    }

    /**
     * 用AES/ECB加密内容
     */
    @Throws(Exception::class)
    private fun encrypt(encryptKey: String, content: String): ByteArray {
        // Key bytes are used directly, so their length must be a valid AES key size (16, 24 or 32
        // bytes).
        val raw = encryptKey.toByteArray()
        val skeySpec = SecretKeySpec(raw, ALGORITHM)
        val cipher = Cipher.getInstance(ALGORITHM_STR)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        return cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))
    }

}
