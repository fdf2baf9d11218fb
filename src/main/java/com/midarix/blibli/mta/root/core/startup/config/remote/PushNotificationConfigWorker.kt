/*
 * Hands the whole sync to RemoteConfigUpdater.applyNotificationSettings inside fetchConfig and
 * passes its Boolean through applyConfig unchanged. It never calls succeedToLog, so a successful
 * run leaves no success mark from this class. fetchConfig has no try block, so an exception from
 * the updater propagates to its caller.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigUpdater
import javax.inject.Inject

/**
 * Worker that syncs the push notification remote config.
 */
class PushNotificationConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<Boolean>(context, workerParameters) {

    @Inject
    lateinit var pushNotificationConfigRepository: RemoteConfigUpdater

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.PushNotificationConfigWorker"
    }

    override suspend fun fetchConfig(): Boolean {
        return pushNotificationConfigRepository.applyNotificationSettings()
    }

    override fun applyConfig(value: Boolean): Boolean {
        return value
    }
}
