/*
 * Carries a detail entry's text and its display color, a list of image strings and an importance
 * type.
 */
package com.midarix.blibli.mta.directreturn.model

import androidx.compose.ui.graphics.Color
import app.style.ColorDefaults

data class ItemDetailValue(
    val textValue: String = "",
    val textValueColor: Color = ColorDefaults.defaultTextColor,
    val imageList: List<String> = listOf(),
    val importanceType: String = ""
)
