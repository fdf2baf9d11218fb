/*
 * Routes two-argument callbacks from several list rows, with caseId picking the row and giving the
 * three payload slots their meaning: a pickup point row's stock switch, the add-variant attribute
 * switches, a filter category checkbox and a settings notification switch. Cases 1 to 3 change no
 * data themselves; they ask the row holder for a removal confirmation and hand it an action to run
 * on confirm. Case 9 and the else branch ignore the event when the row has no adapter position,
 * then update the row's model and call the adapter's callback. Any caseId without its own branch
 * takes the settings path.
 */
package app.product.variant

// The kinds of app.product.variant.ClickHandler that live code builds (copied unchanged from ClickHandler.kt, which
// stays out: its other kinds are built by nothing live): 0 PickupPointHolder, 1/2/3 VariantFieldsAdapter, 9
// FilterCategoryAdapter, and the else branch (SettingAdapter's 13). Only this comment and the imports are new.

import app.binding3.SwitchRowBinding
import app.filter2.CheckboxItemViewHolder
import app.filter.FilterCategoryAdapter
import app.filterrow.FilterCategoryRowBinding
import app.product.ui.ProductAddVariantAction
import app.util4.NotificationHelper
import common.AppConfigHolder
import common.SettingAdapter
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.setting.model.SettingUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint

// Shared two-argument callback; caseId selects which listener this instance stands for.
class ClickHandler(
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Where they are read, p1 is the switch and p2 its new checked state; case 0 reads neither,
     * while case 9 and the else branch read only p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (caseId) {
            0 -> {
                val synchronizeStock = (payload1 as ProductItemPickupPoint).synchronizeStock
                val holder = payload3 as PickupPointViewHolder
                // With stock synchronised, the change waits on a dialog whose answer goes to the
                // holder's gcbSyncStockChangeListener; otherwise the price field is handled at
                // once through PriceStockHandler for the holder's position.
                if (synchronizeStock) {
                    (payload2 as PickupPointHolder).model.showFbbSyncStockDialog(
                        holder::gcbSyncStockChangeListener
                    )
                } else {
                    val field = holder.binding.priceField
                    val adapter = holder.adapter
                    holder.invokeForPosition(PriceStockHandler(adapter, field, holder))
                }
                return Unit
            }
            1 -> {
                val toggle = p1 as Blue3Switch
                val isChecked = p2 as Boolean
                val holder = payload1 as AttributeChipViewHolder
                val adapter = payload3 as VariantFieldsAdapter
                // Cases 1 and 2 differ only in the kind passed to ProductAddVariantAction, which
                // runs on confirm; here payload2 is already the attribute's name.
                holder.showRemoveConfirmation(
                    attributeName = payload2 as String,
                    isChecked = isChecked,
                    toggleSwitch = toggle,
                    onConfirm = ProductAddVariantAction(adapter, holder, isChecked, 1)
                )
                return Unit
            }
            2 -> {
                val toggle = p1 as Blue3Switch
                val isChecked = p2 as Boolean
                val holder = payload1 as AttributeChipViewHolder
                val adapter = payload3 as VariantFieldsAdapter
                holder.showRemoveConfirmation(
                    attributeName = payload2 as String,
                    isChecked = isChecked,
                    toggleSwitch = toggle,
                    onConfirm = ProductAddVariantAction(adapter, holder, isChecked, 2)
                )
                return Unit
            }
            3 -> {
                val toggle = p1 as Blue3Switch
                val isChecked = p2 as Boolean
                val holder = payload1 as AttributeChipViewHolder
                val attrUiModel = payload2 as ProductAttributeUiModel
                // Unlike cases 1 and 2, the name shown is localised from the attribute model in
                // payload2.
                val attributeName = holder.getLocalizedAttributeName(attrUiModel)
                val adapter = payload3 as VariantFieldsAdapter
                // On confirm, ActionRunnable with attrId 1 sets the attribute at the holder's
                // current position to the switch state, calls the adapter model's selection
                // listener if one is set, and rebinds the row with this attribute model.
                holder.showRemoveConfirmation(
                    attributeName = attributeName,
                    isChecked = isChecked,
                    toggleSwitch = toggle,
                    onConfirm = ActionRunnable(adapter, holder, isChecked, attrUiModel, 1) as () -> Unit
                )
                return Unit
            }
            9 -> {
                val isChecked = p2 as Boolean
                val holder = payload1 as CheckboxItemViewHolder
                // -1 is RecyclerView.NO_POSITION, so a row being removed or not yet laid out gets
                // no update.
                if (holder.bindingAdapterPosition != -1) {
                    val position = holder.bindingAdapterPosition
                    val adapter = payload2 as FilterCategoryAdapter
                    val model = adapter.itemAt(position)
                    // Model, checkbox and callback are set in that order, so onCategoryChecked
                    // sees the model already holding the new state.
                    model.checked = isChecked
                    (payload3 as FilterCategoryRowBinding).checkbox.setChecked(isChecked)
                    adapter.onCategoryChecked?.invoke(model, isChecked)
                }
                return Unit
            }
            else -> {
                val isChecked = p2 as Boolean
                val position = (payload1 as AppConfigHolder).bindingAdapterPosition
                if (position != -1) {
                    val adapter = payload2 as SettingAdapter
                    val model = adapter.items[position] as SettingUiModel
                    val binding = payload3 as SwitchRowBinding
                    val context = binding.rootLayout.context
                    val session = adapter.loginSessionRepository
                    val partnersUserId = session.partnersUserId
                    val businessPartnerCode = session.businessPartnerCode
                    val featureName = model.featureName
                    // The tracked state is read from the switch view itself, while the model below
                    // takes isChecked.
                    val switchState = if (binding.switchView.isSwitchChecked()) "On" else "Off"
                    val title = adapter.title
                    NotificationHelper.sendTrackerModel(
                        context,
                        TrackerModel(
                            "trackEvent",
                            partnersUserId,
                            businessPartnerCode,
                            title,
                            "Notification",
                            "Click",
                            featureName,
                            switchState
                        )
                    )
                    // active follows the new state while toggled flips on every change, so two
                    // changes return toggled to its starting value; toggleRepository runs last,
                    // after the model holds both.
                    model.active = isChecked
                    model.toggled = !model.toggled
                    adapter.toggleRepository.invoke()
                }
                return Unit
            }
        }
    }
}
