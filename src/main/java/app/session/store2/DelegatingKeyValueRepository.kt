package app.session.store2

import android.content.Context
import app.dashboard.ServiceProvider

/**
 * Remembers the last signed-in username. It uses the encrypted store and falls back to the
 * in-memory store when the encrypted one can't be opened (ServiceProvider kind 11).
 */
class DelegatingKeyValueRepository(val context: Context) {

    val delegate: UsernameStore by lazy { ServiceProvider(this, 11).invoke() as UsernameStore }

    /** The stored username, or null when none was saved. */
    fun get(): String? = delegate.get()

    fun save(value: String?) {
        delegate.setUsername(value)
    }
}
