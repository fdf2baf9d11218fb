/*
 * Gives the product filter dialog one callable per mode. Mode 0 returns the fragment's
 * appViewModelFactory, mode 1 subscribes to category codes, and any other mode subscribes to
 * pickup point codes, with FilterResultLambda as the handler; these two modes return Unit.
 */
package app.productlist

class ProductListLambda(val fragment: ProductFilterDialogFragment, private val mode: Int) : () -> Any {

    override fun invoke(): Any {
        when(this.mode) {
            0 -> return fragment.appViewModelFactory
            1 -> fragment.apply {
                // Clearing the flag stops repeated calls from adding more subscriptions, and each
                // subscription is kept in disposables.
                if (categoryListener == null && categoryFirstLoad) {
                    categoryFirstLoad = false

                    viewModel.observeCategoryCodes().subscribe(
                        FilterResultLambda(this, 0),
                        FilterResultLambda(this, 1)
                    ).also { disposables.add(it) }
                }
            }
            else -> fragment.apply {
                if (pickupListener == null && pickupFirstLoad) {
                    pickupFirstLoad = false

                    viewModel.observePickupCodes().subscribe(
                        FilterResultLambda(this, 3),
                        FilterResultLambda(this, 4)
                    ).also { disposables.add(it) }
                }
            }
        }
        return Unit
    }
}
