package com.melrivo.storage.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

private const val PROVIDER = "AndroidKeyStore"
private const val TRANSFORMATION = "AES/GCM/NoPadding"
private const val TAG_LENGTH = 128
private const val SEPARATOR = ":"

/**
 * The AES key kept in the AndroidKeyStore under alias; made on first use.
 */
private fun secretKey(alias: String): SecretKey {
    val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }
    (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
    return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER).run {
        init(
            KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        generateKey()
    }
}

/**
 * Encrypts this text with the key under alias; the result is "iv:ciphertext" in Base64, or null
 * when the key store or cipher fails.
 */
fun String.encryptOrNull(alias: String): String? = try {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias))
    val data = cipher.doFinal(toByteArray(Charsets.UTF_8))
    Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + SEPARATOR +
            Base64.encodeToString(data, Base64.NO_WRAP)
} catch (_: Exception) {
    null
}

@JvmName("encryptValueOrNull")
fun encryptOrNull(value: String, alias: String): String? = value.encryptOrNull(alias)

/**
 * Reverses encryptOrNull; null when the text is not in its form or the key does not open it.
 */
fun String.decryptOrNull(alias: String): String? = try {
    val (iv, data) = split(SEPARATOR).also { require(it.size == 2) }
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(
        Cipher.DECRYPT_MODE,
        secretKey(alias),
        GCMParameterSpec(TAG_LENGTH, Base64.decode(iv, Base64.NO_WRAP))
    )
    String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
} catch (_: Exception) {
    null
}
