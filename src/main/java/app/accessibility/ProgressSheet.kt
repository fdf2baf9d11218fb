package app.accessibility

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.sheet.ModalSheetController

/**
 * The controller of a screen's modal bottom sheet, remembered for the composition: the sheet starts hidden
 * (compiled-form callers reach it through ProgressDialogs.rememberProgress).
 */
@Composable
fun rememberProgressSheet(skipHalfExpanded: Boolean = false): ModalSheetController {
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = skipHalfExpanded)
    return remember(state) { ModalSheetController(state) }
}
