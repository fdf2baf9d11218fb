/*
 * Keeps a string map encrypted under an AES-GCM key in the Android Keystore, where the key needs
 * user authentication, and stores the result in private shared preferences. To save, a caller gets
 * a cipher from createEncryptCipher, runs encryptMap and then saveEncryptedData. To read,
 * loadEncryptedData returns the stored data, initDecryptCipher is given the saved IV, and
 * decryptMap returns the map. Every method uses the same key alias, preference file and preference
 * key. A separate helper builds a product category sheet.
 */
package biometric.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import androidx.core.os.bundleOf
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json as JsonFormat
import app.product.ui.ProductCategoryBottomSheet
import app.order.model.CryptographyManager
import secure.EncryptedData
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class BiometricCryptoHelper() : CryptographyManager {

    constructor(mode: Int) : this()

    fun encryptMap(map: Map<*, *>?, cipher: Cipher): EncryptedData {
        val serializer = MapSerializer(String.serializer(), String.serializer())
        @Suppress("UNCHECKED_CAST")
        val jsonString = JsonFormat.Default.encodeToString(serializer.nullable, map as Map<String, String>?)
        // Because the key requires user authentication, the cipher must be unlocked, for example
        // through a biometric prompt's crypto object, before doFinal succeeds.
        val cipherText = cipher.doFinal(jsonString.encodeToByteArray())
        val base64Encrypted = Base64.encodeToString(cipherText, Base64.DEFAULT)
        // The IV is random and set when the cipher is initialized. It must be stored with the
        // ciphertext, because initDecryptCipher needs the same bytes.
        return EncryptedData(base64Encrypted, cipher.iv)
    }

    override fun decryptMap(ciphertext: String, cipher: Cipher): Map<*, *> {
        val encryptedBytes = Base64.decode(ciphertext, Base64.DEFAULT)
        // GCM checks the authentication tag here, so a wrong IV, a different key or altered bytes
        // cause an exception instead of garbage output.
        val decrypted = cipher.doFinal(encryptedBytes)
        val jsonString = String(decrypted, Charsets.UTF_8)
        val serializer = MapSerializer(String.serializer(), String.serializer())
        // The decoder is non-nullable, so text encrypted from a null map (JSON null) is rejected
        // with an exception.
        return JsonFormat.Default.decodeFromString(serializer, jsonString)
    }

    override fun createEncryptCipher(): Cipher {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        try {
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        } catch (e: KeyPermanentlyInvalidatedException) {
            // The key was invalidated: delete it and create a new one
            KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
                deleteEntry("BiometricMtaApp")
            }
            // After regeneration, ciphertext saved under the old key can no longer be decrypted.
            // This second init is not guarded, so a further failure propagates to the caller.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        }
        return cipher
    }

    fun initDecryptCipher(
        initializationVector: ByteArray,
        onSuccess: (Cipher) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Every failure, including an invalidated key, goes to onError; unlike the encrypt path,
        // the key is not regenerated here.
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, initializationVector)
            // If no key exists yet, a fresh one is generated, and decryption with it then fails
            // the tag check.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), spec)
            onSuccess(cipher)
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun saveEncryptedData(data: EncryptedData?, context: Context) {
        // A null argument is stored as the JSON text null, which loadEncryptedData cannot decode,
        // so a later load returns null.
        val jsonString = JsonFormat.Default.encodeToString(EncryptedData.serializer().nullable, data)

        // The edit extension uses apply by default, so the write reaches disk asynchronously.
        context.getSharedPreferences("BiometricCryptoFile", Context.MODE_PRIVATE).edit {
            putString("PrefKeyBiometric", jsonString)
        }
    }

    override fun loadEncryptedData(context: Context): EncryptedData? {
        val sharedPreferences =
            context.getSharedPreferences("BiometricCryptoFile", Context.MODE_PRIVATE)
        // A missing entry gives null without any attempt to decode.
        val jsonString = sharedPreferences.getString("PrefKeyBiometric", null) ?: return null
        return try {
            JsonFormat.Default.decodeFromString(EncryptedData.serializer(), jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun clearEncryptedData(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences("BiometricCryptoFile", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            // Removes every entry in this preference file; the Keystore key is left in place.
            clear()
        }
    }

    fun createCategorySheet(selectedCategoryId: String): ProductCategoryBottomSheet {
        val sheet = ProductCategoryBottomSheet()
        // Passing the id through the arguments bundle keeps it across fragment recreation.
        sheet.arguments = bundleOf(Pair("SelectedCategoryId", selectedCategoryId))
        return sheet
    }

    companion object {

        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableKeyException::class,
            CertificateException::class
        )
        /**
         * The keystore must be loaded with null before it can be used. An entry under the alias
         * that is not a SecretKey is treated as missing, and a new key is generated. New keys are
         * 256-bit AES, use GCM with no padding, can only encrypt or decrypt, and need user
         * authentication.
         */
        fun getOrCreateSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }
            val key = keyStore.getKey("BiometricMtaApp", null) as? SecretKey
            if (key != null) return key

            val builder = KeyGenParameterSpec.Builder(
                "BiometricMtaApp",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setKeySize(256)
                setUserAuthenticationRequired(true)
            }
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
            keyGenerator.init(builder.build())
            return keyGenerator.generateKey()
        }
    }
}
