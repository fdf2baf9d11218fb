/*
 * Implements RemoteConfigStore on a Firebase Remote Config client. initialize must run first: it
 * creates the client held in remoteConfig, awaits the interval setting and the in-code defaults,
 * then fetches and activates. That fetch and the reset both run on the IO dispatcher through
 * helper coroutines, which read remoteConfig, logger and eventTracker back from this store.
 * getString and getBoolean read the same client. addUpdateListener instead builds a separate
 * client whose defaults come from an XML resource, and passes that client's fetch result to a
 * success handler.
 */
package app.remoteconfig3

import android.util.Log
import app.config2.FirebaseRemoteConfigPreferences
import app.dashboard.ServiceProvider
import app.main.MainSuccessHandler
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler as ConfigValueParser
import app.logging3.Logger2
import app.startup4.StartupFactory
import app.work.WorkEnqueuer
import app.startup2.FirebaseAuthHelper
import com.google.firebase.remoteconfig.RemoteConfigComponent as RemoteConfigFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as RemoteConfigSettings
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.HashMap
import com.midarix.blibli.mta.R

class FirebaseConfigStore(
    firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    val eventTracker: WorkEnqueuer,
) : RemoteConfigStore(firebaseRemoteConfigPreferences) {

    /**
     * Assigned only by initialize. getString and getBoolean throw if they are called before it,
     * and the fetch and reset coroutines also read it.
     */
    lateinit var remoteConfig: FirebaseRemoteConfigClient
    val logger: Logger2 by lazy(StartupFactory(16) as () -> Logger2)

    /**
     * Computed lazily once and passed as the minimum fetch interval to both initialize and
     * createRemoteConfigWithDefaults.
     */
    val fetchTimeoutMs: Long by lazy(ServiceProvider(this, 18) as () -> Long)

    /** The minimum fetch interval that initialize() sets, in seconds (the start-up presenter's cache check). */
    fun minimumFetchIntervalSeconds(): Long = fetchTimeoutMs

    fun logger(): Logger2 = logger

    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    /**
     * Checks the remote value first and the default second. Example: if the remote value is
     * missing and the default is "true", this returns true and stores nothing. A remote value that
     * matches neither pattern falls through to the default. If neither source matches, a type
     * mismatch is reported and false is returned.
     */
    override fun getBoolean(key: String): Boolean {
        val parser = remoteConfig.parser
        val resolved: String? = ConfigValueParser.lookup(parser.remote, key)
        var result = false
        val truePattern = ConfigValueParser.TRUE_PATTERN
        val falsePattern = ConfigValueParser.FALSE_PATTERN

        if (resolved != null) {
            val matches = truePattern.matcher(resolved).matches()

            if (matches) {
                result = true
                // Only a matched remote value is passed to store; a value resolved from the
                // defaults returns without storing.
                parser.store(key, parser.remote.stringValue())
                return result
            }

            if (falsePattern.matcher(resolved).matches()) {
                parser.store(key, parser.remote.stringValue())
                return result
            }
        }

        val defaultStr: String? = ConfigValueParser.lookup(parser.defaults, key)
        if (defaultStr != null) {
            if (truePattern.matcher(defaultStr).matches()) return true
            if (falsePattern.matcher(defaultStr).matches()) return false
        }

        ConfigValueParser.reportTypeMismatch(key, "Boolean")
        return false
    }

    /**
     * Each step is awaited, so the settings and defaults are in place before fetchAndActivate
     * runs.
     */
    override suspend fun initialize() {
        val firebaseApp = FirebaseAuthHelper.getFirebaseApp()
        remoteConfig = firebaseApp.get(RemoteConfigFactory::class.java).getInstance("firebase")

        val settings = RemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchTimeoutMs).build()
        remoteConfig.setConfigSettingsAsync(settings).await()

        val defaultsMap: Map<String, Any> = mapOf(
            "featureFlagCylaRiaNativeToolbar" to true,
            "featureFlagWebNotifSetting" to true,
            "featureFlagCylaRia" to true
        )
        val javaDefaultsMap = HashMap<String, String>()
        // Turns each default into a string: a ByteArray is decoded as text and anything else uses
        // toString, so true becomes "true".
        for ((key, value) in defaultsMap) {
            val stringValue = if (value is ByteArray) {
                String(value)
            } else {
                value.toString()
            }
            javaDefaultsMap[key] = stringValue
        }
        // Awaited, so getBoolean can fall back to these three flags for keys the remote side does
        // not supply.
        remoteConfig.setDefaultsAsync(javaDefaultsMap).await()
        fetchAndActivate()
    }

    /**
     * Uses a fresh client from createRemoteConfigWithDefaults, not remoteConfig. onUpdate is
     * passed on only through the success listener, so a failed fetch delivers nothing.
     */
    override fun addUpdateListener(key: String, onUpdate: (Any) -> Unit) {
        val remoteConfigClient = createRemoteConfigWithDefaults()
        val futureTask = remoteConfigClient.fetchAndActivate()
        futureTask.addOnSuccessListener(MainSuccessHandler<Boolean>(FieldLookupAction(remoteConfigClient, key, onUpdate), 2))
    }

    override suspend fun resetConfigs(onReset: () -> Unit) {
        logger.info("Start reset configs")

        // ResetConfigsCoroutine catches and logs its own failures, so this returns normally even
        // when the reset fails.
        withContext(Dispatchers.IO) {
            ResetConfigsCoroutine(this@FirebaseConfigStore, onReset).invoke()
        }
    }

    suspend fun fetchAndActivate() {
        logger.debug("fetchAndActivateConfig")

        withContext(Dispatchers.IO) {
            FetchAndActivateCoroutine(this@FirebaseConfigStore).invoke()
        }
    }

    /**
     * Builds a client whose defaults come from the default_config XML resource. The parser
     * remembers the latest tag name and saves text under the key or value tag. Closing an entry
     * element commits the pair, or warns if either half is missing, and then clears both, so one
     * entry's values never carry into the next. Closing any element clears the tag, so text
     * between elements is ignored.
     */
    fun createRemoteConfigWithDefaults(): FirebaseRemoteConfigClient {
        val remoteConfigClient = FirebaseAuthHelper
            .getFirebaseApp()
            .get(RemoteConfigFactory::class.java)
            .getInstance("firebase")

        val settings = RemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchTimeoutMs).build()
        // Unlike initialize, this settings task is not awaited, so the fetch may start before the
        // interval is applied.
        remoteConfigClient.setConfigSettingsAsync(settings)

        val context = remoteConfigClient.context
        val defaultsFromXml = HashMap<String, String>()
        try {
            val res = context.getResources()
            // Without resources, the empty map is still applied as defaults below.
            if (res == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val parser: XmlPullParser = res.getXml(R.xml.default_config)
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                var eventType = parser.getEventType()

                while (eventType != 1) {
                    when (eventType) {
                        2 -> tag = parser.getName()
                        3 -> {
                            if (parser.getName() == "entry") {
                                if (key != null && value != null) {
                                    defaultsFromXml[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                key = null
                                value = null
                            }
                            tag = null
                        }
                        4 -> if (tag != null) {
                            when (tag) {
                                "key" -> key = parser.getText()
                                "value" -> value = parser.getText()
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                    }

                    eventType = parser.next()
                }
            }
        } catch (xmlEx: XmlPullParserException) {
            // A parse or IO error ends the loop, but entries committed before it are still applied
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", xmlEx)
        } catch (ioEx: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ioEx)
        }

        // Not awaited, so the caller's fetch can start before these defaults are set.
        remoteConfigClient.setDefaultsAsync(defaultsFromXml)
        return remoteConfigClient
    }
}
