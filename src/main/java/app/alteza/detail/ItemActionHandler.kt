/*
 * Handles item-level input events for AlteZaViewModel, with kind choosing the event. The events
 * are: open the quantity editor, open item detail, register a sheet toggle, react to draft text
 * changes, or set the note text. The type expected in value depends on kind and is cast without
 * checks.
 */
package app.alteza.detail

import app.alteza.dialog.EditorAction
import app.order.cnc.AlteZaViewModel
import app.ui.sheet.SheetToggleCallback
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import kotlinx.coroutines.launch

class ItemActionHandler(
    private val viewModel: AlteZaViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val model = value as OrderItemUiModel
                viewModel.orderItem = model
                // E.g. an initial quantity of 12 becomes the text "12" with selection 0 to 2, so
                // typing replaces the whole number.
                val quantity = model.productInitialQuantity.toString()
                // Prefill the quantity and select all of it
                viewModel.draftState.value = viewModel.orderDraft.copy(
                    text = quantity,
                    selectionStart = 0,
                    selectionEnd = quantity.length,
                )
                // The item and draft are stored before the editor is shown, so it opens with them.
                viewModel.editor.dispatch(EditorAction.Show)
            }
            1 -> {
                val model = value as OrderItemUiModel
                viewModel.orderItem = model
                viewModel.editor.dispatch(EditorAction.ShowDetail)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val toggleBottomSheet = value as () -> Unit
                // Wraps the supplied toggle function in a SheetToggleCallback and registers it
                // with the view model.
                viewModel.registerSheetToggle(SheetToggleCallback(10, toggleBottomSheet))
            }
            3 -> {
                // Cancelling the previous job before launching keeps one debounce running, so only
                // the latest change completes debounceInput; validation still runs at once.
                viewModel.inputJob?.cancel(null)
                viewModel.inputJob = viewModel.scope.launch { viewModel.debounceInput() }
                viewModel.validateInput()
            }
            else -> {
                // Any other kind treats value as the new note text and revalidates.
                viewModel.noteInput.text = value as String
                viewModel.validateInput()
            }
        }
        return Unit
    }
}
