package app.remoteconfig2

import app.remoteconfig3.RemoteConfigStore
import analytics.ShimmerAttributes
import com.midarix.blibli.mta.lib.model.config.VersionNotesConfig
import com.google.gson.Gson

class VersionNotesHandler(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    @JvmField val gson: Gson,
) : ShimmerAttributes(firebaseRemoteConfigRepository) {

    /**
     * Remote config key whose value parseVersionNotes turns into VersionNotesConfig; parse errors
     * propagate to the caller.
     */
    override val key: String = "version"

    fun parseVersionNotes(value: String): VersionNotesConfig =
        gson.fromJson(value, VersionNotesConfig::class.java)
}
