// Stays out of the build: the kinds of app.factory.ProviderLambda that nothing constructs (26, 25, 23, 15, 7, 0) and kind 4, whose only builder (WholesalePriceViewHolder) passes a WholesalePriceDelegate where it casts to PriceAndStockOtherInfoFragment: providers of screens whose classes or members no file declares. Moved here unchanged.
package app.factory

import app.product.edit.ProductEditBaseActivity
import app.product.ui.PriceAndStockOtherInfoFragment
import app.product.ui.ProductScoreCriteriaHost
import app.product.variant.PriceAndStockViewHolder
import app.product.variant.PriceStockDelegate
import app.product.variant.ScoreCriteriaAdapter
import app.storeinfo.ui.StoreConfirmDialog
import app.storeinfo.ui.StoreInfoSection
import app.storeinfo.ui.StoreSettingsFragment
import app.ui.binding.ScreenBinding
import app.util4.toBooleanOrFalse as convertBooleanToPrimitive
import com.midarix.blibli.mta.lib.dls.model.DropdownUiModel
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockOtherInfoAdapterModel
import product.score.ProductScoreRuleHolder

/**
 * Each call does its work afresh. invoke casts receiver to the type its kind needs and builds or
 * reads the result at that moment, so a receiver of the wrong type throws ClassCastException and
 * an unlisted kind yields null.
 */
class ProviderLambdaUnbuiltKinds(val receiver: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> (receiver as StoreSettingsFragment).appViewModelFactory
        25 -> (receiver as StoreInfoSection).appViewModelFactory
        23 -> (receiver as StoreConfirmDialog).appViewModelFactory
        15 -> {
            val holder = receiver as PriceAndStockViewHolder
            val binding = holder.binding
            // When the view has no context, both arrays are empty and kind 15 then yields an empty
            // list.
            val deliveryTypes = binding.rootLayout.context?.resources?.getStringArray(2130903053) ?: emptyArray()
            // Labels are looked up by the type array's indexes, so this array needs at least as
            // many entries; a shorter one throws at the first missing index.
            val deliveryLabels = binding.rootLayout.context?.resources?.getStringArray(2130903052) ?: emptyArray()
            // With free samples active only the offline delivery type is offered, if it exists
            val offlineIndex = if (holder.parent.priceStockInfo.freeSampleActive) {
                deliveryTypes.indexOfFirst { it.equals("offline", ignoreCase = true) }
            } else {
                -1
            }
            // Take types [online, Offline] with free samples active: index 1 is found (case is
            // ignored), so there is one item with the second label. Without free samples, or with
            // no offline type, every type is offered.
            if (offlineIndex >= 0) {
                listOf(DropdownUiModel(deliveryTypes[offlineIndex], deliveryLabels[offlineIndex]))
            } else {
                // Only this branch gives a mutable list; the single-item branch is a read-only
                // listOf.
                deliveryTypes.mapIndexed { index, type -> DropdownUiModel(type, deliveryLabels[index]) }.toMutableList()
            }
        }
        // The adapter is handed a reference bound to this receiver's
        // getProductCriteriaItemDescription, not a value read now.
        7 -> ScoreCriteriaAdapter((receiver as ProductScoreCriteriaHost)::getProductCriteriaItemDescription)
        4 -> {
            val fragment = receiver as PriceAndStockOtherInfoFragment
            val model = PriceAndStockOtherInfoAdapterModel(
                fragment::isMultiVariant,
                fragment.viewModel.isMppEnabled,
                fragment.viewModel.addEditProductUiModel.productInformationUiModel,
                fragment::onVariantOtherInfoChanged,
                fragment::copyToAllVariants,
                fragment::applyToEmptyVariants,
                fragment::showEanUpcInfoBottomSheet,
                fragment::showMinStockInfoBottomSheet,
                fragment.viewModel::isUpcValid,
                fragment::sendTrackerComponentImpression
            )
            val delegate = PriceStockDelegate(model)
            val editActivity = fragment.activity as? ProductEditBaseActivity
            // isProductEdit() is called only when the fragment's activity is a
            // ProductEditBaseActivity; otherwise null goes to the conversion.
            if (editActivity?.isProductEdit().convertBooleanToPrimitive()) {
                delegate.paginationState = fragment
            }
            delegate
        }
        0 -> ProductScoreRuleHolder((receiver as ScreenBinding).second.value)
        else -> null
    }
}
