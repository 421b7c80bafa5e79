/*
 * Encrypts and decrypts UTF-8 strings with AES/GCM keys kept in the Android Keystore under an
 * alias. encrypt returns the Base64 ciphertext and IV in a DecryptionSecret. decrypt reads the key
 * stored under that same alias and needs both values to verify the GCM tag.
 */
package com.melrivo.driver.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.melrivo.driver.data.model.DecryptionSecret
import com.melrivo.driver.data.model.EncryptionSecret
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptoManager {
    private const val PROVIDER = "AndroidKeyStore"

    /**
     * Used only as the GCM tag length in bits, in decrypt.
     */
    private const val KEY_SIZE = 128
    private const val NEW_LINE = "\n"
    private const val EMPTY = ""

    private const val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_GCM + "/" +
            KeyProperties.ENCRYPTION_PADDING_NONE

    fun encrypt(encryptionSecret: EncryptionSecret): DecryptionSecret {
        val key = getKey(encryptionSecret.alias)
        val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed, so the Keystore cipher picks a random one, which is read back from
        // cipher.iv below.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val str = Base64.encodeToString(
            cipher.doFinal(encryptionSecret.data.toByteArray(Charsets.UTF_8)),
            Base64.NO_PADDING
        )
        val iv = Base64.encodeToString(cipher.iv, Base64.NO_PADDING)
        // Newlines are stripped because Android Base64 wraps long output unless NO_WRAP is set.
        return DecryptionSecret(
            encryptionSecret.alias,
            str.replace(NEW_LINE, EMPTY),
            iv.replace(NEW_LINE, EMPTY)
        )
    }

    fun decrypt(decryptionSecret: DecryptionSecret): EncryptionSecret {
        val decodedIv = Base64.decode(decryptionSecret.iv, Base64.NO_PADDING)
        val decodedData = Base64.decode(decryptionSecret.data, Base64.NO_PADDING)

        val keyStore = KeyStore.getInstance(PROVIDER)
        keyStore.load(null)
        // If there is no key under the alias, getEntry returns null and this cast throws.
        val secretKeyEntry =
            keyStore.getEntry(decryptionSecret.alias, null) as KeyStore.SecretKeyEntry

        val cipher = Cipher.getInstance(TRANSFORMATION)
        val spec = GCMParameterSpec(KEY_SIZE, decodedIv)
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKeyEntry.secretKey, spec
        )

        // Throws if the data, IV or key differ from those used in encrypt, because the GCM tag
        // then fails to verify.
        val decryptedData = cipher.doFinal(decodedData)
        val data = String(decryptedData, Charsets.UTF_8)
        return EncryptionSecret(decryptionSecret.alias, data)
    }

    /**
     * Generates a new key on every call and replaces any key already stored under the alias, so
     * only the latest encrypt for an alias can be decrypted.
     */
    private fun getKey(alias: String): SecretKey {
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES, PROVIDER
        )
        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()
        keyGenerator.run {
            init(parameterSpec)
            return generateKey()
        }
    }
}
