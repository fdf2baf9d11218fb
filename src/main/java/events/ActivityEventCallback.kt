package events

import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import metrics.PageLoadMetrics

/**
 * Observer body for the page-load events a screen's view model posts: each start, end or drop is
 * applied to the screen's trace of that type. [kind] is the screen's callback id (15 for
 * page-load events).
 */
class ActivityEventCallback(private val activity: BaseMtaActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val key = activity.performanceTrackerKeyText
        val tracker = activity.pageLoadPerformanceTrackerController
        when (value) {
            is PageLoadMeasurementStart ->
                tracker.startPageLoad(key, value.performanceManagerType, activity.trackingId)
            is PageLoadMeasurementEnd ->
                tracker.endPageLoad(value.performanceManagerType, PageLoadMetrics.measure(activity), key, activity.trackingId)
            is PageLoadMeasurementDrop ->
                tracker.logPageLoad(key, value.performanceManagerType, activity.trackingId)
        }
    }
}
