package secure

import kotlinx.serialization.Serializable

/**
 * What the biometric unlock keeps on the device: the encrypted data (Base64) and the cipher's IV, which
 * decryption needs again (biometric.crypto.BiometricCryptoHelper saves it as JSON in its preferences).
 */
@Serializable
data class EncryptedData(
    val cipherText: String?,
    val initializationVector: ByteArray,
)
