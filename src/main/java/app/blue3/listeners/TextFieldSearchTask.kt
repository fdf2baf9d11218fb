/*
 * Waits time milliseconds in the coroutine, then passes the text field to action.
 */
package app.blue3.listeners

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import kotlinx.coroutines.delay

internal suspend fun textFieldSearch(time: Long, action: (Any) -> Any, view: Blue3TextField) {
    delay(
        time
    )
    action.invoke(view)
}
