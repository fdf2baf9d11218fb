/*
 * Adds each uri of a ClipData as a copied attachment, one at a time on the main dispatcher. Each
 * add is awaited before the next starts, so the fullness check sees the items added before it, and
 * the loop ends once an add is refused.
 */
package app.reportissue

import android.content.ClipData
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ProcessClipDataCoroutine(val clipData: ClipData, val activity: ReportIssueActivity) {
    suspend fun run() {
        var i = 0
        val itemCount = clipData.itemCount
        while (i < itemCount) {
            val uri = clipData.getItemAt(i).uri
            val added = activity.lifecycleScope.async(Dispatchers.Main) { AddAttachmentCoroutine(uri, activity, true).run() }.await()
            // Stops at the first item that could not be added
            if (!added) {
                break
            }
            i++
        }
    }
}
