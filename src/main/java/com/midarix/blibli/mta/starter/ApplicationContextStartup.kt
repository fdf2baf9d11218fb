/*
 * Stores the startup Context in ApplicationContextHolder.appContext for later readers, and
 * declares no initializers that must run first.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import core.ApplicationContextHolder

class ApplicationContextStartup : Initializer<Unit> {
    override fun create(context: Context) {
        ApplicationContextHolder.appContext = context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
