/*
 * Describes a pick-up point whose check box can be on, off or indeterminate.
 */
package com.midarix.blibli.mta.order.model

import androidx.compose.ui.state.ToggleableState

data class OrderPickUpPointUiModel(
        val code: String = "",
        val name: String = "",
        var isChecked: ToggleableState = ToggleableState.Off
)
