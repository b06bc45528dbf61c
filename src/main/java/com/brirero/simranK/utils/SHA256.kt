/*
 * Computes a lowercase hex HMAC-SHA256 of a string using a key fixed in code, and reports
 * algorithm or key failures as SignatureException.
 */
package com.brirero.simranK.utils

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SHA256 {
    private const val HASH_ALGORITHM = "HmacSHA256"

    /**
     * Each byte becomes two hex digits, so the output is twice the array length; for example byte
     * -1 formats as ff, because %x treats a Byte as unsigned.
     */
    fun toHexString(bytes: ByteArray):String {
        val sb = StringBuilder(bytes.size * 2)
        val formatter = Formatter(sb)
        for (b in bytes){
            formatter.format("%02x",b)
        }
        return sb.toString()
    }

    @Throws(SignatureException::class)
    fun hashMac(text:String):String {
        try {
            val sk = SecretKeySpec("YOUR_HMAC_KEY".toByteArray(),HASH_ALGORITHM)
            val mac = Mac.getInstance(sk.algorithm)
            mac.init(sk)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val hmac = mac.doFinal(text.toByteArray())
            return toHexString(hmac)
        }catch (e: NoSuchAlgorithmException){
            throw SignatureException("error building signature, no such algorithm in device $HASH_ALGORITHM")
        }catch (e:InvalidKeyException){
            throw SignatureException("error building signature, invalid key $HASH_ALGORITHM")
        }
    }
}
