package app.util4

import android.content.Context
import com.midarix.blibli.mta.lib.model.TrackerModel

/** Sends the tracker model as an analytics event (the plain forms are in TrackerModelsPlain.kt). */
fun Context.sendTrackerModel(model: TrackerModel) {
    NotificationHelper.sendTrackerModel(this, model)
}

fun Context.sendTracker(model: TrackerModel) {
    NotificationHelper.sendTrackerModel(this, model)
}

fun Context.trackEvent(model: TrackerModel) {
    NotificationHelper.sendTrackerModel(this, model)
}
