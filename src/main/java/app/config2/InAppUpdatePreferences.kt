package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The state of an in-app update across the restart it causes. While the update installs, the flag
 * is set with the update type ([isUpdateInProgress], [updateType]); on the next start the same
 * values are read as a finished update ([inAppUpdateSuccess], [inAppUpdateType]) and cleared.
 */
class InAppUpdatePreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "inAppUpdate"

    var inAppUpdateSuccess: Boolean
        get() = getBoolean(KEY_IN_PROGRESS, false)
        set(value) = putBoolean(KEY_IN_PROGRESS, value)

    var isUpdateInProgress: Boolean
        get() = inAppUpdateSuccess
        set(value) {
            inAppUpdateSuccess = value
        }

    var inAppUpdateType: String
        get() = getString(KEY_TYPE)
        set(value) = putString(KEY_TYPE, value)

    var updateType: String
        get() = inAppUpdateType
        set(value) {
            inAppUpdateType = value
        }

    companion object {
        private const val KEY_IN_PROGRESS = "inAppUpdateInProgress"
        private const val KEY_TYPE = "inAppUpdateType"
    }
}
