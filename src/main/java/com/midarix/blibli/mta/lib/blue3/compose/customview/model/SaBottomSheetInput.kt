package com.midarix.blibli.mta.lib.blue3.compose.customview.model

import app.ui.compose.BliBottomSheetFooterInput
import app.ui.compose.BliBottomSheetHeaderInput
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Data class representing the input configuration for Bottom Sheet component
 */
data class SaBottomSheetInput(
    val modifier: Modifier = Modifier,
    val headerInput: BliBottomSheetHeaderInput? = null,
    val footerInput: BliBottomSheetFooterInput? = BliBottomSheetFooterInput(),
    val sheetGesturesEnabled: Boolean = true,
    val onShow: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onCloseIconClick: (() -> Unit) -> Unit = {},
    val onVisibilityChange: (Boolean) -> Unit = { },
    val onScrimClick: ((Boolean) -> Unit)? = null,
    val onBackPressed: ((Boolean) -> Unit)? = null,
    val sheetContent: @Composable ColumnScope.() -> Unit,
    val headerContent: (@Composable (hide: () -> Unit) -> Unit)? = null,
    val footerContent: (@Composable (hide: () -> Unit) -> Unit)? = null,
)
