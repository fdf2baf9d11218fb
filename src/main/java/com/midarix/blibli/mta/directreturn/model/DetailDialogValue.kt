/*
 * Holds a two-button dialog's texts, click callbacks and optional composable body; all fields are
 * mutable and default to empty or no-op.
 */
package com.midarix.blibli.mta.directreturn.model

import androidx.compose.runtime.Composable

data class DetailDialogValue(
    var dialogTitle: String = "",
    var dialogMessage: String = "",
    var buttonPrimaryText: String = "",
    var buttonSecondaryText: String = "",
    var onButtonPrimaryClick: () -> Unit = {},
    var onButtonSecondaryClick: () -> Unit = {},
    var customContent: @Composable (() -> Unit)? = null
)
