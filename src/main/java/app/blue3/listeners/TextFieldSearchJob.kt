package app.blue3.listeners

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * FieldTextWatcher kind 1's debounce job (the coroutine it launches for a Blue3TextField): waits the
 * delay, then hands the field to the action (textFieldSearch). The last argument is the compiled
 * form's completion, always null.
 */
class TextFieldSearchTask(
    private val time: Long,
    private val action: (Any) -> Any,
    private val view: Blue3TextField,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = textFieldSearch(time, action, view)
}
