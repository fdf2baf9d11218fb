package app.util4

import android.content.Context
import com.midarix.blibli.mta.lib.model.TrackerModel

/** Sends the tracker model as an analytics event; the plain form of Context.sendTrackerModel. */
fun sendTrackerModel(context: Context, model: TrackerModel) {
    NotificationHelper.sendTrackerModel(context, model)
}

fun sendTracker(context: Context, model: TrackerModel) {
    NotificationHelper.sendTrackerModel(context, model)
}

fun trackEvent(context: Context, model: TrackerModel) {
    NotificationHelper.sendTrackerModel(context, model)
}
