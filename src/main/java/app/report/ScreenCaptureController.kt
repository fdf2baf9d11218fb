/*
 * Holds the state shared by CaptureContentObserver and ScreenCaptureThumbnail, and builds the
 * preview for whichever window is in front. The observer writes lastUri, lastHandledUri,
 * dialogShown and passwordCaptured here, and it calls initCaptureItems when a dialog appears or
 * goes. That call replaces thumbnailView and hostRef, which later notifications use to show the
 * preview and launch coroutines. The content observer is created lazily with a main-looper
 * Handler, so its callbacks arrive on the main thread.
 */
package app.report

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import analytics.SessionPreferences
import app.background.ActivityLifecycleTracker
import app.config2.SellerMobileSharedConfig
import app.di.ComponentProvider
import app.logging3.Logger2
import app.seller.dialog.ActivityHolder
import app.seller.dialog.DialogManager
import app.ui.compose6.AppCompatActivityBase
import app.util4.NotificationHelper
import announcement.ScreenNameResolver
import com.midarix.blibli.mta.lib.model.TrackerModel
import java.lang.ref.WeakReference

/**
 * Low-level handler for reportable-errors based on current user interface.
 * */
class ScreenCaptureController(
    private val activityManager: ActivityHolder,
    val dialogManager: DialogManager,
    private val gdnViewController: ScreenNameResolver,
    private val sessionInfo: SessionPreferences,
    private val config: SellerMobileSharedConfig,
) {
    /**
     * Assigned from outside; every observer notification is gated on its verify result.
     */
    var captureChecker: ActivityLifecycleTracker? = null
    var dialogShown = false
    var thumbnailView: ScreenCaptureThumbnail? = null
    var passwordCaptured = false
    @get:JvmName("loggerValue")
    private val logger by lazy { ComponentProvider.get<Logger2>() }
    var lastHandledUri: Uri? = null
    var lastUri: Uri? = null
    /**
     * Weak so that the controller does not keep a dialog or activity alive; once the owner is
     * collected, get returns null and no preview is shown.
     */
    var hostRef: WeakReference<LifecycleOwner?> = WeakReference(null)
    val contentObserver by lazy { CaptureContentObserver(this, Handler(Looper.getMainLooper())) }

    fun getActivity(): Activity? = activityManager.currentActivity()
    fun getLogger(): Logger2 = logger

    fun initCaptureItems(isDialog: Boolean) {
        getLogger().info("initiate screen capture content observer items")
        // When isDialog is true, the lifecycle owner and decor view come from the DialogManager;
        // when it is false, they come from the current activity. A null host leaves the previous
        // hostRef in place.
        val host: LifecycleOwner? = if (isDialog)
            dialogManager.lifecycleOwnerRef.get()
        else
            getActivity() as? AppCompatActivityBase
        if (host != null) {
            hostRef = WeakReference(host)
        }
        val activity = getActivity()
        val decorView = if (isDialog) {
            dialogManager.dialogRef.get()?.window?.decorView
        } else {
            getActivity()?.window?.decorView
        }
        // Without an activity or a decor view, the previous thumbnailView is kept unchanged.
        if (activity == null || decorView == null) {
            return
        }
        thumbnailView = ScreenCaptureThumbnail(
            activity = activity,
            decorView = decorView,
            timeoutMillis = config.screenCapturePreviewDelay
        ).apply {
            containerRef = WeakReference(decorView as? ViewGroup)
        }
    }

    /**
     * A missing business partner code is sent as "guest" and a missing screen name as an empty
     * string; nothing is sent when there is no current activity.
     */
    fun trackButtonClick(buttonName: String, buttonLocation: String, buttonType: String?) {
        val trackerModel = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = sessionInfo.getPartnersUserId(),
            businessPartnerCode = sessionInfo.getBusinessPartnerCode() ?: "guest",
            screenName = gdnViewController.resolveScreenName() ?: "",
            action = buttonName,
            label = buttonLocation,
            type = buttonType,
        )
        getActivity()?.let { NotificationHelper.sendTrackerModel(it, trackerModel) }
    }
}
