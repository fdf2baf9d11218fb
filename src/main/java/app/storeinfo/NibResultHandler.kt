/*
 * Callback adapter for NIB results, where id chooses how the value is read. Ids 0 and 2 receive
 * success models, start the matching suspend function in viewModelScope and log the validity. Id 1
 * and any other id treat the value as a Throwable, show it and log it.
 */
package app.storeinfo

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.storeinfo.model.ui.NibSubmitUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.NibUploadUiModel
import kotlinx.coroutines.launch

class NibResultHandler(val viewModel: NibLegalViewModel, val id: Int) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (id) {
            0 -> {
                val submitModel = p as NibSubmitUiModel
                // launch returns at once, so the log line below runs before nibSubmitSuspend
                // finishes.
                viewModel.viewModelScope.launch { nibSubmitSuspend(viewModel, submitModel) }
                viewModel.logger.info("Success submit nib with value nibValid = " + submitModel.valid)
            }
            1 -> {
                val e = p as Throwable
                viewModel.showError(e)
                viewModel.logger.error("Failed to upload & verify nib", e)
            }
            2 -> {
                val uploadModel = p as NibUploadUiModel
                viewModel.viewModelScope.launch { nibUploadSuspend(viewModel, uploadModel) }
                viewModel.logger.info("Success upload & verify nib with value nibValid = " + uploadModel.valid)
            }
            else -> {
                // Every id above 2 is handled as a failure, just like id 1.
                val error = p as Throwable
                viewModel.showError(error)
                viewModel.logger.error("Failed to upload & verify nib", error)
            }
        }
    }
}
