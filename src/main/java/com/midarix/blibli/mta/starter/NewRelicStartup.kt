package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import config.ApplicationTokens
import app.startup2.PrefsHolder as AppPreferences

/**
 * Class to initialize New Relic SDK
 */
class NewRelicStartup : Initializer<Unit> {

    /**
     * The token is looked up by the saved envId, which defaults to "production". An envId with no
     * entry in the map gives a null token.
     */
    override fun create(context: Context) {
        // The application token is picked by the selected environment
        val token =
            ApplicationTokens.tokensByEnvironment[AppPreferences.sharedPreferences.getString("envId", "production")]
        // Disable interaction traces feature in New Relic SDK
        NewRelic.disableFeature(FeatureFlag.DefaultInteractions)
        NewRelic.withApplicationToken(token)
            .withCrashReportingEnabled(false)
            .start(context)
    }

    /**
     * This runs after EnvSelectorStartup, so the envId preference is settled before create reads
     * it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(EnvSelectorStartup::class.java)
    }
}
