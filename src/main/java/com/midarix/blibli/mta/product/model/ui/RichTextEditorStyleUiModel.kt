/*
 * Holds ten independent on/off style flags, all false by default; the fields are var, so one
 * instance can be toggled in place.
 */
package com.midarix.blibli.mta.product.model.ui

data class RichTextEditorStyleUiModel(
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isStrikeThrough: Boolean = false,
    var isUnderline: Boolean = false,
    var isHeading: Boolean = false,
    var isParagraph: Boolean = false,
    var isSubscript: Boolean = false,
    var isSuperscript: Boolean = false,
    var isNumbering: Boolean = false,
    var isBullet: Boolean = false
) {
}
