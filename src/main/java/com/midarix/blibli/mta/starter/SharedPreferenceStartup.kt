/*
 * Stores a weak reference to the startup Context in ContextRefHolder and returns that holder;
 * ConfigurationManagerStartup lists this initializer, so it runs first.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import preferences.ContextRefHolder
import java.lang.ref.WeakReference

class SharedPreferenceStartup : Initializer<ContextRefHolder> {

    override fun create(context: Context): ContextRefHolder {
        ContextRefHolder.weakContext = WeakReference(context)
        return ContextRefHolder
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
