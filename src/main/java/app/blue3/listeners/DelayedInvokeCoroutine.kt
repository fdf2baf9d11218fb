/*
 * Waits time milliseconds without blocking the thread, then hands view to action.
 */
package app.blue3.listeners

import android.view.View
import kotlinx.coroutines.delay
import cylaria.chat.CylaRiaChatHandler

internal suspend fun delayedInvoke(time: Long, action: CylaRiaChatHandler, view: View) {
    delay(
        time
    )
    action.invoke(view)
}
