package app.ui.compose7

import app.ui.ConfirmDialog

// The kinds of SemanticsLambda that the program builds (8: ClickDispatcher, 12: OrderExternalItemBottomSheet); the test-tag
// kinds stay in SemanticsLambda.kt, which stays out (their tag values are declared nowhere).
class SemanticsLambda(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            // Kind 8 dismisses the given popup.
            8 -> { p1 as ConfirmDialog; p1.dismiss(); return Unit }
            // Kinds 9 to 13 all hide the dialog state passed in.
            9, 10, 11, 12, 13 -> { p1 as DialogState
                p1.setVisible(false); return Unit }
            else -> return Unit
        }
    }
}
