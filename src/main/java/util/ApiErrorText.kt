package util

import android.content.Context
import app.util4.ApiResponses
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

/** True when this text holds a stack trace worth showing in full. */
val String?.hasStackTrace: Boolean
    get() = ApiResponses.hasStackTrace(this)

/** This message with [detail] added the way the error banners show it. */
fun String.appendDetail(detail: String?): String = ApiResponses.appendDetail(this, detail)

/** Sends the tracker event for a reply that came without the data the screen needed. */
fun trackMissingResponseData(context: Context, trackerModel: TrackerModel) {
    NotificationHelper.sendTrackerModel(context, trackerModel)
}
