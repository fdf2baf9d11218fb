package app.sheet

import r0.l1
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Controller class to show/hide the modal bottom sheet.
 * It keeps the text of the current content in a state holder.
 */
internal class ModalSheetController(private val modalBottomSheetState: l1) {
    private val text = mutableStateOf("", structuralEqualityPolicy())

    suspend fun show(template: String) {
        // Text is set before showing so the sheet opens with the new template.
        text.setValue(template)
        modalBottomSheetState.e()
    }

    suspend fun hide() {
        // Clears the text before hiding the sheet state.
        text.setValue("")
        modalBottomSheetState.c()
    }
}
