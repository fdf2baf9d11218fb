/*
 * Builds objects on demand for several components as a no-argument function, with kind choosing
 * what is made from target. The results are loggers, a store list adapter, key-value preference
 * stores, a coroutine scope, a banner-hiding step or a time interval. Kind 10 opens the encrypted
 * preferences and recreates them when they cannot be read. Kind 11 falls back to the session store
 * when the encrypted repository fails.
 */
package app.dashboard

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.ui.adapter.StoreLoadMoreAdapter
import app.account.ui.SelectStoreBottomSheetFragment as SelectStoreBottomSheet
import app.account.ui.StoreSearchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.featureflags.FeatureFlags

import app.logging.LoggableComponent
import app.permissions.PermissionHandler
import app.room.dao.AppRepository
import app.session.store2.AppSessionHolder
import app.session.store2.DelegatingKeyValueRepository
import app.session.store2.EncryptedKeyValueRepository
import app.startup4.StartupExceptionHandler
import app.logging3.Logger2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import android.view.View

class ServiceProvider(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind not listed yields a number of seconds: 0 when the immediate flag is on, else 12
        // hours, which is 43200.
        return when (kind) {
            4 -> Logger2(((target as LoggableComponent).logName)) as Any
            // The adapter starts with an empty list and reports picks through a
            // StoreSearchListener of kind 1 on the sheet.
            5 -> StoreLoadMoreAdapter(arrayListOf(), StoreSearchListener(this.target as SelectStoreBottomSheet, 1)) as Any
            10 -> {
                val repository = this.target as EncryptedKeyValueRepository
                // The stored name is read under the repository lock, a new one is created when missing or blank
                val retrieveSharedPrefsName: String = synchronized(repository) {
                    val nameFile = repository.prefsNameFile()
                    val storedName = if (nameFile.exists()) {
                        val readText = InputStreamReader(FileInputStream(nameFile), Charsets.UTF_8).use { reader ->
                            reader.readText()
                        }
                        if (readText.isBlank()) null else readText
                    } else {
                        null
                    }
                    storedName ?: EncryptedKeyValueRepository.createPrefsName(nameFile)
                }
                // A name with this prefix is opened with createPreferences directly and skips the
                // master-key path.
                if (retrieveSharedPrefsName.startsWith("__mta__")) {
                    val preferences = repository.createPreferences(retrieveSharedPrefsName)
                    preferences
                } else {
                    val masterKeyAlias = EncryptedKeyValueRepository.masterKeyAliasOf(repository.keySpec)
                    if (masterKeyAlias != null) {
                        val encryptedName = repository.encryptedPrefsName(retrieveSharedPrefsName)
                        var preferences: SharedPreferences? = null
                        try {
                            // Keys are encrypted with AES256-SIV and values with AES256-GCM; a
                            // failure is logged and treated as no preferences.
                            preferences = EncryptedSharedPreferences.create(
                                encryptedName, masterKeyAlias, repository.context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            )
                        } catch (error: java.lang.Exception) {
                            EncryptedKeyValueRepository.logger.error("Unable to retrieve shared preferences", error)
                        }
                        if (preferences != null) {
                            // This returns from invoke, giving the opened preferences as the
                            // result.
                            return preferences
                        }
                    }
                    Logger2.sink?.log(
                        "EncryptedKeyValueRepository",
                        "Cannot retrieve preferences encrypted with default master key. Deleting and recreating."
                    )
                    // This is reached when no master key alias exists or opening failed. The old
                    // file is deleted and a store under a newly created name takes its place, so
                    // earlier values are lost.
                    val staleName = repository.encryptedPrefsName(retrieveSharedPrefsName)
                    repository.context.deleteSharedPreferences(staleName)
                    val recreated = repository.createPreferences(EncryptedKeyValueRepository.createPrefsName(repository.prefsNameFile()))
                    recreated
                }
            }
            11 -> {
                val delegating = this.target as DelegatingKeyValueRepository
                try {
                    val encrypted = EncryptedKeyValueRepository(delegating.context)
                    // Reading the preferences forces them open inside the try, so a failure
                    // surfaces here and the session store is used instead.
                    encrypted.preferences.value as SharedPreferences
                    encrypted
                } catch (error: Exception) {
                    AppSessionHolder.INSTANCE.store
                }
            }
            13 -> {
                (this.target as Blue3Banner).visibility = View.GONE
                Unit
            }
            14 -> {
                // A SupervisorJob keeps one failing child from cancelling the others, and the
                // handler receives uncaught exceptions.
                val job = SupervisorJob()
                val handler = StartupExceptionHandler(this.target as AppRepository)
                val dispatcher = Dispatchers.Default
                CoroutineScope(job.plus(dispatcher).plus(handler))
            }
            15 -> Logger2((this.target as PermissionHandler).getLogTag()) as Any
            else -> if (FeatureFlags.isImmediateRemoteConfigInterval) 0L else TimeUnit.HOURS.toSeconds(12L)
        }
    }
}
