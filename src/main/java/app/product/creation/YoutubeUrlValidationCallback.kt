/*
 * Handles the reply to a YouTube URL validation request made by the media gallery view model,
 * keeping the URL that was sent.
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.YoutubeUrlValidResponse
import app.network.observer.ViewModelErrorObserver as ApiResponseCallback

class YoutubeUrlValidationCallback(
    val viewModel: ProductMediaGalleryViewModel,
    val pendingUrl: String
) : ApiResponseCallback<Any?>(viewModel) {

    /**
     * Both failure paths run the base observer's handling first, then clear the validation result
     * by passing null.
     */
    override fun handleError(error: Throwable, s: String?, integer: Int?) {
        super.handleError(error, s, integer)
        viewModel.setYoutubeValidation(null)
    }

    override fun onApiError(integer: Int?, s: String?, s1: String?, s2: String?) {
        super.onApiError(integer, s, s1, s2)
        viewModel.setYoutubeValidation(null)
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        val singleResponse = response as GdnRestSingleResponse<*>
        // The pending URL becomes the last video URL before the validation result is set, so it is
        // already stored when that result is handled.
        viewModel.lastVideoUrl = pendingUrl
        viewModel.setYoutubeValidation(singleResponse.value as YoutubeUrlValidResponse?)
    }
}
