/*
 * Handles the outcome of the zipped product and promo request in SharePresenter: a success pair
 * goes to both list methods, and a throwable goes to the presenter's error handling.
 */
package app.network.callback

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse

class SharePartnersHandler(
    private val presenter: SharePresenter,
    private val handlerType: Int
) : Function1<Any?, Unit> {
    // Type 0 receives the zipped product and promo responses, any other type receives the error.
    override fun invoke(p1: Any?) {
        when (handlerType) {
            0 -> {
                // The pair's order follows the zip arguments: products first, promos second.
                val dataPair = p1 as Pair<*, *>
                presenter.showProductList(dataPair.first as PartnersRestListResponse<*>)
                presenter.showPromoList(dataPair.second as PartnersRestListResponse<*>)
            }

            else -> {
                val t = p1 as Throwable
                val f1 = presenter.view
                presenter.handleError(f1, t, false)
            }
        }
    }
}
