/*
 * Returns a dependency or runs an action, chosen by the integer code given at construction. Most
 * property branches return a view model factory, a factory or a dialog callback. The action
 * branches change UI state, show a message or call a view model, and then return Unit. The
 * receiver is stored untyped and cast inside each branch, so each code must be paired with a
 * receiver of the matching type, or the cast throws ClassCastException on invoke. Nothing is
 * cached, so each call reads the receiver afresh, and any code without its own branch treats the
 * receiver as an EmptyStateActionModel.
 */
package app.factory

import androidx.lifecycle.viewModelScope
import app.banner2.BannerController
import app.dashboard.VeltaZaDashboardWebViewFragment
import app.product.ui.ProductAllBrandBottomSheetFragment
import app.product.ui.ProductCategoryBottomSheet
import app.product.ui.ProductVariantColorSelectionBottomSheet
import app.product.ui.VariantColorBottomSheet
import app.product.ui.VariantDefiningAttributeSheet
import app.product.ui.WholesaleThresholdTipBottomSheetFragment
import app.product.variant.AttributeViewHolder
import app.product.variant.PickupPointViewHolder
import app.product.variant.PriceStockViewHolder
import app.product.variant.WholesalePriceViewHolder3 as VariantHeaderHolder
import app.product.variant.WholesalePriceDelegate
import app.product.variant.WholesalePriceViewHolder
import app.storeinfo.ui.ActiveBrandBottomSheetFragment
import app.storeinfo.ui.StoreDescriptionEditFragment
import app.storeinfo.ui.StoreInfoSheetFragment
import app.storeinfo.ui.StoreNameBottomSheet
import app.ui.MessagePopup
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.EmptyStateActionModel
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import directreturn.viewmodel.ClearSelectedAddress
import directreturn.viewmodel.SelectPickupPointViewModel
import directreturn.viewmodel.SetReturnAddressViewModel
import kotlinx.coroutines.launch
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
     * Property branches return what the receiver holds at call time. Action branches yield Unit so
     * every branch fits the Any? result.
     */
    override fun invoke(): Any? = when (kind) {
        28 -> (receiver as StoreInfoSheetFragment).appViewModelFactory
        27 -> (receiver as StoreDescriptionEditFragment).viewModelFactory
        24 -> (receiver as StoreNameBottomSheet).appViewModelFactory
        22 -> (receiver as ActiveBrandBottomSheetFragment).viewModelFactory
        21 -> {
            // The binding's second element is cast to Blue3Checkbox. The branch inverts the box's
            // current checked state, so checked becomes unchecked and unchecked becomes checked.
            val checkbox = (receiver as AttributeViewHolder).binding.second as Blue3Checkbox
            checkbox.setChecked(!checkbox.isChecked())
            Unit
        }
        20 -> {
            val holder = receiver as VariantHeaderHolder
            // The item view's context both builds the popup and resolves the string resource shown
            // in it.
            MessagePopup(holder.itemView.context, holder.itemView.context.getString(2131955632), colorStyle = 1).showToast(null, null)
            Unit
        }
        19 -> {
            val holder = receiver as WholesalePriceViewHolder
            // Shows the same string resource as code 20, but in a banner built with make and style
            // 1.
            BannerController.make(holder.itemView.context, holder.itemView.context.getString(2131955632), style = 1).showBanner()
            Unit
        }
        18 -> {
            (receiver as WholesalePriceDelegate).adapterModel.clickInformationAction.invoke()
            Unit
        }
        17 -> {
            val holder = receiver as PriceStockViewHolder
            holder.bindTextField(holder.binding.upcTextField)
            Unit
        }
        16 -> {
            val holder = receiver as PickupPointViewHolder
            // create may return null. In that case the safe call skips showing the banner.
            BannerController.create(holder.itemView.context, holder.itemView.context.getString(2131953254))?.showBanner()
            Unit
        }
        14 -> {
            (receiver as VeltaZaDashboardWebViewFragment).dismissNoInternetDialog()
            Unit
        }
        13 -> {
            (receiver as returns.viewmodel.SelectPickupPointViewModel).loadPickupPoints(ErrorDisplayMode.LOAD_MORE)
            Unit
        }
        12 -> {
            val viewModel = receiver as returns.viewmodel.SetReturnAddressViewModel
            // launch returns at once, and submitPickupPoint runs in the view model's scope, so it
            // stops if that scope is cancelled.
            viewModel.viewModelScope.launch { viewModel.submitPickupPoint() }
            Unit
        }
        11 -> (receiver as WholesaleThresholdTipBottomSheetFragment).factory
        10 -> (receiver as VariantDefiningAttributeSheet).dialogCallback
        9 -> (receiver as ProductVariantColorSelectionBottomSheet).viewModelFactory
        8 -> (receiver as VariantColorBottomSheet).appViewModelFactory
        6 -> (receiver as ProductCategoryBottomSheet).viewModelFactory
        5 -> (receiver as ProductAllBrandBottomSheetFragment).viewModelFactory
        3 -> (receiver as AddEditProductKeyFeaturesActivity).factory
        2 -> {
            (receiver as SelectPickupPointViewModel).loadPickupPoints(ErrorDisplayMode.LOAD_MORE)
            Unit
        }
        1 -> {
            val viewModel = receiver as SetReturnAddressViewModel
            // A new ClearSelectedAddress wraps this view model on each call, and its clear runs in
            // the view model's scope.
            viewModel.viewModelScope.launch { ClearSelectedAddress(viewModel).clear() }
            Unit
        }
        else -> {
            (receiver as EmptyStateActionModel).onClick.invoke()
            Unit
        }
    }
}
