/*
 * Applies the stored language to the startup Context and returns the LanguageManager object itself
 * as this initializer's result.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import app.util4.LanguageManager

class ConfigurationManagerStartup : Initializer<LanguageManager> {

    override fun create(context: Context): LanguageManager {
        LanguageManager.setLanguage(context, LanguageManager.getLanguage())
        return LanguageManager
    }

    /**
     * androidx.startup runs SharedPreferenceStartup before create here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(SharedPreferenceStartup::class.java)
    }

}
