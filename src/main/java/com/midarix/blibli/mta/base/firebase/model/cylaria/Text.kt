/*
 * Message text with body, original body and label, each nullable and null by default.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable

@Stable
data class Text(
    val body: String? = null,
    val originalBody : String? = null,
    val label: String? = null,
)
