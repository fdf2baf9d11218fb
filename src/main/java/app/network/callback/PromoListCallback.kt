/*
 * Passes a successful promo-list response from the share screen to the presenter, which shows the
 * promos, an add-promo prompt or an error.
 */
package app.network.callback

import app.network.observer.ApiResponseObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.share.view.impl.ShareFragment

class PromoListCallback(
    val presenter: SharePresenter,
    fragment: ShareFragment
) : ApiResponseObserver<Any?>(fragment) {
    override fun onApiSuccess(response: GdnRestCommonResponse) {
        // Any response that is not a PartnersRestListResponse throws here.
        presenter.showPromoList(response as PartnersRestListResponse<*>)
    }
}
