package app.remoteconfig

import app.config2.FirebaseRemoteConfigPreferences

/** The remote config as the login's sign-in tracker bundle takes it (ActivityInjector): the stored preferences. */
object ConfigAdapters {

    @JvmStatic
    fun create(config: FirebaseRemoteConfigPreferences): FirebaseRemoteConfigPreferences = config
}
