/*
 * Pairs a body string with an original body string; neither field has a default.
 */
package com.midarix.blibli.mta.cylaria.model

data class TextBody(
    val body: String,
    val originalBody: String
)
