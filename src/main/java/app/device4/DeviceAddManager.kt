/*
 * Runs one device add request at a time and queues FCM token, OEM push token and GDPR opt-out
 * updates that arrive while a request is running. initiateDeviceAdd starts the request under a
 * class-level lock, guarded by the inProgress flag. When the response arrives,
 * processPendingRequestIfRequired clears that flag, records whether the device is registered and
 * replays any queued updates. Each register method either starts a request itself or sets its
 * pending flag if one is already running.
 */
package app.device4

import android.content.Context
import config.SdkConfig
import app.delegate.SdkRegistry
import deviceadd.DeviceAddRequest
import logging.Logger2
import network.api.DeviceAddResponse
import core.remoteconfig.RemoteConfigManager2
import storage.LocalRepository
import app.task.TaskManager

class DeviceAddManager {

    /**
     * True from a successful task start until processPendingRequestIfRequired runs; while it is
     * true, register calls are queued instead of starting a new request.
     */
    private var inProgress : Boolean = false
    /**
     * Pending flags stay set until a successful response with token state clears them, so a failed
     * response leaves them for the next completion.
     */
    private var gdprOptOutPending : Boolean = false
    private var fcmTokenPending : Boolean = false
    private var oemTokenPending : Boolean = false

    fun initiateDeviceAdd(context : Context) {
        try {
            Logger2.verbose("Core_DeviceAddManager initiateDeviceAdd() : Will initiate device add call.")
            // Both the remote config and the locally stored feature status must be enabled; if
            // either is off, the request is skipped and neither inProgress nor the pending flags
            // change.
            if(!RemoteConfigManager2.config.isEnabled || !(SdkRegistry.getRepository(context, SdkConfig.getConfig()).localRepository as LocalRepository).getFeatureStatus().isEnabled) {
                Logger2.info("Core_DeviceAddManager initiateDeviceAdd() : App is disabled. Will not make device add call.")
                return
            }

            // The lock is on the class object, so every instance shares it, and inProgress is
            // checked and set as one step.
            synchronized(DeviceAddManager::class.java) {
                if(!inProgress) {
                    Logger2.verbose("Core_DeviceAddManager initiateDeviceAdd() : Initiating device add call")
                    // Registration is cleared before the task starts, so it reads false until the
                    // response is recorded.
                    SdkRegistry.getRepository(context, SdkConfig.getConfig()).setDeviceRegistered(false)
                    // inProgress takes the start result, so if the task does not start the flag
                    // stays false and a later call can try again.
                    inProgress = TaskManager.getInstance()
                            .startTask(DeviceAddRequest(context, SdkConfig.getConfig()))
                    Logger2.verbose("Core_DeviceAddManager initiateDeviceAdd() : Device add call initiated: $inProgress")
                } else {
                    Logger2.verbose("Core_DeviceAddManager initiateDeviceAdd() : Device Add is already in progress cannot schedule another one")
                }
            }

        } catch (e : Exception) {
            Logger2.error("Core_DeviceAddManager initiateDeviceAdd() : ", e)
        }
    }

    fun processPendingRequestIfRequired(context: Context, response : DeviceAddResponse) {
        synchronized(DeviceAddManager::class.java) {
            try {
                Logger2.verbose("Core_DeviceAddManager processPendingRequestIfRequired() : $response")
                // The flag is cleared first so the register calls below see no request running and
                // can start one; initiateDeviceAdd takes the same lock again, which the JVM allows
                // on the same thread.
                inProgress = false
                SdkRegistry.getRepository(context, SdkConfig.getConfig()).setDeviceRegistered(response.isSuccess())

                if (response.isSuccess()) {
                    // With no token state the method returns here, and every pending flag stays
                    // set.
                    val tokenState = response.getTokenState() ?: return

                    // Replays run in the order OEM, FCM, GDPR. The first one starts a new request,
                    // which sets inProgress again, so each later one only re-sets its pending flag
                    // and waits for that request's response. For example, with OEM and FCM both
                    // pending, OEM starts a request and FCM stays pending. If the response shows a
                    // token was already sent, its flag is left set.
                    if(oemTokenPending && !tokenState.hasSentOemToken()) {
                        oemTokenPending = false
                        registerOemPushToken(context)
                    }

                    if(fcmTokenPending && !tokenState.hasSentFcmToken()){
                        fcmTokenPending = false
                        registerFcmToken(context)
                    }

                    // GDPR opt-out has no token state check, so it is replayed whenever it is
                    // pending.
                    if(gdprOptOutPending){
                        gdprOptOutPending = false
                        registerGdprOptOut(context)
                    }
                }
            } catch (e: Exception) {
                Logger2.error("Core_DeviceAddManager processPendingRequestIfRequired() : ", e)
            }
        }
    }

    fun registerFcmToken(context : Context) {
        try {
            // inProgress is read here without the lock; when it is false, initiateDeviceAdd checks
            // it again under the lock before starting anything.
            if(inProgress) {
                Logger2.verbose("Core_DeviceAddManager registerFcmToken() : Device add in progress will send FCM token to server after current request completes.")
                fcmTokenPending = true
                return
            }
            Logger2.verbose("Core_DeviceAddManager registerFcmToken() : Initiating request for sending FCM token to server.")
            initiateDeviceAdd(context)
        } catch (e: Exception) {
            Logger2.error("Core_DeviceAddManager registerFcmToken() : ", e)
        }
    }

    fun registerOemPushToken(context: Context) {
        try {
            // Same queue-or-start rule as registerFcmToken, using oemTokenPending.
            if (inProgress) {
                Logger2.verbose("Core_DeviceAddManager registerOemPushToken() : Device add is in progress will send token to server after current request is completed")
                oemTokenPending = true
                return
            }
            Logger2.verbose("Core_DeviceAddManager registerOemPushToken() : Initiating request for sending oem token to server.")
            initiateDeviceAdd(context)
        } catch (e: Exception) {
            Logger2.error("Core_DeviceAddManager registerOemPushToken() : ", e)
        }
    }

    fun registerGdprOptOut(context: Context) {
        try {
            // Same queue-or-start rule, using gdprOptOutPending.
            if(inProgress) {
                Logger2.verbose("Core_DeviceAddManager registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes.")
                gdprOptOutPending = true
                return
            }
            Logger2.verbose("Core_DeviceAddManager registerGdprOptOut() : Initiating request to send GDPR opt out.")
            initiateDeviceAdd(context)
        } catch (e: Exception) {
            Logger2.error("Core_DeviceAddManager registerGdprOptOut() : ", e)
        }
    }

}
