/*
 * Pairs a button's display input with its click handler and an optional tag.
 */
package com.midarix.blibli.mta.lib.blue3.compose.customview.model

import app.ui.compose.BliButtonInput

data class EmptyStateActionModel(
    val bliButtonInput: BliButtonInput,
    val onClick: () -> Unit,
    val tag: String? = null
)
