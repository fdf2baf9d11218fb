/*
 * Adds one uri to the view model's attachment list. A full list rejects it; otherwise the uri
 * becomes a file on the IO dispatcher and an AttachmentUiModel, marked as video or not, is
 * inserted. It returns false only for a full list. A uri that yields no file still returns true
 * and clears the activity's shouldResolveFile flag, which the copy step reads.
 */
package app.reportissue

import android.net.Uri
import app.util4.MediaConstants
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAttachmentCoroutine(val uri: Uri?, val activity: ReportIssueActivity, val copyContent: Boolean) {
    suspend fun run(): Boolean {
        val viewModel = activity.viewModel
        val attachments = viewModel.attachments
        // With the placeholder present, six or more entries count as full.
        if (attachments.size > 5 && attachments.contains(viewModel.placeholderAttachment)) {
            return false
        }
        val viewModel2 = activity.viewModel
        val attachments2 = viewModel2.attachments
        // Without the placeholder, five entries already count as full.
        if (attachments2.size >= 5 && !attachments2.contains(viewModel2.placeholderAttachment)) {
            return false
        }
        val file = withContext(Dispatchers.IO) { CopyUriToFileCoroutine(uri, activity, copyContent).run() }
        val absolutePath = file?.absolutePath
        // Treated as a video when the uri mentions one or the file has a video extension
        val isVideo = if (!uri.toString().contains("video", false)) MediaConstants.videoExtensions.any { (absolutePath ?: "").endsWith(it, false) } else true
        val viewModel3 = activity.viewModel
        val fileUri = if (file != null) Uri.fromFile(file) else null
        if (file != null) {
            val list = viewModel3.attachments
            // Inserted before the last entry
            val index = if (list.size > 1) list.size - 1 else 0
            list.add(index, AttachmentUiModel(file, fileUri, file.length(), isVideo))
            // Called only after a successful insert, so a uri that gave no file leaves the
            // placeholder as it was.
            viewModel3.togglePlaceholderAttachment()
        }
        activity.shouldResolveFile = false
        return true
    }
}
