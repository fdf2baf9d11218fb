package app.factory

import androidx.lifecycle.viewModelScope
import app.banner2.BannerController
import app.dashboard.VeltaZaDashboardWebViewFragment
import app.product.edit.ProductEditBaseActivity
import app.product.ui.PriceAndStockOtherInfoFragment
import app.product.ui.ProductAllBrandBottomSheetFragment
import app.product.ui.ProductCategoryBottomSheet
import app.product.ui.ProductScoreCriteriaHost
import app.product.ui.ProductVariantColorSelectionBottomSheet
import app.product.ui.VariantColorBottomSheet
import app.product.ui.VariantDefiningAttributeSheet
import app.product.ui.WholesaleThresholdTipBottomSheetFragment
import app.product.variant.AttributeViewHolder
import app.product.variant.PickupPointViewHolder
import app.product.variant.PriceAndStockViewHolder
import app.product.variant.PriceStockDelegate
import app.product.variant.PriceStockViewHolder
import app.product.variant.ScoreCriteriaAdapter
import app.product.variant.WholesalePriceViewHolder3 as VariantHeaderHolder
import app.product.variant.WholesalePriceDelegate
import app.product.variant.WholesalePriceViewHolder
import app.storeinfo.ui.ActiveBrandBottomSheetFragment
import app.storeinfo.ui.StoreConfirmDialog
import app.storeinfo.ui.StoreDescriptionEditFragment
import app.storeinfo.ui.StoreInfoSection
import app.storeinfo.ui.StoreInfoSheetFragment
import app.storeinfo.ui.StoreNameBottomSheet
import app.storeinfo.ui.StoreSettingsFragment
import app.ui.MessagePopup
import app.ui.binding.ScreenBinding
import app.util4.toBooleanOrFalse as convertBooleanToPrimitive
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.EmptyStateActionModel
import com.midarix.blibli.mta.lib.dls.model.DropdownUiModel
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockOtherInfoAdapterModel
import directreturn.viewmodel.ClearSelectedAddress
import directreturn.viewmodel.SelectPickupPointViewModel
import directreturn.viewmodel.SetReturnAddressViewModel
import kotlinx.coroutines.launch
import product.score.ProductScoreRuleHolder
import returns.viewmodel.submitPickupPoint

/**
 * Supplies dependencies and runs actions for several screens; [kind] selects
 * what is done with [receiver].
 */
class ProviderLambda(
    val receiver: Any,
    val kind: Int
) : () -> Any? {
    /**
     * Each branch casts receiver to one fixed type, so a kind paired with a receiver of another
     * type throws ClassCastException; any kind not listed falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        28 -> (receiver as StoreInfoSheetFragment).appViewModelFactory
        27 -> (receiver as StoreDescriptionEditFragment).viewModelFactory
        26 -> (receiver as StoreSettingsFragment).appViewModelFactory
        25 -> (receiver as StoreInfoSection).appViewModelFactory
        24 -> (receiver as StoreNameBottomSheet).appViewModelFactory
        23 -> (receiver as StoreConfirmDialog).appViewModelFactory
        22 -> (receiver as ActiveBrandBottomSheetFragment).viewModelFactory
        21 -> {
            // Reads the current state and writes its inverse, so each call flips the checkbox
            // once.
            val checkbox = (receiver as AttributeViewHolder).binding.checkbox
            checkbox.setChecked(!checkbox.isChecked())
            Unit
        }
        // Kinds 20 and 19 show the same string resource through different popup types.
        20 -> {
            val holder = receiver as VariantHeaderHolder
            MessagePopup(holder.itemView.context, holder.itemView.context.getString(2131955632), colorStyle = 1).showToast(null, null)
            Unit
        }
        19 -> {
            val holder = receiver as WholesalePriceViewHolder
            BannerController.make(holder.itemView.context, holder.itemView.context.getString(2131955632), style = 1).showBanner()
            Unit
        }
        18 -> {
            (receiver as WholesalePriceDelegate).adapterModel.clickInformationAction.invoke()
            Unit
        }
        17 -> {
            val holder = receiver as PriceStockViewHolder
            holder.bindTextField(holder.binding.btfEanUpc)
            Unit
        }
        16 -> {
            val holder = receiver as PickupPointViewHolder
            BannerController.create(holder.itemView.context, holder.itemView.context.getString(2131953254))?.showBanner()
            Unit
        }
        15 -> {
            val holder = receiver as PriceAndStockViewHolder
            val binding = holder.binding
            // If the root layout has no context or resources, both arrays are empty and the
            // full-list branch returns an empty list.
            val deliveryTypes = binding.rootLayout.context?.resources?.getStringArray(2130903053) ?: emptyArray()
            val deliveryLabels = binding.rootLayout.context?.resources?.getStringArray(2130903052) ?: emptyArray()
            // With free samples active only the offline delivery type is offered, if it exists
            val offlineIndex = if (holder.parent.priceStockInfo.freeSampleActive) {
                // The match ignores case, so "Offline" or "OFFLINE" is also picked; only the first
                // match is used.
                deliveryTypes.indexOfFirst { it.equals("offline", ignoreCase = true) }
            } else {
                -1
            }
            // When the offline type is chosen, the result holds exactly one dropdown entry;
            // otherwise every delivery type is offered.
            if (offlineIndex >= 0) {
                listOf(DropdownUiModel(deliveryTypes[offlineIndex], deliveryLabels[offlineIndex]))
            } else {
                // Labels are read by the same index as types, so the label array must be at least
                // as long as the type array or this throws.
                deliveryTypes.mapIndexed { index, type -> DropdownUiModel(type, deliveryLabels[index]) }.toMutableList()
            }
        }
        14 -> {
            (receiver as VeltaZaDashboardWebViewFragment).dismissNoInternetDialog()
            Unit
        }
        13 -> {
            (receiver as returns.viewmodel.SelectPickupPointViewModel).loadPickupPoints(ErrorDisplayMode.LOAD_MORE)
            Unit
        }
        // Kinds 12 and 1 launch in the view model's own scope, so the work is cancelled when that
        // view model is cleared.
        12 -> {
            val viewModel = receiver as returns.viewmodel.SetReturnAddressViewModel
            viewModel.viewModelScope.launch { viewModel.submitPickupPoint() }
            Unit
        }
        11 -> (receiver as WholesaleThresholdTipBottomSheetFragment).factory
        10 -> (receiver as VariantDefiningAttributeSheet).dialogCallback
        9 -> (receiver as ProductVariantColorSelectionBottomSheet).viewModelFactory
        8 -> (receiver as VariantColorBottomSheet).appViewModelFactory
        // A bound member reference is passed, so the adapter keeps a reference to this host for as
        // long as it lives.
        7 -> ScoreCriteriaAdapter((receiver as ProductScoreCriteriaHost)::getProductCriteriaItemDescription)
        6 -> (receiver as ProductCategoryBottomSheet).viewModelFactory
        5 -> (receiver as ProductAllBrandBottomSheetFragment).viewModelFactory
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
            // The activity may be null or of another type; the safe cast then yields null instead
            // of throwing.
            val editActivity = fragment.activity as? ProductEditBaseActivity
            // A missing or non-edit activity counts as false here, so pagination is wired only on
            // the product edit screen.
            if (editActivity?.isProductEdit().convertBooleanToPrimitive()) {
                delegate.paginationState = fragment
            }
            delegate
        }
        3 -> (receiver as AddEditProductKeyFeaturesActivity).factory
        2 -> {
            (receiver as SelectPickupPointViewModel).loadPickupPoints(ErrorDisplayMode.LOAD_MORE)
            Unit
        }
        1 -> {
            val viewModel = receiver as SetReturnAddressViewModel
            viewModel.viewModelScope.launch { ClearSelectedAddress(viewModel).clear() }
            Unit
        }
        // Reads the value at the moment of the call; later changes to it are not seen by the
        // holder.
        0 -> ProductScoreRuleHolder((receiver as ScreenBinding).second.value)
        else -> {
            (receiver as EmptyStateActionModel).onClick.invoke()
            Unit
        }
    }
}
