/*
 * Holds a message body and an originalBody, both nullable and null by default.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as DataModel

@DataModel
data class MessageBodyOnly(
    val body: String? = null,
    val originalBody: String? = null
)
