/*
 * Reacts to Play Core install status changes for the flow that InAppUpdateManager.startUpdateFlow
 * started, with updateType fixed to that flow's type. It logs every status. Through
 * manager.saveUpdateState it marks the update in progress on INSTALLING and not in progress on
 * FAILED, CANCELED and UNKNOWN. It unregisters manager.updateListener on every status except
 * DOWNLOADING, DOWNLOADED, PENDING and INSTALLING.
 */
package app.startup3

import android.content.Intent
import com.midarix.blibli.mta.root.core.startup.broadcastreceiver.InAppUpdateBroadcastReceiver
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import app.util4.trackEvent
import update.InAppUpdateType

class InAppUpdateListener(
    val manager: InAppUpdateManager,
    val updateType: InAppUpdateType
) : InstallStateUpdatedListener {

    override fun onStateUpdate(installState: InstallState) {
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                manager.logger.info("In-App Update downloading")
            }
            InstallStatus.DOWNLOADED -> {
                manager.logger.info("In-App Update downloaded")
                // A downloaded flexible update is handed to InAppUpdateBroadcastReceiver through
                // an explicit intent with this action; a downloaded immediate update sends nothing
                // here.
                if (updateType == InAppUpdateType.FLEXIBLE) {
                    manager.logger.info("Complete flexible update")
                    val intent = Intent(manager.context, InAppUpdateBroadcastReceiver::class.java).apply {
                        action = "com.midarix.blibli.mta.ACTION_SUCCESS_IN_APP_UPDATE"
                    }
                    manager.context.sendBroadcast(intent)
                }
            }
            InstallStatus.FAILED -> {
                manager.logger.info("In-App Update failed")
                // Only FAILED is tracked, with "Failed" passed as the tracker status.
                trackEvent(manager.context, manager.createTrackerModel(updateType, "Failed"))
                manager.saveUpdateState(false, updateType)
                // Unregisters manager.updateListener, the listener most recently created by
                // startUpdateFlow. That is this listener unless a later flow has replaced it.
                manager.appUpdateManager.unregisterListener(manager.updateListener)
            }
            InstallStatus.INSTALLING -> {
                manager.logger.info("In-App Update installing")
                manager.saveUpdateState(true, updateType)
            }
            InstallStatus.INSTALLED -> {
                manager.logger.info("In-App Update installed")
                manager.appUpdateManager.unregisterListener(manager.updateListener)
            }
            InstallStatus.PENDING -> {
                manager.logger.info("In-App Update pending")
            }
            InstallStatus.CANCELED -> {
                manager.logger.info("In-App Update canceled")
                manager.saveUpdateState(false, updateType)
                manager.appUpdateManager.unregisterListener(manager.updateListener)
            }
            InstallStatus.UNKNOWN -> {
                manager.logger.info("In-App Update status unknown")
                manager.saveUpdateState(false, updateType)
                manager.appUpdateManager.unregisterListener(manager.updateListener)
            }
            else -> {
                // Any status not named above ends listening without changing the saved update
                // state.
                manager.logger.info("In-App Update restart")
                manager.appUpdateManager.unregisterListener(manager.updateListener)
            }
        }
    }
}
