/*
 * Holds a Text value and a type string, both nullable and null by default.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as DataModel

@DataModel
data class SessionChat(
    val text: Text? = null,
    val type: String? = null
)
