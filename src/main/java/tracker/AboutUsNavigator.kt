package tracker

import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import controller.ErrorTrackerController

/**
 * Builds error tracker models for the dialog screens through their [ErrorTrackerController].
 */
object AboutUsNavigator {

    /**
     * The arguments go to [ErrorTrackerController.buildErrorTrackerModel] in the same order.
     * [defaultsMask] marks the ones the caller left out; those are all nullable and were passed as
     * null, so it changes nothing here.
     */
    @JvmStatic
    fun createTrackerModel(
        errorTrackerController: ErrorTrackerController,
        headerTitle: String?,
        headerAction: String?,
        messageTitle: String?,
        apiUrl: String?,
        shortMessage: String?,
        errorTrackerRequest: String?,
        type: ErrorPageTypeEnum?,
        screenName: String?,
        id: String?,
        categoryId: Int?,
        productId: Int?,
        defaultsMask: Int
    ): TrackerModel = errorTrackerController.buildErrorTrackerModel(
        headerTitle, headerAction, messageTitle, apiUrl, shortMessage, errorTrackerRequest,
        type, screenName, id, categoryId, productId
    )
}
