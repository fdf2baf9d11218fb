/*
 * Tracks zoom for a capture control: picks a zoom implementation by whether the camera reports a
 * zoom-ratio range, seeds a zoom state from that implementation's limits, publishes a snapshot of
 * it as LiveData and registers a listener for capture results. The untyped fields are filled only
 * here, and listener is created first but registered only after every other field is set.
 */
package app.async

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Range
import androidx.lifecycle.MutableLiveData
import compat.CameraCharacteristicsWrapper
import executors.SerialExecutor
import logging.CameraLogger
import zoom.ZoomStateSnapshot
import zoomimpl.StateFlowZoomControl

/**
 * Split from TextSpanController, which one name held for unrelated roles (its constructor and
 * members moved here as they were): a copy of a CameraX zoom control.
 * Nothing constructs it.
 */
class ZoomStateController {
    val context: Any?
    var state: Any? = null
    var liveData: Any? = null
    var listener: Any? = null
    var clearOnUpdate: Boolean = false
    var spans: Any? = null

    constructor(control: CaptureControl, cameraCharacteristics: CameraCharacteristicsWrapper, executor: SerialExecutor?) {
        this.clearOnUpdate = false
        this.listener = ZoomListener(this)
        this.context = control
        val zoomControl: IZoomControl
        var range: Range<*>? = null
        // Below API 30 the range key is never queried, so range stays null and the
        // StateFlowZoomControl path is taken.
        if (Build.VERSION.SDK_INT >= 30) {
            range = try {
                cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
            } catch (e: AssertionError) {
                CameraLogger.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e)
                null
            }
        }
        if (range != null) {
            zoomControl = FlowZoomControl(cameraCharacteristics)
        } else {
            zoomControl = StateFlowZoomControl(cameraCharacteristics, 1)
        }
        this.spans = zoomControl
        val zoomState = ZoomStateHolder(zoomControl.getMaxZoom(), zoomControl.getMinZoom())
        this.state = zoomState
        // Reset runs before the snapshot is built, so the LiveData starts from the reset values.
        zoomState.reset()
        this.liveData = MutableLiveData(
            ZoomStateSnapshot(
                zoomState.getZoomRatio(),
                zoomState.getMaxZoomRatio(),
                zoomState.getMinZoomRatio(),
                zoomState.getLinearZoom()
            )
        )
        control.addCaptureResultListener(this.listener as ZoomListener)
    }
}
