/*
 * Encrypts bytes into Base64 text and decrypts Base64 bytes back, using AES in CBC mode with PKCS7
 * padding. The constructor turns the password into a key and builds a single Cipher and IV spec,
 * which both methods share. Each method re-initialises that Cipher in its own mode before using
 * it. If construction failed, those fields stay null and the cipher!! calls throw
 * NullPointerException.
 */
package org.readium.r2.shared.fetcher

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

class Cryptography(password: String) {

    val TAG = "Acme-Reader"
    private val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private val ALGORITHM = "AES"
    private val DIGEST = "MD5"
    private val IV = "hgdts$%&G34yh!rg".toByteArray()

    private var secretKey: SecretKey? = null
    private var cipher: Cipher? = null
    private var ivParamSpec: IvParameterSpec? = null

    init {
        try {
            // The AES key is the MD5 digest of the password.
            val digest = MessageDigest.getInstance(DIGEST)
            // MD5 always yields 16 bytes, so the key is AES-128 whatever the password's length.
            val key = digest.digest(password.toByteArray())
            secretKey = SecretKeySpec(key, ALGORITHM)
            cipher = Cipher.getInstance(TRANSFORMATION)
            // CBC needs an IV of one 16-byte block, and this same IV is used for every call.
            ivParamSpec = IvParameterSpec(IV)
        } catch (e: NoSuchAlgorithmException) {
            Timber.tag(TAG).e("No such algorithm " + ALGORITHM)
        } catch (e: NoSuchPaddingException) {
            Timber.tag(TAG).e("No such padding PKCS7")
        }
    }

    /**
     * Returns null after logging any caught cipher failure. For example, a 5-byte input pads to
     * one 16-byte block, which Base64.DEFAULT encodes as 24 characters plus a trailing newline.
     */
    fun encrypt(text: ByteArray?): String? {
        var encryptedByte: ByteArray? = null
        try {
            cipher!!.init(Cipher.ENCRYPT_MODE, secretKey, ivParamSpec)
            encryptedByte = cipher!!.doFinal(text)
        } catch (e: InvalidKeyException) {
            Timber.tag(TAG).e("Invalid key  (invalid encoding, wrong length, uninitialized, etc).")
            return null
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.tag(TAG).e("Invalid or inappropriate algorithm parameters for " + ALGORITHM)
            return null
        } catch (e: IllegalBlockSizeException) {
            Timber.tag(TAG).e("The length of data provided to a block cipher is incorrect")
            return null
        } catch (e: BadPaddingException) {
            Timber.tag(TAG).e("The input data but the data is not padded properly.")
            return null
        }

        val encrypted = Base64.encodeToString(encryptedByte, Base64.DEFAULT)
        return encrypted
    }

    /**
     * Expects Base64 text holding ciphertext. On any caught failure, including malformed Base64
     * (IllegalArgumentException), it logs and returns the input unchanged, so callers cannot tell
     * a failure apart from a result.
     */
    fun decrypt(text: ByteArray): ByteArray {
        var cryptedText: ByteArray? = null
        var decrypted = text
        try {
            cipher!!.init(Cipher.DECRYPT_MODE, secretKey, ivParamSpec)
            // Decoding with Base64.DEFAULT accepts the line breaks that encrypt's output contains.
            cryptedText = Base64.decode(text, Base64.DEFAULT)
            decrypted = cipher!!.doFinal(cryptedText)
        } catch (e: InvalidKeyException) {
            Timber.tag(TAG).e("Invalid key  (invalid encoding, wrong length, uninitialized, etc).")
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.tag(TAG).e("Invalid or inappropriate algorithm parameters for " + ALGORITHM)
        } catch (e: IllegalBlockSizeException) {
            Timber.tag(TAG).e("The length of data provided to a block cipher is incorrect")
        } catch (e: BadPaddingException) {
            Timber.tag(TAG).e("The input data but the data is not padded properly.")
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG).e("The input data but the data is not padded properly.")
        }

        return decrypted
    }
}
