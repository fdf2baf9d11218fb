package app.storeinfo.ui

import android.content.Intent
import app.returns.feedback.FilterDialogState
import app.session.SelectStorePresenterImpl
import app.session.store.SessionPresenter
import app.settlement.adapter.SettlementSummaryViewHolder
import app.ui.compose.DialogInput
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import com.midarix.blibli.mta.user.model.StoreUiModel
import app.storeinfo.ui.EditAdditionalInfoBottomSheet as BrandSheetHost

/**
 * The click actions of [ClickActionRunner] that the app builds (kinds 1, 7, 8 and 24), in the
 * same (handlerKind, target, extra) shape; ClickActionRunner.kt keeps the kinds nothing builds. A () -> Unit, as
 * FilterDialogState's button actions are typed (every kind here returned Unit).
 */
class ClickActions(
    private val handlerKind: Int,
    private val target: Any?,
    private val extra: Any?,
) : () -> Unit {
    override fun invoke() {
        when (handlerKind) {
            // Removes the clicked brand from the current list and pushes the updated list.
            1 -> {
                val viewModel = (target as BrandSheetHost).getViewModel()
                val brand = extra as BrandUIModel
                val categories = viewModel.categories
                val value = categories.value as List<BrandUIModel>?
                var list: MutableList<BrandUIModel>? = null
                // When the list has no value nothing changes, and neither the LiveData nor
                // updateBrands is called.
                if (value != null) {
                    list = value.toMutableList()
                }
                // Removes only the first equal brand; if none matches, the same contents are still
                // pushed.
                list?.remove(brand)
                if (list != null) {
                    categories.value = list
                    viewModel.updateBrands(list)
                }
            }
            // Runs the paired callback, then replaces the dialog state with an updated copy.
            7 -> {
                ((target as Pair<*, *>).second as () -> Any?).invoke()
                val dialogState = extra as FilterDialogState
                // Copies the current input with the mask 239 so only some fields keep their
                // values.
                val updated = DialogInput.copyOf(dialogState.state.value as DialogInput, 239)
                dialogState.state.value = updated
            }
            // Opens the settlement detail screen for the clicked row.
            8 -> {
                val holder = target as SettlementSummaryViewHolder
                holder.logger.logButtonClick("Settlement Summary Item")
                val context = holder.itemView.context
                val settlementId = (extra as SettlementSummaryUiModel).settlementId
                val intent = Intent(context, SettlementDetailActivity::class.java)
                intent.putExtra("settlementId", settlementId)
                context.startActivity(intent)
            }
            // Forwards the clicked store's code to the presenter.
            24 -> {
                val presenter: SessionPresenter = target as SelectStorePresenterImpl
                val storeCode = (extra as StoreUiModel).code
                // A store with no code is ignored.
                if (storeCode != null) {
                    presenter.switchSession(storeCode)
                }
            }
        }
    }
}
