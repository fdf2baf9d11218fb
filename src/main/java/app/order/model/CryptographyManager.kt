package app.order.model

import android.content.Context
import biometric.crypto.BiometricCryptoHelper
import javax.crypto.Cipher
import javax.crypto.SecretKey
import secure.EncryptedData

/**
 * Encrypts data for biometric unlock: ciphers are made from one key in the Android key store that
 * only opens after the user authenticates, and the encrypted data is kept on the device.
 */
interface CryptographyManager {

    /** A cipher that encrypts with the key; it is unlocked by the biometric prompt. */
    fun createEncryptCipher(): Cipher

    /** The map encrypted in [ciphertext], read with a cipher the biometric prompt unlocked. */
    fun decryptMap(ciphertext: String, cipher: Cipher): Map<*, *>

    /** The saved encrypted data, or null when none is saved. */
    fun loadEncryptedData(context: Context): EncryptedData?

    /** Forgets the saved encrypted data. */
    fun clearEncryptedData(context: Context)

    /** The key in the Android key store, made on first use. */
    fun getOrCreateSecretKey(): SecretKey = BiometricCryptoHelper.getOrCreateSecretKey()
}
