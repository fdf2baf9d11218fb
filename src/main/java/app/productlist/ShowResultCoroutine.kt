/*
 * Reacts to a (productId, productName, success) result. On success it shows a Reloadable message,
 * which carries a publish-now action except on the IN_PROCESS tab. On failure it shows an error
 * built from the product details. Data is refreshed in both cases.
 */
package app.productlist

import app.blue3.listeners.Reloadable

internal class ShowResultCoroutine constructor(private val fragment: ProductInProcessFragment) :
    suspend (Triple<String, String, Boolean>) -> Unit {
    override suspend fun invoke(triple: Triple<String, String, Boolean>) {
        val (productId, productName, success) = triple
        // IN_PROCESS uses the processed message, and every other type uses the verification
        // message.
        val message = if (this.fragment.getType() == "IN_PROCESS") {
            this.fragment.getString(R.string.product_review_product_processed_success_message)
        } else {
            this.fragment.getString(R.string.product_review_product_verification_success_message)
        }

        if (success) {
            val reloadable = Reloadable(this.fragment.requireContext(), message, 0L, 3)
            if (this.fragment.getType() == "IN_PROCESS") {
                reloadable.show()
            } else {
                reloadable.showWithAction(
                    R.string.product_publish_now,
                    StoreRefreshCoroutine(this.fragment, 3)
                )
            }
        } else {
            // The name is passed before the id, the reverse of the triple's order.
            this.fragment.showErrorMessageWithErrorCode(productName, productId)
        }
        this.fragment.refreshData()
    }
}
