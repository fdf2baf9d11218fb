/*
 * Routes a completed Play services task to one of several owners, chosen by type. Types 0 and 4
 * continue the in-app review chain by launching the flow with the returned ReviewInfo and
 * attaching success and failure listeners. Type 1 logs a sign-in outcome and calls trackReply with
 * false on failure. Type 2 closes a camera frame. Type 3 turns a location-settings check into
 * granting or denying geolocation. Any other type forwards an Intent to g_2.
 */
package taskcallbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import app.devmenu.callbacks.AppReviewFailureListener
import com.midarix.blibli.mta.garnemex.view.TestSfsActivity
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import rp.g_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import scanner.barcode.BarcodeScannerController

/**
 * Task completion callback whose behaviour is selected by [type]; what [owner] and [arg] hold depends on it.
 */
@Suppress("UNCHECKED_CAST")
class TaskCompleteListener(val type: Int, private val owner: Any, val arg :Any) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        when(type){
            0 ->{
                val manager = this.owner as AppReviewManager
                if (task.isSuccessful) {
                    // On success the result is the ReviewInfo needed to launch the flow. When the
                    // launch completes, ReviewSuccessListener type 0 logs success, and
                    // ReviewFailureListener type 1 logs a launch failure.
                    val request = task.result as ReviewInfo
                    (manager.reviewManager.launchReviewFlow(arg as Activity, request) as Task<Any>)
                        .addOnCompleteListener(ReviewSuccessListener(manager,0))
                        .addOnFailureListener(ReviewFailureListener(manager,1))

                } else {
                    // A failed request is only logged; no review is shown and nothing is retried.
                    manager.logger.value.warn("Request in app review is unsuccessful")
                }
            }
            1 ->{
                val receiver = this.owner as ReplyCylaRiaBroadcastReceiver
                if (task.isSuccessful) {
                    receiver.logger.info("Success sign-in to Firebase")
                } else {
                    receiver.logger.info("Failed sign-in to Firebase")
                    // Only a failed sign-in calls trackReply, using the Context passed as arg.
                    receiver.trackReply(arg as Context, false)
                }

            }
            2 ->{
                // The activity is fetched only for its logger, and the cast requires the
                // controller's listener to be a BarcodeScannerActivity.
                val barcodeScanner =  (this.owner as BarcodeScannerController).barcodeScannerListener as BarcodeScannerActivity
                val imageProxy = arg as ImageProxy
                try {
                    // The frame is closed whatever the task outcome, which releases the image back
                    // to the camera. A close failure is logged, not rethrown.
                    imageProxy.close()

                }catch (t: Throwable){
                    barcodeScanner.logger.error("error when close image proxy",t)
                }
            }
            3 ->{
                val fragment = this.owner as BaseWebViewFragment
                val activity = arg as FragmentActivity

                try {
                    // getResult throws the task's failure when it is an ApiException, so reaching
                    // the next line means the settings check passed.
                    task.getResult(ApiException::class.java)

                    fragment.grantGeolocationPermission()
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // A resolvable status lets the user fix settings through a system dialog
                        // started from the activity, and its result comes back with request code
                        // 100.
                        CommonStatusCodes.RESOLUTION_REQUIRED -> {

                            try {
                                val rae = exception as ResolvableApiException
                                val intentSender = rae.status.resolution?.intentSender
                                intentSender?.let {
                                    // If the resolution has no intent sender, nothing is started
                                    // and the geolocation request is denied.
                                    activity.startIntentSenderForResult(it, 100, null, 0, 0, 0)
                                } ?: fragment.denyGeolocationPermission()
                            } catch (throwable: Throwable) {
                                // Any throwable here, whether from the cast or from starting the
                                // sender, falls back to denying.
                                fragment.denyGeolocationPermission()
                            }
                        }
                        // Settings that cannot be changed, and any other status code, deny the
                        // geolocation request.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            fragment.denyGeolocationPermission()
                        }
                        else -> {
                            fragment.denyGeolocationPermission()
                        }
                    }
                }

            }
            // Type 4 matches type 0, except that the owner is the activity and arg is the
            // ReviewManager; launch failures go to AppReviewFailureListener type 1.
            4 ->{
                val activity = this.owner as TestSfsActivity

                if (task.isSuccessful) {
                    val request = task.result as ReviewInfo
                    ((arg as ReviewManager).launchReviewFlow(activity, request) as Task<Any>)
                        .addOnCompleteListener(ReviewSuccessListener(activity,1))
                        .addOnFailureListener(AppReviewFailureListener(activity,1))

                } else {
                    activity.logger.warn("Request in app review is unsuccessful")
                }
            }
            else ->{
                (this.owner as g_2).a(arg as Intent)
            }
        }

    }
}
