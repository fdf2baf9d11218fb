/*
 * Shows a temporary screenshot preview over a window and opens the report-issue screen from it.
 * showThumbnailView captures the decor view, removes any earlier preview, and adds a new
 * ScreenCaptureThumbnailView to the container held in containerRef. It then starts a timer that
 * hides the preview after timeoutMillis, and a newer call cancels the previous timer. The report
 * button, the close listener and the timer all lead to removeScreenCaptureThumbnailView, and
 * openReportIssue removes the preview before starting the form.
 */
package app.report

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.background.ScreenshotHelper
import app.di.ComponentProvider
import app.logging3.Logger2
import app.report.widget.ScreenCaptureThumbnailView
import app.router.LevelRouter
import app.util4.AppUtils2
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ScreenCaptureThumbnail(
    val activity: Activity,
    val decorView: View,
    private val timeoutMillis: Long,
) {
    private val logger by lazy { ComponentProvider.get<Logger2>() }
    private var thumbnailView: ScreenCaptureThumbnailView? = null
    var containerRef: WeakReference<ViewGroup?> = WeakReference(null)
    private var updateJob: Job? = null

    fun showThumbnailView(
        lifecycleOwner: LifecycleOwner?,
        uri: Uri?,
        errorMessage: String?,
        passwordCaptured: Boolean,
        onReport: () -> Unit,
    ) {
        // Without a lifecycle owner there is no scope for the auto-hide timer, so nothing is
        // shown.
        if (lifecycleOwner == null)
            return
        val bitmap = ScreenshotHelper.captureView(decorView)
        removeScreenCaptureThumbnailView()
        logger.info("Show screen capture thumbnail view")
        // If the container was collected or never set, no view is added, but the timer still
        // starts.
        containerRef.get()?.let { parent ->
            val context = parent.context
            val thumbnail = ScreenCaptureThumbnailView(context).apply {
                setImageBitmap(bitmap)
                setOnReportButtonClickListener {
                    onReport()
                    openReportIssue(uri, errorMessage, passwordCaptured)
                }
                setOnCloseListener(::removeScreenCaptureThumbnailView)
                show()
            }
            thumbnailView = thumbnail
            parent.addView(thumbnailView)
        }

        updateJob?.cancel()
        // The job runs in the owner's lifecycleScope, so it is cancelled if that owner is
        // destroyed before the delay ends.
        updateJob = lifecycleOwner.lifecycleScope.launch {
            delay(timeoutMillis)
            logger.info("Auto remove screen capture thumbnail view after $timeoutMillis ms")
            thumbnailView?.hide { removeScreenCaptureThumbnailView() }
        }
    }

    fun openReportIssue(uri: Uri?, errorMessage: String?, passwordCaptured: Boolean) {
        removeScreenCaptureThumbnailView()
        logger.info("Report button clicked")

        try {
            // The uri is passed as a string, or null when absent; any failure to start the
            // activity is logged and not rethrown.
            LevelRouter.open<ReportIssueActivity>(activity) {
                putExtra("fileUri",uri?.toString())
                putExtra("errorMessage", errorMessage)
                putExtra("passwordCaptured", passwordCaptured)
            }
        } catch (e: Throwable) {
            logger.error("Failed when open report issue form", e)
        }
    }

    fun removeScreenCaptureThumbnailView() {
        logger.info("Remove screen capture thumbnail view")
        // The null-aware calls make this do nothing when no preview is attached, so the timer, the
        // close button and openReportIssue can each call it in any order.
        containerRef.get()?.removeView(thumbnailView)
        thumbnailView?.let {
            AppUtils2.setGone(it)
        }
        thumbnailView = null
    }
}
