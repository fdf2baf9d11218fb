/*
 * Collects the pre-order flow and passes each latest emission's inverted preOrder flag to
 * setPreOrderFieldVisibility.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun AddEditProductShippingActivity.initShippingCoroutine() {
    viewModel.preOrderFlow.collectLatest {
        setPreOrderFieldVisibility(!it.preOrder)
    }
}
