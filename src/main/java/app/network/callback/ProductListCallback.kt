/*
 * Passes a successful product-list response from the share screen to the presenter, which shows
 * the products, an add-product prompt or an error.
 */
package app.network.callback

import app.network.observer.ApiResponseObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.share.view.impl.ShareFragment

class ProductListCallback(
    val presenter: SharePresenter,
    fragment: ShareFragment
) : ApiResponseObserver<Any?>(fragment) {
    override fun onApiSuccess(response: GdnRestCommonResponse) {
        // Any response that is not a PartnersRestListResponse throws here.
        presenter.showProductList(response as PartnersRestListResponse<*>)
    }
}
