/*
 * Groups a reject reason text with its photo guideline media and one video; every field has a
 * default.
 */
package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse

data class RejectReasonUiModel(
        val rejectReason: String = "",
        val photosGuideline : List<MediaResponse> = emptyList(),
        val video : MediaResponse = MediaResponse("", false)
)
