/*
 * Applies a semantics block that sets the receiver's test tag to ViewIds.bottomSheetListItemId.
 */
package app.sheet

import app.calendar.ui.ViewIds
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

private object SemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = ViewIds.bottomSheetListItemId
    }
}
