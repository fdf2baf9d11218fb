/*
 * Gives the shared remote config base the key "version" and parses that entry's JSON into a
 * VersionNotesConfig with Gson; malformed JSON makes Gson throw to the caller.
 */
package app.remoteconfig2

import app.remoteconfig3.RemoteConfigStore
import analytics.RemoteConfigRepository
import com.midarix.blibli.mta.lib.model.config.VersionNotesConfig
import com.google.gson.Gson

class VersionNotesHandler(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    @JvmField val gson: Gson,
) : RemoteConfigRepository(firebaseRemoteConfigRepository) {

    override fun getKey(): String = "version"

    fun parseVersionNotes(value: String): VersionNotesConfig =
        gson.fromJson(value, VersionNotesConfig::class.java)
}
