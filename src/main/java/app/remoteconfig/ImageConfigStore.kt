/*
 * Serves the remote config under the key "imageConfig": a JSON object of string pairs is parsed
 * with Gson and each pair is written into ImageConfigPreferences, while reads return that store's
 * acceptHeader.
 */
package app.remoteconfig

import analytics.RemoteConfigRepository
import app.config2.ImageConfigPreferences
import app.remoteconfig3.RemoteConfigStore as FirebaseRemoteConfigRepository
import app.logging3.Logger2
import com.google.gson.Gson

class ImageConfigStore constructor(
    firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val imageConfigStore: ImageConfigPreferences,
    private val gson: Gson
) : RemoteConfigRepository(firebaseRemoteConfigRepository) {

    private val logger by lazy { Logger2("ImageConfigRepository") }

    override fun getKey(): String {
        return "imageConfig"
    }

    fun getImageConfigValue(): String {
       return imageConfigStore.acceptHeader
    }

    /**
     * Returns true once every pair is put, so "{"a":"b"}" stores "a" as "b"; input that Gson
     * parses to null stores nothing but still returns true, and any exception is logged and gives
     * false, leaving pairs already put in place.
     */
    fun saveImageConfig(data: String): Boolean {
        return try {
            val imageConfig: Map<String, String>? =
                    gson.fromJson(data, ImageConfigTypeToken().type)

            for ((key, value) in imageConfig.orEmpty()){
                imageConfigStore.putString(key, value)
            }
            true
        } catch (e: Exception) {
            logger.error("failed to save config imageConfig", e)
            false
        }
    }
}
