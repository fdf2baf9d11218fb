/*
 * After 500 ms, sends a "refresh" broadcast to a widget class found by name, and does nothing when
 * the context is null or the class cannot be loaded.
 */
package app.util4

import android.content.Context
import android.content.Intent
import app.logging3.Logger2
import kotlinx.coroutines.delay

suspend fun SelriTorRefresher(context: Context?) {
    delay(500)
    if (context == null) {
        return
    }
    // A missing class is logged as an error and ends the call without a broadcast.
    val widgetClass = try {
        Class.forName("com.midarix.blibli.mta.order.list.view.widget.SelriTor")
    } catch (e: ClassNotFoundException) {
        Logger2.backend?.error(
            "com.midarix.blibli.mta.base.root.core.util.BaseWidgetUtils",
            "Failed to load com.midarix.blibli.mta.order.list.view.widget.SelriTor",
            e
        )
        return
    }
    val intent = Intent(context, widgetClass)
            .also { it.action = "refresh" }
    context.sendBroadcast(intent)
}
