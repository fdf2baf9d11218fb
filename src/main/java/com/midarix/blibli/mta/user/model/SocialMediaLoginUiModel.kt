/*
 * Immutable pair of a social login token and its type string.
 */
package com.midarix.blibli.mta.user.model

data class SocialMediaLoginUiModel(
    val token: String,
    val type: String
)
