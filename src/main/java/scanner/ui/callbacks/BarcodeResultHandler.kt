/*
 * Turns observed values into scanner-screen actions: a "not found" flag shows a snackbar, and a
 * validation result either opens pickup detail, finishes the scan or reports an error. The kind
 * chosen at construction fixes which cast invoke applies, so each instance must observe only
 * values of its matching type. Handling writes packageId and orderStatus back into the activity
 * and toggles the view model's scanEnabled flag.
 */
package scanner.ui.callbacks

import com.midarix.blibli.mta.scanner.R
import com.midarix.blibli.mta.scanner.model.BarcodeValidationResult
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel

/**
 * Observer callback for the scanner screen; [kind] 0 handles the "not found" flag,
 * any other value handles a barcode validation result.
 */
class BarcodeResultHandler(
    private val activity: BarcodeScannerActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the value is null or not a Boolean.
                if (value as Boolean) {
                    activity.trackInvalidBarcode(null)
                    activity.showSnackbar(activity.getString(R.string.error_order_not_found))
                    // Resetting isAdded lets a later Error result show its own snackbar, because
                    // the Error branch checks this flag.
                    activity.snackbar?.isAdded = false
                }
            }

            else -> handleResult(value as BarcodeValidationResult)
        }
    }

    private fun handleResult(result: BarcodeValidationResult) {
        when (result) {
            is BarcodeValidationResult.CncPickUpCode -> {
                // A missing intent or extra becomes an empty string, which never equals
                // "directEntryMethod", so that case opens the detail screen.
                val entryMethod = activity.intent?.getStringExtra("entryMethod").orEmpty()
                activity.packageId = result.packageId
                activity.orderStatus = result.orderStatus

                if (entryMethod == "directEntryMethod") {
                    activity.finishWithScanResult(activity.viewModel.barcodeResult, null, null, true)
                } else {
                    val destination = AlteZaDetailNavigationUiModel(
                        result.cncId,
                        result.cncItemId,
                        result.packageId,
                        result.orderStatus,
                        result.pickupCode,
                        "Scan QR",
                        result.handedOver
                    )
                    activity.resultLauncher.launch(destination)
                }

                // Scanning stays off after a pickup code, while the other two branches turn it
                // back on.
                activity.viewModel.scanEnabled = false
                activity.snackbar?.dismiss()
            }

            is BarcodeValidationResult.Error -> {
                activity.trackInvalidBarcode(result)
                
                // A null snackbar counts as not added, so the error is shown.
                if (activity.snackbar?.isAdded != true) {
                    val code = result.code
                    val message = result.message
                    
                    // Known codes map to fixed strings first, then the server message is used, and
                    // only then the system error with the code, or an empty string if the code is
                    // null.
                    when {
                        code == "REST-04-ORDER_ALREADY_SETTLED" ->
                            activity.showSnackbar(activity.getString(R.string.error_order_already_settled))
                            
                        code == "REST-04-ORDER_NOT_FOUND" ->
                            activity.showSnackbar(activity.getString(R.string.error_order_not_found))
                            
                        message != null ->
                            activity.showErrorWithCloseAction(message)
                            
                        else ->
                            activity.showSystemError(code.orEmpty())
                    }
                }

                activity.viewModel.scanEnabled = true
            }

            else -> {
                // A result that is not General leaves general null, so the success argument is
                // false.
                val general = result as? BarcodeValidationResult.General
                activity.finishWithScanResult(
                    activity.viewModel.barcodeResult,
                    null,
                    null,
                    general?.success == true
                )
                activity.viewModel.scanEnabled = true
                activity.snackbar?.dismiss()
            }
        }
    }
}
