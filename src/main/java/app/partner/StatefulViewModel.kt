package app.partner

import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/**
 * Base of the product list view models that time their page load in stages. [showResult] starts
 * the measurement of a stage, [showErrorResult] ends it, and [showFailure] drops the failure
 * measurement once a page has arrived. The steps go to the screen through navigationEvents, which
 * hands them to its performance tracker. [busy] tells whether the last requested page has arrived.
 */
abstract class StatefulViewModel : BaseViewModel() {

    var busy: Boolean = false

    fun showResult(platform: AnalyticsPlatform) {
        navigationEvents.value = PageLoadMeasurementStart(platform)
    }

    fun showErrorResult(platform: AnalyticsPlatform) {
        navigationEvents.value = PageLoadMeasurementEnd(platform)
    }

    fun showFailure() {
        navigationEvents.value = PageLoadMeasurementDrop(AnalyticsPlatform.FAIL)
    }
}
