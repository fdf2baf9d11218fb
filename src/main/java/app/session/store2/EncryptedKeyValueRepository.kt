package app.session.store2

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.MasterKeys
import app.dashboard.ServiceProvider
import app.logging3.Logger2
import java.io.File
import java.util.UUID

/**
 * Keeps the last signed-in username in encrypted preferences. The preferences file name is made
 * once, stored in a small file under filesDir and reused; opening the preferences (ServiceProvider
 * kind 10) happens lazily on first use.
 */
class EncryptedKeyValueRepository(val context: Context) : UsernameStore {

    /** The key spec the master key is made from. */
    val keySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC

    /** The opened preferences; reading value opens them. */
    val preferences: Lazy<SharedPreferences> = lazy { ServiceProvider(this, 10).invoke() as SharedPreferences }

    /** The file holding the preferences name. */
    fun prefsNameFile(): File = File(context.filesDir, NAME_FILE)

    /** Plain preferences under [name]. */
    fun createPreferences(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The name the encrypted preferences of [name] are stored under. */
    fun encryptedPrefsName(name: String): String = "${name}_encrypted"

    override fun setUsername(str: String?) {
        // A null username is ignored, so it never clears a value already stored.
        if (str != null) {
            preferences.value.edit().putString(KEY_USERNAME, str).apply()
        }
    }

    override fun get(): String? = preferences.value.getString(KEY_USERNAME, null)

    companion object {
        private const val NAME_FILE = "mta_key_value_name"
        private const val KEY_USERNAME = "username"

        @JvmField
        val logger = Logger2("EncryptedKeyValueRepository")

        /** Makes a new preferences name and writes it to [nameFile] for the next start. */
        @JvmStatic
        fun createPrefsName(nameFile: File): String {
            val name = "mta_" + UUID.randomUUID().toString().replace("-", "")
            try {
                nameFile.writeText(name, Charsets.UTF_8)
            } catch (error: Exception) {
                logger.error("Unable to store shared preferences name", error)
            }
            return name
        }

        /** The alias of the master key made from [keySpec], or null when the key store fails. */
        @JvmStatic
        fun masterKeyAliasOf(keySpec: KeyGenParameterSpec): String? = try {
            MasterKeys.getOrCreate(keySpec)
        } catch (error: Exception) {
            logger.error("Unable to create master key", error)
            null
        }
    }
}
