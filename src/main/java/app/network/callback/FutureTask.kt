package app.network.callback

import app.network.observer.ApiResponseObserver
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.share.ShareDetailResponse

/**
 * The share screen's store and product detail reply: a successful one goes to the presenter with [detailArgument]
 * as onShareDetailResponse's second value (the product's pickup point code; null for the store), as the promo
 * detail's reply does with null; a failed one is shown on [view] by ApiResponseObserver.
 */
class FutureTask(
    private val presenter: ShareDetailPresenter,
    private val detailArgument: String?,
    view: BaseView,
) : ApiResponseObserver<GdnRestSingleResponse<ShareDetailResponse>>(view) {

    @Suppress("UNCHECKED_CAST")
    override fun onApiSuccess(responseBody: GdnRestCommonResponse) =
        presenter.onShareDetailResponse(responseBody as GdnRestSingleResponse<ShareDetailResponse>, detailArgument)
}
