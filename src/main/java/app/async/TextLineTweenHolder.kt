package app.async

import animation.TweenState
import notice.TextLineNotice
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/**
 * Split from TextSpanController, which one name held for unrelated roles (its constructor and
 * members moved here as they were): the text-line tween holder role.
 * Nothing constructs it.
 */
class TextLineTweenHolder {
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
}
