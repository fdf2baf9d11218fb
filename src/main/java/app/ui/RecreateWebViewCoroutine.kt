package app.ui

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * FieldTextWatcher kind 0's debounce job (the coroutine it launches for a GdnInputField): waits the
 * delay, then hands the field to the callback (delayedAction). The last argument is the compiled
 * form's completion, always null.
 */
class RecreateWebViewCoroutine(
    private val delay: Long,
    private val callback: (GdnInputField) -> Unit,
    private val field: GdnInputField,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedAction(delay, callback, field)
}
