package sessions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collector that either maps stored preferences to session data or records downstream failures.
class SessionIdCollector(
    private val downstream: FlowCollector<Any?>,
    private val captured: Any?,
    private val variant: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val preferences = value as androidx.datastore.preferences.core.MutablePreferences
                captured as SessionsRepository
                // A missing key gives a null session id rather than an error.
                downstream.emit(SessionDataStore(preferences[SessionUtils.sessionIdKey]))
            }
            else -> {
                try {
                    downstream.emit(value)
                } catch (cause: Throwable) {
                    // Remember that the failure came from downstream before rethrowing it.
                    (captured as Ref.ObjectRef<Throwable?>).element = cause
                    throw cause
                }
            }
        }
    }
}
