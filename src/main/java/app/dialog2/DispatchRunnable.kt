/*
 * Runs one posted action, picked by the integer kind, and casts the two untyped arguments to what
 * that action needs. Kind 0 updates a button from a NoInternetConnectionDialog's connected flag.
 * Kind 1 forwards a single app event with an application id to RemoteServiceWrapper. Kind 13 runs
 * a script string in a RichTextEditorView, and any other kind does nothing.
 */
package app.dialog2

import android.widget.Button

import app.util.AppUtils

import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper

/**
 * Runnable that performs one of several posted actions, chosen by [kind]
 * and applied to [first] and [second].
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val button = first as Button
                // The flag is read when the runnable runs, not when it was posted, so the latest
                // value set by setConnected wins.
                AppUtils.setVisibilityOrGone(button, (second as NoInternetConnectionDialog).connected)
            }
            1 -> {
                val applicationId = first as String
                val event = second as AppEvent
                // Each guard skips its work once CrashShieldHandler marks that class as crashing,
                // and a throwable is passed to the handler for the same class instead of
                // propagating.
                if (!CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    try {
                        val list = listOf(event)
                        if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.sendCustomEvents(applicationId, list)
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, OnDeviceProcessingManager::class.java)
                    }
                }
            }
            13 -> (first as RichTextEditorView).runScript(second as String)
        }
    }
}
