/*
 * Starts LoggerInitializer on a GlobalScope coroutine on the IO dispatcher and returns
 * LogUtils.INSTANCE at once, so logging setup may still be running when dependents such as
 * ThreadExceptionHandlerStartup proceed.
 */
package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.Initializer
import app.logging3.LogUtils
import app.logging3.LoggerInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoggerStartup : Initializer<LogUtils> {

    override fun create(context: Context): LogUtils {
        GlobalScope.launch(Dispatchers.IO, block = LoggerInitializer(context))
        return LogUtils.INSTANCE
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
