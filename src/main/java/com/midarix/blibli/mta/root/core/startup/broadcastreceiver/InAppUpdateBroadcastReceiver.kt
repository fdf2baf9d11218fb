package com.midarix.blibli.mta.root.core.startup.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Finishes a flexible in-app update: the update listener broadcasts
 * "com.midarix.blibli.mta.ACTION_SUCCESS_IN_APP_UPDATE" once the new version is downloaded, and
 * this receiver asks the store to install it.
 */
class InAppUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == ACTION_SUCCESS_IN_APP_UPDATE) {
            AppUpdateManagerFactory.create(context).completeUpdate()
        }
    }

    private companion object {
        const val ACTION_SUCCESS_IN_APP_UPDATE = "com.midarix.blibli.mta.ACTION_SUCCESS_IN_APP_UPDATE"
    }
}
