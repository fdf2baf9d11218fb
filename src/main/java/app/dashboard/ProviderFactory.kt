/*
 * One class backs many lazy providers. The kind picks a branch that casts the stored value and
 * builds a result: view-model owners, certificate lists, DataStore files, SQLite helpers and
 * statements, a coroutine context, or credential error callbacks. Each call recomputes its result,
 * and nothing is cached here.
 */
package app.dashboard

import android.database.sqlite.SQLiteOpenHelper
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import app.concurrent.SilentExceptionHandler
import app.push.MultiTypeHandler
import app.wrapper.TaggedWrapper
import app.datastore.FileDataStore
import app.datastore.StoreHandle
import app.datastore.preferences.PreferencesFileProducer
import app.db.LocalDatabase
import app.db.helper.DatabaseOpenHelper
import app.db.helper.DatabaseReference
import app.db.helper.OpenHelperConfig
import app.db.statement.SharedStatement
import app.net.connection.TlsConnection
import app.network.NetworkEngine
import app.provider.StoreHandleProvider
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob

// Produces a lazily computed value; kind selects what is produced from value.
class ProviderFactory(
    private val value: Any?,
    private val kind: Int,
) : () -> Any? {
    /**
     * Wraps a certificate-list supplier under kind 4.
     */
    constructor(certificatesProvider: () -> Any?) :
        this(certificatesProvider, 4)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (value as OwnerSupplier).invoke() as ViewModelStoreOwner
            1 -> {
                (value as OwnerSupplier).invoke() as ViewModelStoreOwner
            }
            2 -> {
                val storeHandle = value as StoreHandle
                StoreHandleProvider(storeHandle)
            }
            3 -> value as List<*>
            4 -> {
                try {
                    (value as () -> Any?).invoke() as List<*>
                } catch (ex: SSLPeerUnverifiedException) {
                    // A peer that could not be verified yields an empty certificate list instead
                    // of an exception.
                    emptyList<Any?>()
                }
            }
            5 -> {
                val dataStore = value as FileDataStore
                val file = dataStore.produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Every DataStore shares the active-file set. The lock makes the check and the add
                // one step, so two callers can't both register the same absolute path. A second
                // registration for a path fails the check with IllegalStateException.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton " + "or confirm that there is no two DataStore's active on the same " + "file" + " (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            6 -> {
                val fileProducer = value as PreferencesFileProducer
                val file = fileProducer.invoke() as File
                // For example, settings.preferences_pb passes, while settings.pb fails with
                // IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb"
                }
                file
            }
            7 -> {
                // Maps each peer certificate of the handshake to X509Certificate; a certificate of
                // another type throws ClassCastException.
                val handshake = (value as TlsConnection).handshake!!
                (handshake.peerCertificates as Iterable<*>).map { it as X509Certificate }
            }

            8 -> (value as ViewModelStoreOwner).savedStateHandlesVM
            9 -> {
                val statement = value as SharedStatement
                val query = statement.createQuery()
                val database = statement.database as LocalDatabase
                // Both database assertions run before the query is compiled against the writable
                // database.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(query)
            }
            10 -> {
                val config = value as OpenHelperConfig
                val name = config.name
                val callback = config.callback
                val fileName = config.name
                val context = config.context
                val helper: SQLiteOpenHelper
                // A database is moved under noBackupFilesDir, as an absolute path, only when it
                // has a name and useNoBackupDirectory is set. Otherwise the configured name is
                // passed on unchanged, null included.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, fileName).absolutePath
                    helper = DatabaseOpenHelper(context, absolutePath, DatabaseReference(), callback)
                } else {
                    helper = DatabaseOpenHelper(context, fileName, DatabaseReference(), callback)
                }
                // Write-ahead logging follows the config flag on whichever helper was built.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            11 -> {
                val engine = value as NetworkEngine
                // Combines a supervisor job, an exception handler, the engine's dispatcher and a
                // name into one context. Under a SupervisorJob, one failing child does not cancel
                // its siblings.
                SupervisorJob(null) +
                    SilentExceptionHandler(CoroutineExceptionHandler.Key) +
                    engine.dispatcher +
                    CoroutineName("ktor-okhttp-context")
            }
            12 -> {
                // Reports a create-credential failure to the handler and returns Unit.
                val error = CreateCredentialUnsupportedException("Your device doesn't support credential manager")
                (value as MultiTypeHandler).onCredentialError(error)
                Unit
            }
            else -> {
                // Any kind not matched above lands here and reports a get-credential failure.
                val error = GetCredentialUnsupportedException("Your device doesn't support credential manager")
                (value as TaggedWrapper).onFailure(error)
                Unit
            }
        }
    }
}
