package navigation

import com.midarix.blibli.mta.lib.model.TrackerModel
import controller.ErrorTrackerController

/**
 * The error tracker model of a failed web tracker event (FirebaseEventJsInterface), in the named form that caller
 * uses: it hands on to [ErrorTrackerController.buildErrorTrackerModel] as app.tracking.WebEventTracker fills it for
 * the same kind of error: [source] the error's name, [requestMethod] the text shown, [errorCode] the handled flag,
 * [correlationId] and [referenceNumber] the page the event came from, [errorLevel] 1 for an error from a web view.
 */
object AboutUsNavigator {

    fun buildErrorTrackerModel(
        controller: ErrorTrackerController,
        source: String?,
        requestMethod: String?,
        errorCode: String? = null,
        correlationId: String? = null,
        referenceNumber: String? = null,
        errorLevel: Int? = null,
    ): TrackerModel = controller.buildErrorTrackerModel(
        source, requestMethod, null, errorCode, correlationId, referenceNumber, null, null, null, null, errorLevel
    )
}
