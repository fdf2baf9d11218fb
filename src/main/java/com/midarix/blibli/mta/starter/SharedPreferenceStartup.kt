package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import storage.ContextRefHolder
import java.lang.ref.WeakReference

/**
 * Keeps only a weak reference to the context, so the holder does not keep it alive.
 */
class SharedPreferenceStartup : Initializer<ContextRefHolder> {

    override fun create(context: Context): ContextRefHolder {
        ContextRefHolder.contextRef = WeakReference(context)
        return ContextRefHolder
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
