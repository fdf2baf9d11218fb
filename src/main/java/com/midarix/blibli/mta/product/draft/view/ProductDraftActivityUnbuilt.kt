// Stays out of the build: a member of com.midarix.blibli.mta.product.draft.view.ProductDraftActivity that nothing reads (the
// private productDraftTrackerContract), moved here unchanged, with the two imports only it used.
// It names classes declared nowhere: app.delegate.ContractDelegate, ...product.draft.view.tracker.ProductDraftTrackerContract.
package com.midarix.blibli.mta.product.draft.view

import app.delegate.ContractDelegate
import com.midarix.blibli.mta.product.draft.view.tracker.ProductDraftTrackerContract

internal abstract class ProductDraftActivityUnbuilt(activity: ProductDraftActivity) {

    /**
     * The tracker contract is resolved by the delegate and is not used in onCreate.
     */
    private val productDraftTrackerContract: ProductDraftTrackerContract by ContractDelegate()
}
