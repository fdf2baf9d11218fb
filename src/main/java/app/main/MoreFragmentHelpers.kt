package app.main

import app.dialog2.RetryCallback
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel

/**
 * Shows a load error of the More page ([errorType] SOMETHING_ERROR, in [errorDisplayMode]) as the base's system
 * error dialog, whose retry closes it and runs [onRetry] (the menu load again).
 */
fun BaseFragment.handleErrorLayout(errorDisplayMode: ErrorDisplayMode, errorType: ErrorType, onRetry: () -> Unit) {
    showErrorSystemDialog()
    errorSystemDialog?.callback = RetryCallback {
        dismissErrorSystemDialog()
        onRetry()
    }
}

/**
 * The event of the More page's store button for a merchant (it opens the store choice): a button click of this
 * screen, as [BaseFragment.getTrackerEventModel] builds it, labelled "Store Or Reseller".
 */
fun BaseFragment.getStoreOrResellerButtonClick(storeName: String, resellerId: String): TrackerModel =
    getTrackerEventModel(storeName, resellerId, "Button", "Click", "Store Or Reseller")
