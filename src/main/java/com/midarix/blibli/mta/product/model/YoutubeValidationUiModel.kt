/*
 * YouTube link check result; defaults to invalid with an empty thumbnail URL.
 */
package com.midarix.blibli.mta.product.model

data class YoutubeValidationUiModel(
    val valid: Boolean = false,
    val thumbnailUrl: String = ""
)
