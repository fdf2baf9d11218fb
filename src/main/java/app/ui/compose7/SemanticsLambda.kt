/*
 * One-argument function whose kind picks both the type it casts the argument to and the effect.
 * Most kinds set a test tag on a semantics receiver, from SemanticsKeys or, for 14 and 15,
 * ViewIds; 5 and 6 test an order history item, 8 dismisses a popup and 9 to 13 hide a dialog
 * state. All kinds but 5 and 6 return Unit.
 */
package app.ui.compose7

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import app.testtags.SemanticsKeys
import app.calendar.ui.ViewIds
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import app.ui.MessagePopup

class SemanticsLambda(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            // These kinds ignore the argument, so any value passes without a cast.
            0, 1, 2, 3, 17 -> return Unit
            4 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag4; return Unit }
            // Returns a Boolean: true only when orderStatus equals "CX" exactly, case included.
            5 -> { p1 as OrderExternalHistoryItemUiModel; return p1.orderStatus == "CX" }
            6 -> { p1 as OrderExternalHistoryItemUiModel; return p1.orderStatus == "CX" }
            7 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag7; return Unit }
            8 -> { p1 as MessagePopup; p1.dismiss(); return Unit }
            // Each of these five kinds hides the dialog the same way.
            9, 10, 11, 12, 13 -> { p1 as DialogState
                p1.setVisible(false); return Unit }
            14 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = ViewIds.testTag14; return Unit }
            15 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = ViewIds.testTag15; return Unit }
            16 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag16; return Unit }
            18 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag18; return Unit }
            19 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag19; return Unit }
            20 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag20; return Unit }
            21 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag21; return Unit }
            22 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag22; return Unit }
            23 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag23; return Unit }
            24 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag24; return Unit }
            25 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag25; return Unit }
            26 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag26; return Unit }
            27 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag27; return Unit }
            28 -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag28; return Unit }
            else -> { p1 as SemanticsPropertyReceiver
                p1.testTag = SemanticsKeys.testTag29; return Unit }
        }
    }
}
