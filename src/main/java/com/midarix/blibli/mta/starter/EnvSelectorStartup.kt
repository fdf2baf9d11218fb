/*
 * Opens the private "environment" preferences file and publishes it through
 * PrefsHolder.sharedPreferences, which DeviceIdStartup and TrunkManagerStartup read after listing
 * this as a dependency.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import app.startup2.PrefsHolder

class EnvSelectorStartup : Initializer<PrefsHolder> {
    override fun create(context: Context): PrefsHolder {
        PrefsHolder.sharedPreferences = context.getSharedPreferences("environment", Context.MODE_PRIVATE)
        return PrefsHolder.instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
