/*
 * Handles store profile results by kind: 0 is a successful logo deletion, 1 to 3 are failed edit,
 * description-save and logo-delete calls, 4 is a loaded store, and any other kind is a failed
 * load. Each failure branch casts the value to Throwable, shows it and logs it with its own
 * message.
 */
package app.storeinfo

import androidx.lifecycle.viewModelScope
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import kotlinx.coroutines.launch
import retrofit2.Response

class StoreInfoResultHandler(
    private val viewModel: StoreInfoProfileViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val response = it as Response<*>
                viewModel.logger.info("Success delete store logo")
                val storeLiveData = viewModel.storeLiveData
                // When no store is loaded, the ?. calls leave null, which is posted back
                // unchanged, yet the description reset is still sent.
                val storeInfo = storeLiveData.value as StoreInfoUIModel?
                storeInfo?.storeLogoPath = ""
                storeInfo?.canRemoveStoreLogo = false
                storeLiveData.setValue(storeInfo)
                // Suspends in viewModelScope until a descriptionFlow collector takes the empty
                // string.
                viewModel.viewModelScope.launch {
                    storeDescriptionResetSuspend(viewModel)
                }
            }
            1 -> {
                val e1 = it as Throwable
                viewModel.showError(e1)
                viewModel.logger.error("Failed to edit store", e1)
            }
            2 -> {
                val e1 = it as Throwable
                viewModel.showError(e1)
                viewModel.logger.error("Failed to save store description", e1)
            }
            3 -> {
                val e1 = it as Throwable
                viewModel.showError(e1)
                viewModel.logger.error("Failed to delete store logo", e1)
            }
            4 -> {
                val model = it as StoreInfoUIModel
                // Ends the API timing that loadStoreInfo started and starts INT and ALL.
                viewModel.navigationEvents.setValue(PageLoadMeasurementEnd(AnalyticsPlatform.API))
                viewModel.navigationEvents.setValue(PageLoadMeasurementStart(AnalyticsPlatform.INT))
                viewModel.navigationEvents.setValue(PageLoadMeasurementStart(AnalyticsPlatform.ALL))
                // Each load resets logoRemovable to false before it posts the model.
                viewModel.logoRemovable.setValue(false)
                viewModel.storeLiveData.setValue(model)
                viewModel.storeGdnSkuStatus.value = model.gdnSkuStatus
            }
            else -> {
                // Reached by kind 5 from loadStoreInfo and by any kind not listed above.
                val e1 = it as Throwable
                viewModel.showError(e1)
                viewModel.logger.error("Failed to get store information", e1)
                viewModel.navigationEvents.setValue(PageLoadMeasurementEnd(AnalyticsPlatform.API))
                viewModel.navigationEvents.setValue(PageLoadMeasurementEnd(AnalyticsPlatform.FAIL))
            }
        }
    }

}
