/*
 * Runs one of several deferred actions chosen by kind, reading the owner and up to three arguments
 * through casts. Kind 0 releases a closing capture session and waits on its futures, and kinds 1
 * to 3 forward capture events to a presenter's callback. Kind 4 scrolls a nested product list,
 * kind 5 releases a preview surface, and any other kind runs an event prediction for a clicked
 * button. Arguments must match the kind, or a cast throws inside run.
 */
package app.async

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exception.CloseableSessionSurface
import app.exception.SessionSurface
import app.product.edit.ProductEditFragmentBase
import app.returns.FutureResult
import applog.AppLogger
import crashguard.CrashGuard
import executors.DirectExecutor
import extensions.AndroidExtensionsPro
import futureutil.FutureList
import futureutil.FutureUtils
import helper.ActivityResultHelper
import kotlin.jvm.internal.Ref
import logging.CameraLogger
import org.json.JSONObject
import pagination.ProductViewHolder
import prediction.EventModelManager
import prediction.EventModelTask
import preview.TextureSurfaceImpl
import sdk.AppIdProvider
import suggestions.EventFeatures
import suggestions.PredictionHistory
import suggestions.SuggestedEventClickListener
import java.util.Arrays

class DispatchRunnable(
    val owner: Any?,
    val value: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        val thirdArg = tertiary
        val secondArg = secondary
        val firstArg = value
        val ownerRef = owner
        when (kind) {
            0 -> {
                val action = ownerRef as AddEditProductSuspendAction
                val closingSessions = action.closingSessions
                val session = firstArg as CaptureSession
                closingSessions.remove(session)
                val releaseFuture = action.releaseSession(session)
                val surface: SessionSurface = secondArg as CloseableSessionSurface
                surface.close()
                // The third argument, a DispatchTask, listens on the combined release and surface
                // termination futures through a direct executor.
                val list = Arrays.asList<FutureResult>(releaseFuture, FutureUtils.nonCancelling(surface.terminationFuture))
                val futureList = FutureList(ArrayList(list), false, ActivityResultHelper.directExecutor())
                val executor: DirectExecutor = ActivityResultHelper.directExecutor()
                futureList.addListener(thirdArg as DispatchTask, executor)
            }
            // Kinds 1 to 3 forward their arguments unchanged, so the presenter's callback must be
            // a CameraCaptureSession.CaptureCallback.
            1 -> ((ownerRef as ProductPresenter).callback as CameraCaptureSession.CaptureCallback)
                .onCaptureCompleted(firstArg as CameraCaptureSession, secondArg as CaptureRequest, thirdArg as TotalCaptureResult)
            2 -> ((ownerRef as ProductPresenter).callback as CameraCaptureSession.CaptureCallback)
                .onCaptureProgressed(firstArg as CameraCaptureSession, secondArg as CaptureRequest, thirdArg as CaptureResult)
            3 -> ((ownerRef as ProductPresenter).callback as CameraCaptureSession.CaptureCallback)
                .onCaptureFailed(firstArg as CameraCaptureSession, secondArg as CaptureRequest, thirdArg as CaptureFailure)
            4 -> {
                val fragment = ownerRef as ProductEditFragmentBase
                // Nothing happens when the fragment has no view.
                if (fragment.view != null) {
                    // first: outer adapter position, second: inner item position
                    val positions = firstArg as Pair<*, *>
                    val innerPosition = positions.second
                    val intValue = (innerPosition as Number).toInt()
                    val offsetRef = secondArg as Ref.IntRef
                    val outerPosition = positions.first
                    // An inner position of -1, or an inner item not yet laid out, keeps the
                    // incoming offset. Example: 120 px items at inner position 3 give -360,
                    // placing the outer row 360 px above the top.
                    if (intValue != -1) {
                        val holder = fragment.getProductList().findViewHolderForAdapterPosition((outerPosition as Number).toInt())
                        val productHolder = holder as? ProductViewHolder
                        val recyclerView: RecyclerView? = productHolder?.getRecyclerView()
                        if (recyclerView != null) {
                            val innerHolder = recyclerView.findViewHolderForAdapterPosition(innerPosition.toInt())
                            if (innerHolder != null) {
                                val itemView: View? = innerHolder.itemView
                                if (itemView != null) {
                                    offsetRef.element = itemView.height * -innerPosition.toInt()
                                }
                            }
                        }
                    }
                    val appLogger: AppLogger = fragment.appLogger
                    val position = (outerPosition as Number).toInt()
                    appLogger.log("scrolling to position :" + position + " with offset " + offsetRef.element)
                    val layoutManager: RecyclerView.LayoutManager? = (thirdArg as RecyclerView).layoutManager
                    var manager: LinearLayoutManager? = null
                    // Scrolling happens only with a LinearLayoutManager; any other manager leaves
                    // the list in place.
                    if (layoutManager is LinearLayoutManager) {
                        manager = layoutManager
                    }
                    if (manager != null) {
                        manager.scrollToPositionWithOffset(position, offsetRef.element)
                    }
                }
            }
            5 -> {
                val textureView = ownerRef as TextureSurfaceImpl
                CameraLogger.debug("TextureViewImpl", "Safe to release surface.")
                val listener = textureView.surfaceNotInUseListener
                // The not-in-use listener fires once and is cleared before the surface is
                // released.
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    textureView.surfaceNotInUseListener = null
                }
                (firstArg as Surface).release()
                // Each field is cleared only if it still refers to the future or request this task
                // was made for, so a newer one is left in place.
                if (textureView.surfaceReleaseFuture === secondArg) {
                    textureView.surfaceReleaseFuture = null
                }
                if (textureView.surfaceRequest === thirdArg) {
                    textureView.surfaceRequest = null
                }
            }
            else -> {
                val json = ownerRef as JSONObject
                val buttonText = firstArg as String
                val clickListener = secondArg as SuggestedEventClickListener
                val pathId = thirdArg as String?
                if (!CrashGuard.isCrashing(SuggestedEventClickListener::class.java)) {
                    try {
                        // Exceptions from feature extraction or prediction are swallowed here;
                        // only other throwables reach CrashGuard.handleThrowable.
                        try {
                            val appName = AndroidExtensionsPro.getAppName(AppIdProvider.getContext())
                            val lowerAppName = (appName as String).toLowerCase()
                            val denseFeatures = EventFeatures.denseFeatures(lowerAppName, json)
                            val textFeature = EventFeatures.textFeature(buttonText, clickListener.screenName, lowerAppName)
                            // Without dense features no prediction runs. The model gets one dense
                            // and one text row, and only the first prediction is used.
                            if (denseFeatures != null) {
                                val predictions = EventModelManager.predict(
                                    EventModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    val predicted = predictions[0]
                                    PredictionHistory.addPrediction(pathId, predicted)
                                    // Every prediction is stored in the path's history, but only a
                                    // result other than "other" is recorded with the button text.
                                    if (predicted != "other") {
                                        EventFeatures.recordPrediction(predicted, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(t, SuggestedEventClickListener::class.java)
                    }
                }
            }
        }
    }
}
