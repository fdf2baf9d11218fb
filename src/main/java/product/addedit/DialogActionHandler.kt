/*
 * Acts as a single dialog callback with two behaviours, chosen by the constructor used. One
 * forwards a confirm press to the presenter's save-and-exit flow, and the other adds a secondary
 * action row to a lazy list. The argument and the target are typed Any and cast when called, so an
 * argument of the wrong type throws ClassCastException.
 */
package product.addedit

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.dialog.ModalDialogHelper

class DialogActionHandler : Function1<Any, Any> {

    constructor(presenter: ProductDraftPresenter, showConfirmDialog: Boolean, exitAfterSave: Boolean) {
        this.kind = 0
        this.target = presenter
        this.refresh = showConfirmDialog
        this.skipDraft = exitAfterSave
    }

    constructor(shouldRefresh: Boolean, exitAfterSave: Boolean, hideActionWithoutDraft: () -> Unit) {
        this.kind = 1
        this.refresh = shouldRefresh
        this.skipDraft = exitAfterSave
        this.target = hideActionWithoutDraft
    }

    private val kind: Int

    private val target: Any
    private val refresh: Boolean
    private val skipDraft: Boolean

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val presenter = target as ProductDraftPresenter
                p1 as ModalDialogHelper
                // Passes refresh and skipDraft as the isSuccess and isSave arguments of
                // saveAndExit, and does nothing else with the dialog helper.
                presenter.saveAndExit(refresh, skipDraft, null)
            }

            else -> {
                val hideAction = target as () -> Unit
                p1 as LazyListScope
                // The row is added only when refresh is true and skipDraft is false, so for
                // example (true, true) adds nothing.
                if (refresh && !skipDraft) {
                    p1.item {
                        SecondaryActionItem(onClick = hideAction)
                    }
                }
            }
        }
        return Unit
    }


}
