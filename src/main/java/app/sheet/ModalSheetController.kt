package app.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Controller class to show/hide the modal bottom sheet.
 * It keeps the text of the current content in a state holder.
 */
class ModalSheetController(val modalBottomSheetState: ModalBottomSheetState) {
    private val text = mutableStateOf("", structuralEqualityPolicy())

    suspend fun show(template: String) {
        // Text is set before showing so the sheet opens with the new template.
        text.value = template
        modalBottomSheetState.show()
    }

    suspend fun hide() {
        // Clears the text before hiding the sheet state.
        text.value = ""
        modalBottomSheetState.hide()
    }
}
