/*
 * Builds the settings repository and reads the enabled flag from the SDK component that is
 * registered for the held context and config.
 */
package settings

import android.content.Context
import androidx.lifecycle.ViewModelLazy
import app.sdk.config.SdkConfig
import app.sdk.registry.SdkRegistry
import app.settings.data.SettingsRepository

class SettingsRepositoryHolder(private val context: Context, private val preferences: SdkConfig, private val variant: Int) {
    /**
     * Both variant branches do the same lookup, so variant does not change the result, and each
     * call queries the registry again.
     */
    fun createRepository(): SettingsRepository = when (variant) {
        0 -> (SdkRegistry.get(context, preferences).component as ViewModelLazy).settingsRepository()
        else -> (SdkRegistry.get(context, preferences).component as ViewModelLazy).settingsRepository()
    }

    /**
     * Throws ClassCastException if the registered component is not a ViewModelLazy.
     */
    fun isEnabled(): Boolean = (SdkRegistry.get(context, preferences).component as ViewModelLazy).settings().enabled
}
