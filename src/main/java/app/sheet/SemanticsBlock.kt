package app.sheet

import app.calendar.ui.ViewIds
import q1.k_2
import q1.t_2

private object SemanticsBlock : (k_2) -> Unit {
    override fun invoke(receiver: k_2) {
        // Tags the semantics receiver with the bottom sheet list item id.
        t_2.g(receiver, ViewIds.bottomSheetListItemId)
    }
}
