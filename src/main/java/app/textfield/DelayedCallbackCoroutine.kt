/*
 * Invokes a text callback after a delay, but the first run only sets showState to true and
 * returns. Each later run waits the given milliseconds and then passes the holder's text, trimmed
 * through StringUtils, to onResult if one is set.
 */
package app.textfield

import androidx.compose.runtime.MutableState
import app.util.StringUtils
import kotlinx.coroutines.delay

class DelayedCallbackCoroutine(
    private val delay: Long,
    private val onResult: ((String) -> Unit)?,
    private val holder : FormState,
    private val showState : MutableState<Boolean>){

    suspend fun invoke()  {
        // The first run only marks the state as shown
        if(!showState.value) {
            showState.value = true
            return
        }
        // This suspends, so if the calling coroutine is cancelled during the wait, the callback is
        // never invoked.
        delay(
            timeMillis = delay
        )
        onResult?.invoke(
            StringUtils.trim(holder.text).toString()
        )
    }

}
