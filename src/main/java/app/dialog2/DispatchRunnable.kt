package app.dialog2

import G.z_2

import android.widget.Button

import androidx.camera.core.a0_2

import app.util.AppUtils

import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Runnable that performs one of several posted actions, chosen by [kind]
 * and applied to [first] and [second].
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val button = first as Button
                AppUtils.setVisibilityOrGone(button, (second as NoInternetConnectionDialog).connected)
            }
            1 -> {
                val applicationId = first as String
                val event = second as P6.e_2
                if (!CrashShieldHandler.isObjectCrashing(Z6.a_2::class.java)) {
                    try {
                        val list = P6.g_2.q(event)
                        if (!CrashShieldHandler.isObjectCrashing(Z6.f_2::class.java)) {
                            try {
                                Z6.f_2.a.b(Z6.c_2.CUSTOM_APP_EVENTS, applicationId, list)
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, Z6.f_2::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, Z6.a_2::class.java)
                    }
                }
            }
            8 -> {
                val item = (first as x5.c_2).b as a0_2
                (second as z_2).m(item)
            }
            13 -> (first as RichTextEditorView).runScript(second as String)
        }
    }
}
