/*
 * Suspends for delayMillis, then calls action with the given field.
 */
package app.ui

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import kotlinx.coroutines.delay

suspend fun delayedAction(delayMillis: Long, action: (GdnInputField) -> Unit, param: GdnInputField) {
    delay(delayMillis)
    action(param)
}
