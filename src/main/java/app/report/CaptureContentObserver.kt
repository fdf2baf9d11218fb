/*
 * Reacts to media-store change notifications by deciding whether the change is a new screenshot
 * and, if it is, showing a report-issue preview through the shared ScreenCaptureController. The
 * observer keeps no state of its own. It reads and writes the controller's passwordCaptured,
 * lastUri, lastHandledUri and dialogShown fields, so each onChange depends on what earlier calls
 * left there. Control runs from the password-page check, through the captureChecker gate and the
 * screenshot test on the image, to initCaptureItems when a dialog has appeared or gone. It ends in
 * ScreenCaptureThumbnail, which either shows the preview or opens the report form.
 */
package app.report

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import app.background.ScreenshotHelper
import app.password.PasswordPageView
import app.banner2.ActionBanner as ErrorToaster
import app.util4.toBooleanOrFalse
import app.util4.FileUtil
import app.util4.ImageFileHelper
import com.midarix.blibli.mta.user.view.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Content observer that detects local storage changes that means a new screenshot has been captured.
 * */
class  CaptureContentObserver(private val controller: ScreenCaptureController, handler: Handler) :
    ContentObserver(handler) {
    /**
     * Runs on the Handler given to the constructor, and uri may be null. Every path records uri in
     * controller.lastHandledUri, either just before the preview is shown or at the end, so a
     * second notification for the same media uri is dropped by the shouldHandle check.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Cleared first so that a flag set by an earlier notification does not carry into this
        // one; it is set again only when the current activity is on a password screen.
        controller.passwordCaptured = false
        val hostActivity = controller.getActivity()
        if (hostActivity is LoginActivity) {
            // The login screen shows its password field on its one page, so a capture of it
            // always counts as a password screen.
            controller.passwordCaptured = true
        } else if (hostActivity is PasswordPageView) {
            val passwordPageView = controller.getActivity() as? PasswordPageView
            if (passwordPageView != null && passwordPageView.isOnPasswordPage())
                controller.passwordCaptured = true
        }
        controller.getLogger().debug("ContentObserver onChange with uri $uri")
        // The two sentinel URIs are kept out of lastUri so that it holds the last real media uri,
        // which the permission-granted branch below previews.
        if(uri.toString() != "content://media/external/images/media/capture_image_unique_content_uri" && uri.toString() != "content://media/external/images/media/capture_image_permission_granted_content_uri")
            controller.lastUri = uri
        // a repeated media uri is skipped, everything else is left to the capture checker
        val shouldHandle = if (uri == controller.lastHandledUri && controller.lastHandledUri != null &&
            uri.toString() != "content://media/external/images/media/capture_image_unique_content_uri" &&
            uri.toString() != "content://media/external/images/media/capture_image_permission_granted_content_uri"
        ) {
            false
        } else if (uri.toString() == "content://media/external/images/media/capture_image_unique_content_uri") {
            // The checker's verify result is the only gate at this point; its argument tells it
            // whether this notification is the unique-content sentinel.
            controller.captureChecker?.verify(true).toBooleanOrFalse()
        } else {
            controller.captureChecker?.verify(false).toBooleanOrFalse()
        }
        if (shouldHandle) {
            // media changes are only handled when they point to a new screenshot image
            val isSkipped = if (uri.toString() != "content://media/external/images/media/capture_image_unique_content_uri" &&
                uri.toString() != "content://media/external/images/media/capture_image_permission_granted_content_uri"
            ) {
                if (!(uri == controller.lastHandledUri && controller.lastHandledUri != null)) {
                    val activity = controller.getActivity()
                    val isScreenshot = if (uri != null && activity != null) {
                        if (uri.toString().startsWith("content://media/external/images/media")) {
                            // The && chain stops at the first failing test, so the bitmap is
                            // decoded only after the name and MIME checks pass; any Throwable from
                            // decoding or checking counts as not a screenshot.
                            FileUtil.getDisplayName(activity, uri).contains("screenshot", ignoreCase = true) &&
                                FileUtil.hasAllowedMimeType(activity, uri) &&
                                try {
                                    ScreenshotHelper.isScreenshotBitmap(ImageFileHelper.getBitmap(activity, uri))
                                } catch (e: Throwable) {
                                    false
                                }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    !isScreenshot
                } else {
                    true
                }
            } else {
                false
            }
            if (!isSkipped) {
                controller.lastHandledUri = uri
                // dialogShown records whether the preview is tied to a dialog window. When a
                // dialog appears, the capture items are rebuilt on the dialog; when it goes, they
                // are rebuilt on the activity; otherwise the existing thumbnailView is reused.
                if (!controller.dialogShown && controller.dialogManager.dialogRef.get() != null) {
                    controller.initCaptureItems(true)
                    // first occurrence of an error detected in ui
                    controller.dialogShown = true
                } else if (controller.dialogShown && controller.dialogManager.dialogRef.get() == null) {
                    controller.initCaptureItems(false)
                    // no longer displays error
                    controller.dialogShown = false
                }

                val lifecycleOwner = controller.hostRef.get()
                // Fixes the pending error message at capture time for the preview, while the
                // onReport callbacks below read pendingMessage again when the button is tapped.
                val defaultTag = ErrorToaster.pendingMessage.orEmpty()
                val passwordCaptured = controller.passwordCaptured
                // On a password screen the uri becomes null, whose toString is "null", so the when
                // falls to the else branch and the preview carries no file uri, even for a
                // sentinel.
                val currentUri = if(controller.passwordCaptured) null else uri
                when (currentUri.toString()) {
                    "content://media/external/images/media/capture_image_unique_content_uri" -> {
                        // The unique-content sentinel has no media file, so the current window is
                        // captured directly and saved on the IO dispatcher into a temporary
                        // directory. The report form then opens on Main with that file, and a
                        // failed save ends the coroutine without opening anything.
                        controller.getLogger().debug("Screen capture unique content uri")
                        val view = controller.thumbnailView
                        if (view != null) {
                            if (lifecycleOwner != null) {
                                val bitmap = ScreenshotHelper.captureView(view.decorView)
                                if (bitmap != null) {
                                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                        val file = ImageFileHelper.saveBitmap(
                                            view.activity,
                                            bitmap,
                                            "reportIssueTemporaryDirectory"
                                        ) ?: return@launch
                                        withContext(Dispatchers.Main) {
                                            view.openReportIssue(Uri.fromFile(file), defaultTag, passwordCaptured)
                                        }
                                    }
                                }
                            }
                        }
                        // Tracked as soon as the sentinel arrives, whether or not a view, owner or
                        // bitmap was available.
                        controller.trackButtonClick("Report", "Error toaster",defaultTag)
                    }
                    "content://media/external/images/media/capture_image_permission_granted_content_uri" -> {
                        // The permission-granted sentinel previews lastUri, the last non-sentinel
                        // media uri seen, rather than the sentinel itself.
                        controller.getLogger().info("Screen capture unique content uri when permission granted with currentUri ${controller.lastUri}")
                        controller.thumbnailView?.showThumbnailView(
                            lifecycleOwner,
                            controller.lastUri,
                            defaultTag,passwordCaptured
                        ) {
                            controller.trackButtonClick("Report", "Error toaster", ErrorToaster.pendingMessage.orEmpty())
                        }
                    }
                    else -> {
                        controller.thumbnailView?.showThumbnailView(
                            lifecycleOwner,
                            currentUri,
                            defaultTag,passwordCaptured
                        ) {
                            controller.trackButtonClick("Report", "Error toaster", ErrorToaster.pendingMessage.orEmpty())
                        }
                    }
                }
                // Returns early because lastHandledUri was already set before the preview was
                // shown.
                return
            }
        }
        // Reached when the change was not handled or was skipped; recording it still lets the next
        // identical uri be dropped.
        controller.lastHandledUri = uri
    }
}
