/*
 * Runs AddAttachmentCoroutine for one uri on the main dispatcher in the activity's lifecycle scope
 * and suspends until it finishes, ignoring its Boolean result.
 */
package app.reportissue

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LaunchAttachmentCoroutine(val activity: ReportIssueActivity, val uri: Uri?, val copyContent: Boolean) {
    suspend fun run() {
        activity.lifecycleScope.async(Dispatchers.Main) {
            AddAttachmentCoroutine(uri, activity, copyContent).run()
        }.await()
    }
}
