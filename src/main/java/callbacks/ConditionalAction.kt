/*
 * A zero-argument callback whose behaviour is picked by kind: 0 unregisters a key, 1 focuses a
 * text field or shows its keyboard, and any other value asks a panel whether it may close before
 * launching a close job. The owner and state fields are cast to the types that branch needs, so
 * they must be built to match the kind, or invoke throws ClassCastException. The hasItems flag
 * gates kind 0 and the panel branch entirely, while in kind 1 it only stops the keyboard from
 * being shown.
 */
package callbacks

import focus.FocusTarget
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panel.ClosePanelJob
import panel.PanelState
import panel.PanelValue
import registry.KeyRegistry
import textinput.TextFieldController

class ConditionalAction : Lambda<Any?>, () -> Any? {
    val kind: Int
    val owner: Any?
    val state: Any?
    val hasItems: Boolean

    /**
     * Fixes kind to 1, so owner is a TextFieldController and state is a FocusTarget.
     */
    constructor(controller: TextFieldController, focusTarget: FocusTarget, hasItems: Boolean) : super(0) {
        this.kind = 1
        this.owner = controller
        this.state = focusTarget
        this.hasItems = hasItems
    }

    /**
     * General form; the caller must pair owner and state with the kind, for example a KeyRegistry
     * and a String key for kind 0.
     */
    constructor(hasItems: Boolean, owner: Any?, state: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.hasItems = hasItems
        this.owner = owner
        this.state = state
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                if (hasItems) {
                    val registry = owner as KeyRegistry
                    val key = state as String
                    registry.store.unregister(key)
                }
                return Unit
            }
            1 -> {
                val controller = owner as TextFieldController
                // An unfocused field only gets focus; the keyboard is shown only when it is
                // already focused and hasItems is false.
                if (!controller.isFocused()) {
                    (state as FocusTarget).requestFocus()
                } else if (!hasItems) {
                    val keyboard = controller.keyboard
                    if (keyboard != null) {
                        (keyboard as ViewKeyboardController).show()
                    }
                }
                // Kind 1 reports true whichever path ran.
                return true
            }
            else -> {
                if (hasItems) {
                    val panel = owner as PanelState
                    // The panel's confirmValueChange may veto closing; the close job is launched
                    // in the state scope only when it returns true for PanelValue.Closed.
                    if ((panel.anchors.confirmValueChange as (Any?) -> Any?).invoke(PanelValue.Closed) as Boolean) {
                        val closeJob = ClosePanelJob(panel, null)
                        (state as CoroutineScope).launch(block = closeJob)
                    }
                }
                return Unit
            }
        }
    }
}
