package app.async

import androidx.lifecycle.MutableLiveData
import logging.CameraLogger
import preview.PreviewImplementation
import preview.PreviewStreamState

/**
 * Split from TextSpanController, which one name held for unrelated roles (its constructor and
 * members moved here as they were): a copy of a CameraX preview stream-state observer.
 * Nothing constructs it.
 */
class PreviewStreamStateObserver {
    val context: Any?
    var state: Any? = null
    var liveData: Any? = null
    var listener: Any? = null
    var clearOnUpdate: Boolean = false
    var spans: Any? = null

    fun onStreamStateChanged(currentStreamState: PreviewStreamState?) {
        // The compare and set happen under the lock so two racing updates cannot both pass the
        // equality check; logging and posting stay outside it.
        synchronized(this) {
            if ((this.state as PreviewStreamState?) == currentStreamState) {
                // An unchanged state is neither logged nor posted.
                return
            }
            this.state = currentStreamState
        }
        CameraLogger.debug("StreamStateObserver", "Update Preview stream state to $currentStreamState")
        (this.liveData as MutableLiveData<PreviewStreamState?>).postValue(currentStreamState)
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
}
