package app.async

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.text.style.UpdateAppearance
import android.util.Range
import android.view.View
import androidx.lifecycle.MutableLiveData
import animation.TweenState
import app.text.LinkSpan
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import compat.CameraCharacteristicsWrapper
import executors.SerialExecutor
import logging.CameraLogger
import notice.TextLineNotice
import preview.PreviewImplementation
import preview.PreviewStreamState
import zoom.ZoomStateSnapshot
import zoomimpl.StateFlowZoomControl
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/**
 * One holder reused by unrelated roles; which constructor ran decides what each untyped field
 * holds and which methods can be called without a ClassCastException.
 */
class TextSpanController {
    val context: Any?
    var state: Any? = null
    var liveData: Any? = null
    var listener: Any? = null
    var clearOnUpdate: Boolean = false
    var spans: Any? = null

    constructor(initialText: Int, f: Float, textLineNotice: TextLineNotice?) {
        this.context = textLineNotice
        this.state = mutableIntStateOf(initialText)
        this.liveData = mutableFloatStateOf(f)
        this.listener = TweenState(initialText, 30, 100)
    }

    /**
     * Only valid after the SpannableTextView constructor, which sets listener, state and spans.
     */
    fun build() {
        val clear = this.clearOnUpdate
        val textView = this.listener as SpannableTextView
        if (clear) {
            // Existing spans are dropped first so spans keyed by the same text are not applied
            // twice.
            textView.spans.clear()
        }
        textView.spans.putAll(this.spans as HashMap<String, MutableList<UpdateAppearance>>)
        textView.setSpannableText(this.state as String?)
        // Ellipsizing applies only when a max line count was stored; otherwise the view keeps its
        // own line settings.
        val maxLines = this.liveData as Int?
        if (maxLines != null) {
            textView.setMaxLines(maxLines)
            textView.setEllipsize(TextUtils.TruncateAt.END)
        }
    }

    fun addClickableSpan(textSpan: String, listener: View.OnClickListener?) {
        val span = LinkSpan(listener, this, 1)
        val map = this.spans as HashMap<String, MutableList<UpdateAppearance>?>
        // Several spans may share one key; each new span is appended to that key's list.
        if (map.containsKey(textSpan)) {
            val list = map.get(textSpan)
            if (list != null) {
                list.add(span)
            }
        } else {
            map.put(textSpan, mutableListOf<UpdateAppearance>(span))
        }
    }

    fun setText(text: String) {
        this.state = text
    }

    fun addTextAppearance(styleRes: Int, textSpan: String) {
        val span = TextAppearanceSpan(this.context as Context?, styleRes)
        val map = this.spans as HashMap<String, MutableList<UpdateAppearance>?>
        if (map.containsKey(textSpan)) {
            val list = map.get(textSpan)
            if (list != null) {
                list.add(span)
            }
        } else {
            map.put(textSpan, mutableListOf<UpdateAppearance>(span))
        }
    }

    fun onStreamStateChanged(currentStreamState: PreviewStreamState?) {
        // The compare and set happen under the lock so two racing updates cannot both pass the
        // equality check; logging and posting stay outside it.
        synchronized(this) {
            if ((this.state as PreviewStreamState) == currentStreamState) {
                // An unchanged state is neither logged nor posted.
                return
            }
            this.state = currentStreamState
        }
        CameraLogger.debug("StreamStateObserver", "Update Preview stream state to $currentStreamState")
        (this.liveData as MutableLiveData<PreviewStreamState?>).postValue(currentStreamState)
    }

    constructor(textView: SpannableTextView, context: Context) {
        this.listener = textView
        this.context = context
        this.clearOnUpdate = true
        this.state = textView.getText().toString()
        this.spans = HashMap<String, MutableList<UpdateAppearance>>()
    }

    constructor(key: ErrorCodeMapping?, initialValue: MutableLiveData<*>, implementation: PreviewImplementation?) {
        this.clearOnUpdate = false
        this.context = key
        this.liveData = initialValue
        this.spans = implementation
        synchronized(this) {
            // Read under the same lock as onStreamStateChanged so the first comparison sees the
            // initial value.
            this.state = initialValue.getValue() as PreviewStreamState?
        }
    }

    constructor(control: CaptureControl, cameraCharacteristics: CameraCharacteristicsWrapper, executor: SerialExecutor?) {
        this.clearOnUpdate = false
        this.listener = ZoomListener(this)
        this.context = control
        val zoomControl: IZoomControl
        var range: Range<*>? = null
        // The zoom ratio range key exists only from API 30; older devices always take the fallback
        // control.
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
        // The state is reset before the snapshot so LiveData starts from reset values.
        zoomState.reset()
        this.liveData = MutableLiveData(
            ZoomStateSnapshot(
                zoomState.getZoomRatio(),
                zoomState.getMaxZoomRatio(),
                zoomState.getMinZoomRatio(),
                zoomState.getLinearZoom()
            )
        )
        // Registered last so capture results never reach a listener whose zoom state is still
        // unset.
        control.addCaptureResultListener(this.listener as ZoomListener)
    }
}
