/*
 * Routes a change-bank-account result by kind: kind 0 posts the success model, and every other
 * kind treats the value as a Throwable, posts its converted error code and logs it.
 */
package app.storeinfo

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.storeinfo.model.ui.ChangeBankAccountUiModel

class ChangeBankAccountResultHandler(
    private val viewModel: ChangeBankAccountViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Posts with setValue, so it must run on the main thread; a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 posts the success model.
                viewModel.isSuccessResponseLiveData.setValue(result as ChangeBankAccountUiModel)
            }
            else -> {
                val throwable = result as Throwable
                // Failures post the error code from the converted response.
                viewModel.errorMessageLiveData.setValue(BaseViewModel.toRestResponse(throwable).errorCode)
                viewModel.logger.error("Error submit change bank account", throwable)
            }
        }
    }

}
