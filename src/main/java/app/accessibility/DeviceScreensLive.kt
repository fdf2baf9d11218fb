@file:OptIn(ExperimentalMaterialApi::class)

package app.accessibility

// The member of app.accessibility.DeviceScreens that the program calls, copied unchanged from DeviceScreens.kt, which
// stays out whole: rememberSheetState (the chat room screen's bottom sheet). Its other members are called only by
// files that stay out. Only this comment and the imports differ.

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.sheet.ModalSheetController

abstract class DeviceScreens {

    companion object {

        @Composable
        @JvmStatic
        fun rememberSheetState(
            skipPartiallyExpanded: Boolean = false
        ): ModalSheetController {
            val state = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { true },
                skipHalfExpanded = skipPartiallyExpanded
            )
            // The controller is created once and keeps wrapping the same sheet state, which starts
            // hidden.
            return remember { ModalSheetController(state) }
        }
    }
}
