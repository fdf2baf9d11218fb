/*
 * Holds a display text and a flag for whether to highlight it.
 */
package com.midarix.blibli.mta.cylaria.model

data class Label(
    val text: String = "",
    val shouldHighlightText: Boolean = false
)
