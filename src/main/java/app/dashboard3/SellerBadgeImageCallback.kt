/*
 * Finds the image URL of the seller badge whose code matches the badge saved in preferences, and
 * publishes it on navigationEvents2.
 */
package app.dashboard3

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.sellerrating.SellerBadgeConfigResponse
import kotlin.text.isEmpty as isEmptyText

class SellerBadgeImageCallback(private val viewModel: DashboardWebViewViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {
    override fun onSuccess(response: GdnRestCommonResponse) =
        with((response as PartnersRestListResponse<SellerBadgeConfigResponse>).content) {
            val preferences = viewModel.localStorage.preferences
            val badge = preferences.getString("badge", null)
            // Null content, no matching code or a null imageUrl all fall back to an empty string;
            // the first match wins.
            val imageUrl =
                this?.firstOrNull { it.code == badge }?.imageUrl
                    ?: ""
            // An empty URL leaves navigationEvents2 unchanged.
            if (!imageUrl.isEmptyText()) {
                viewModel.navigationEvents2.value = imageUrl
            }
        }
}
