// Stays out of the build: a member of com.midarix.blibli.mta.product.draft.view.ProductDraftActivity that nothing reads (the
// private productDraftTrackerContract), moved here unchanged (round 23, lead's yes 11:13), with the two imports only it used.
// It names classes declared nowhere: app.delegate.ContractDelegate, ...product.draft.view.tracker.ProductDraftTrackerContract.
// Decision 6.
package com.midarix.blibli.mta.product.draft.view

import app.delegate.ContractDelegate
import com.midarix.blibli.mta.product.draft.view.tracker.ProductDraftTrackerContract

internal abstract class ProductDraftActivityUnbuilt(activity: ProductDraftActivity) {

    /**
     * The tracker contract is resolved by the delegate and is not used in onCreate.
     */
    private val productDraftTrackerContract: ProductDraftTrackerContract by ContractDelegate()
}
