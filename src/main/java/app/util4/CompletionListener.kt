/*
 * Handles completion of a Google Play services Task that fetches a Firebase Analytics identifier,
 * logging the outcome and saving a successful result to shared preferences. kind 0 stores the
 * result as the app instance id under "appInstanceId". Any other kind stores it as the session id
 * under "analyticsSessionId".
 */
package app.util4

import app.logging3.Logger2
import app.startup2.PrefsHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import stringutils.StringUtils

/**
 * kind picks the branch: 0 or anything else.
 */
class CompletionListener(val kind: Int) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> if (task.isSuccessful) {
                Logger2.backend?.info(
                    "com.midarix.blibli.mta.base.root.core.util.BaseUtils",
                    "Success to get app instance id from Firebase Analytics"
                )
                // The cast requires a non-null String result; anything else throws here before the
                // value is stored.
                val instanceId = task.result as String
                StringUtils.putString(PrefsHolder.sharedPreferences, "appInstanceId", instanceId)
            } else {
                Logger2.backend?.info(
                    "com.midarix.blibli.mta.base.root.core.util.BaseUtils",
                    "Failed to get app instance id from Firebase Analytics"
                )
            }
            else -> if (task.isSuccessful) {
                Logger2.backend?.info(
                    "com.midarix.blibli.mta.base.root.core.util.BaseUtils",
                    "Success to get google analytics session id from Firebase Analytics"
                )
                // Any?.toString() turns a null result into the text "null", which is what gets
                // stored.
                val sessionId = (task.result as Any?).toString()
                StringUtils.putString(PrefsHolder.sharedPreferences, "analyticsSessionId", sessionId)
            } else {
                Logger2.backend?.info(
                    "com.midarix.blibli.mta.base.root.core.util.BaseUtils",
                    "Failed to get google analytics session id from Firebase Analytics"
                )
            }
        }
    }
}
