/*
 * Two callbacks feed a barcode validation's outcome into a shared BarcodeViewModel. The success
 * handler clears the loading flag and then publishes the result. The error handler passes the
 * throwable to the view model's handleError.
 */
package app.scanner

import com.midarix.blibli.mta.scanner.model.BarcodeValidationResult

/** Function1<BarcodeValidationResult, Unit> — validation success handler */
class BarcodeValidationCallback(
    private val viewModel: BarcodeViewModel
) : Function1<BarcodeValidationResult, Unit> {

    override fun invoke(result: BarcodeValidationResult) {
        viewModel.isLoading = false
        viewModel.validationResult.value = result
    }
}

/** Function1<Throwable, Unit> — validation error handler */
class BarcodeValidationErrorCallback(
    private val viewModel: BarcodeViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
