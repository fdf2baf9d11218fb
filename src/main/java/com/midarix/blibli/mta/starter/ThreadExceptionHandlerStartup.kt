/*
 * Installs CrashReportingHandler as the default uncaught exception handler and passes it the
 * handler that was set before; LoggerStartup is declared so it runs first.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import crash.CrashReportingHandler

class ThreadExceptionHandlerStartup : Initializer<Unit> {
    override fun create(context: Context) {
        val originalCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler(originalCrashHandler))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(LoggerStartup::class.java)
}
