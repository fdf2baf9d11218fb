package app.sheet

import app.calendar.ui.ViewIds
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import q1.t_2

private object SemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Tags the semantics receiver with the bottom sheet list item id.
        t_2.g(receiver, ViewIds.bottomSheetListItemId)
    }
}
