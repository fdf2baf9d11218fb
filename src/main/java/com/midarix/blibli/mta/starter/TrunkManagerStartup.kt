/*
 * Chooses TrunkManager's logger from the "envId" value in PrefsHolder's preferences, which
 * EnvSelectorStartup sets up first.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import app.startup2.PrefsHolder
import debug.BaseUtils
import reporting.CrashLytics
import trunk.TrunkManager

class TrunkManagerStartup : Initializer<Unit> {
    override fun create(context: Context) {
        val environment = PrefsHolder.sharedPreferences.getString("envId", "production")
        // The match ignores case, and a missing envId defaults to "production", so CrashLytics is
        // used; any other value, such as "staging", gets BaseUtils.
        TrunkManager.logger = if (environment.equals("production", true) || environment.equals("preprod", true)) {
            CrashLytics(10)
        } else {
            BaseUtils(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(EnvSelectorStartup::class.java)

}
