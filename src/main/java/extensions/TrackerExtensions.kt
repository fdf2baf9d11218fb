package extensions

import android.content.Context
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

/** Sends [model] to the analytics tracker from this context. */
@JvmName("sendTrackerModelFrom")
fun Context.sendTrackerModel(model: TrackerModel) {
    NotificationHelper.sendTrackerModel(this, model)
}

/** Sends [model] to the analytics tracker from [context]. */
fun sendTrackerModel(context: Context, model: TrackerModel) {
    NotificationHelper.sendTrackerModel(context, model)
}
