package app.product.creation

import com.midarix.blibli.mta.lib.model.response.product.YoutubeUrlValidResponse
import com.midarix.blibli.mta.product.model.YoutubeValidationUiModel

/** The video-link check's answer as the media gallery shows it: a missing flag counts as invalid. */
fun YoutubeUrlValidResponse.toYoutubeValidationUiModel(): YoutubeValidationUiModel =
    YoutubeValidationUiModel(valid = valid ?: false, thumbnailUrl = thumbnailImageUrl.orEmpty())
