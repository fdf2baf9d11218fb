/*
 * ActionDispatcher is a no-argument action whose invoke picks one UI step by the integer branch
 * and runs it on the target and payload it was built with. These steps include copying a pickup
 * point to variants, saving the hide-name-recommendation choice, resetting the colour name field
 * and reporting dashboard load performance. Other steps forward row taps to adapter or model
 * callbacks, or move the selected row in the price-and-stock lists. The dispatcher keeps no state
 * of its own: it reads and writes the models of the fragments, adapters and holders it receives.
 * Each caller must pair a branch with the target and payload types that branch casts to.
 */
package app.ui.action

import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import banner.Banner
import app.binding.ProductNameRecommendationBinding as LayoutBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox
import com.midarix.blibli.mta.lib.model.collection.TreeNode
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel
import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.dashboard.DashboardWebViewFragment
import kotlinx.coroutines.launch
import app.measure.event.AnalyticsPlatform
import app.product.variant.BasicInfoDelegate
import app.product.variant.ErrorActionHandler as BasicInfoLambda
import app.product.variant.CategoryTreeAdapter
import app.product.variant.ConstraintPriceHolder
import app.product.variant.ConstraintRowHolder
import app.product.variant.ConstraintSkuHolder
import app.product.variant.ConstraintStockHolder
import app.product.variant.PickupPointAdapter
import app.product.variant.PriceAndStockViewHolder
import app.product.variant.PriceStockViewHolder
import app.product.variant.PickupPointAttributeAdapter as ProductAttributeAdapter
import app.product.variant.ProductAttributeViewHolder
import app.product.variant.ProductImageAdapter
import app.product.variant.ProductImageAdapter2
import app.product.variant.ProductVariantAdapter
import app.product.variant.WholesalePriceViewHolder3 as VariantFieldHolder
import app.product.variant.VariantFieldsAdapter
import app.product.variant.WholesalePriceDelegate
import app.product.variant.WholesalePriceViewHolder
import app.product.ui.PriceAndStockBasicInfoFragment
import app.product.ui.ProductNameRecommendationBottomSheet
import app.product.ui.ShowAttributeOptionSheetCoroutine
import app.product.ui.VariantColorBottomSheet
import androidx.compose.runtime.MutableState

// The branches of ActionDispatcher that the program builds (3, 4, 6, 9, 10, 11, 12, 13, 16, 17, 18, 19, 22, 23, 24, 25,
// 26, 28 and the else branch, kind 29), copied unchanged from ActionDispatcher.kt; that file stays
// out whole (its other kinds: nothing live builds them).
/** Runs one of several UI actions, chosen by [branch], on [target] with [payload]. */
class ActionDispatcher(
    val branch: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Unit {

    /**
     * Every branch casts target and payload first, so a branch paired with objects of other types
     * fails with ClassCastException before any effect. No branch returns a value.
     */
    override fun invoke() {
        when (branch) {
            3 -> {
                val fragment = target as PriceAndStockBasicInfoFragment
                val code = payload as ProductItemPickupPoint
                // The pickup point goes to the view model before the tracker event is sent. The
                // event is labelled as the copy-to-empty-fields tap on the copy-to-all-variants
                // sheet of the basic info page.
                fragment.getViewModel().updatePickupPoint(code, false, true, 0)
                fragment.sendPriceStockTracker(
                    "Copy to empty fields",
                    "buttonIconClick",
                    "Copy to all variants bottom sheet",
                    "Basic info",
                )
            }
            4 -> {
                val sheet = target as ProductNameRecommendationBottomSheet
                val viewModel = sheet.recommendationViewModel.value
                val binding = payload as LayoutBinding
                // The checkbox state is stored as the hide flag, so a checked box hides the
                // recommendation for this merchant on later reads.
                val isChecked = (binding.quaternary as GdnCheckbox).isChecked
                val preferences = viewModel.productRepository.preferences
                // The key is suffixed with the merchant code, the key ProductEditRepository reads it
                // under; apply() writes asynchronously and does not report failure.
                preferences.getInstance().edit()
                    .putBoolean("HIDE_PRODUCT_NAME_RECOMMENDATION_" + preferences.session.getMerchantCode(), isChecked)
                    .apply()
                // The listener is optional: when it is null, only the dismiss runs. It receives
                // the same checkbox state read again from the view.
                sheet.listener?.invoke((binding.quaternary as GdnCheckbox).isChecked)
                sheet.dismiss()
            }
            6 -> {
                val sheet = payload as VariantColorBottomSheet
                val fieldListener = target as Blue3TextField
                // The sheet's watcher is taken off before clearText, so the clearing does not
                // reach it. It is added back after the icon and save button are reset, so later
                // typing is seen again.
                fieldListener.removeTextChangeListener(sheet.textWatcher)
                fieldListener.clearText()
                (sheet.viewBinding!!.colorNameField as Blue3TextField).hideActionIcon()
                (sheet.viewBinding!!.saveButton as Blue3Button).setEnable(false)
                fieldListener.addTextChangeListener(sheet.textWatcher)
            }
            9 -> {
                // The payload is a Compose MutableState, and its current value is read once here
                // as the wallet section model.
                val model = (payload as MutableState<*>).value as DashboardWalletUiModel
                // Performance is reported only once the wallet section is in the Success state;
                // any other state does nothing.
                if (model.uiState == DashboardNativeSectionUiState.Success) {
                    val fragment = target as DashboardWebViewFragment
                    val controller = fragment.pageLoadPerformanceTrackerController
                    // The same controller, key and unique id are reported twice, once for the PLT
                    // platform and once for INT.
                    Analytics.reportPerformance(controller, fragment.performanceTrackerKey, AnalyticsPlatform.PLT, fragment.trackerUniqueId)
                    Analytics.reportPerformance(controller, fragment.performanceTrackerKey, AnalyticsPlatform.INT, fragment.trackerUniqueId)
                }
            }
            10 -> {
                // Only forwards the tapped selection model to the preview callback held by the
                // adapter's model.
                val adapter = target as PickupPointAdapter
                val uiModel = payload as MultiPickupPointSelectionUiModel
                val callback = adapter.model.onPreviewClickListener
                callback(uiModel)
            }
            11 -> {
                val delegate = target as BasicInfoDelegate
                val code = payload as PriceAndStockErrorCode
                // The error code is passed unchanged to the delegate model's campaign range error
                // callback.
                val callback = delegate.model.onSellingPriceCampaignRangeErrorAction
                callback.invoke(code)
            }
            12 -> {
                val delegate = payload as BasicInfoDelegate
                val handler = BasicInfoLambda(delegate, 3)
                (target as PriceAndStockViewHolder).withValidPosition(handler)
            }
            13 -> {
                // make can return null, and the safe call then skips the banner. The switch below
                // is still turned off.
                val factory = Banner
                val holder = target as PriceAndStockViewHolder
                val banner = factory.make(holder.context, holder.context.getString(2131953254))
                banner?.show()

                val shippingSwitch = payload as Blue3Switch
                // The switch is unchecked whether or not the first banner showed. A second banner
                // follows only when the parent model reports invalid shipping, so one tap can show
                // up to two banners.
                shippingSwitch.setChecked(false)
                if (!holder.parent.model.isShippingValid) {
                    val shippingBanner = factory.make(holder.context, holder.context.getString(2131952677))
                    shippingBanner?.show()
                }
            }
            16 -> {
                val priceStockViewHolder = target as PriceStockViewHolder
                // The row is selected before the copy buttons are updated, so the buttons reflect the
                // new selection.
                priceStockViewHolder.select()
                priceStockViewHolder.updateCopyButtons()
                (payload as Blue3TextField).refreshLayout()
            }
            17 -> {
                val wholesalePriceDelegate = target as WholesalePriceDelegate
                val wholesaleHolder = payload as WholesalePriceViewHolder
                // The row's binding position serves both as the listener's index and as the list
                // index. The holder must therefore be bound, or the list lookup throws.
                wholesalePriceDelegate.adapterModel.routeToWholesaleSetupListener.invoke(
                    wholesaleHolder.bindingAdapterPosition,
                    wholesalePriceDelegate.currentList[wholesaleHolder.bindingAdapterPosition] as ProductItemUiModel
                )
            }
            18 -> {
                val adapter = target as VariantFieldsAdapter
                val model = adapter.model as PriceAndStockWholesaleAdapterModel
                val wholesaleHolder = payload as VariantFieldHolder
                // The listener gets the child row position, the adapter's itemWidth (read as the
                // parent position, as branch 19 also does) and the pickup point at that row.
                model.routeToWholesaleSetupListenerFromWarehouse.invoke(
                    wholesaleHolder.bindingAdapterPosition,
                    adapter.itemWidth,
                    adapter.currentList[wholesaleHolder.bindingAdapterPosition] as ProductItemPickupPoint
                )
            }
            19 -> {
                val holder = target as VariantFieldHolder
                val adapter = holder.fieldsAdapter
                // The old parent and child selection are read before they are overwritten, because
                // the comparisons below need them.
                val oldParentSelectedItemPosition = (adapter.model as PriceAndStockWholesaleAdapterModel).parentSelectedItemPosition
                val cadence = (adapter.model as PriceAndStockWholesaleAdapterModel)
                val oldChildSelectedItemPosition = cadence.childSelectedItemPosition
                // Here itemWidth stands for this adapter's parent position, and the new child is
                // the holder's own position.
                val newParentSelectedItemPosition = adapter.itemWidth
                val newChildSelectedItemPosition = holder.bindingAdapterPosition
                cadence.parentSelectedItemPosition = newParentSelectedItemPosition
                cadence.childSelectedItemPosition = newChildSelectedItemPosition
                // The model fields are written first, and then the same pair is announced through
                // setSelectedItemPosition.
                cadence.setSelectedItemPosition.invoke(newParentSelectedItemPosition, newChildSelectedItemPosition)
                val parentPosition = adapter.itemWidth
                // For example, old parent 2 and this parent 5 call
                // notifyOtherParentsItemChanged(5); an old parent of -1 notifies as well. With old
                // parent 5 and this parent 5, old child 1 and new child 3 call selectChild(1), so
                // the previous child is redrawn.
                if (oldParentSelectedItemPosition != parentPosition || oldParentSelectedItemPosition < 0) {
                    cadence.notifyOtherParentsItemChanged.invoke(adapter.itemWidth)
                } else {
                    // The model's parent position was just set to itemWidth, so on this path only
                    // the child comparison decides.
                    if (parentPosition == cadence.parentSelectedItemPosition) {
                        if (oldChildSelectedItemPosition != cadence.childSelectedItemPosition) {
                            adapter.selectChild(oldChildSelectedItemPosition)
                        }
                    }
                }
                // The copy buttons are refreshed after the selection update so that they match the
                // new selection.
                holder.updateCopyButtons()
                (payload as Blue3TextField).refreshLayout()
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val node = target as TreeNode<CategoryOptionUiModel>
                node.value.parentCategoryId
                val adapter = payload as CategoryTreeAdapter
                // The tapped node's id and category code go to the click callback of the adapter's
                // model.
                adapter.model.onClickCategoryItem.invoke(node.value.id, node.value.categoryCode)
            }
            23 -> {
                val adapter = target as ProductImageAdapter
                val holder = payload as ConstraintSkuHolder
                // Branches 23 and 24 differ only in holder type. Both pass the image at the
                // holder's binding position to onImageClick.
                adapter.onImageClick.invoke(adapter.currentList[holder.bindingAdapterPosition] as ProductImageUiModel)
            }
            24 -> {
                val adapter = target as ProductImageAdapter
                val holder = payload as ConstraintRowHolder
                adapter.onImageClick.invoke(adapter.currentList[holder.bindingAdapterPosition] as ProductImageUiModel)
            }
            25 -> {
                val adapter = target as ProductImageAdapter2
                val holder = payload as ConstraintPriceHolder
                // Branches 25 and 26 do the same on the second image adapter, and pass the list
                // item to its listener without a cast.
                adapter.listener.invoke(adapter.currentList[holder.bindingAdapterPosition])
            }
            26 -> {
                val adapter = target as ProductImageAdapter2
                val holder = payload as ConstraintStockHolder
                adapter.listener.invoke(adapter.currentList[holder.bindingAdapterPosition])
            }
            28 -> {
                val adapter = target as ProductAttributeAdapter
                // The activity is cast to a nullable type; when it is null, the tap does nothing.
                val activity = adapter.activity as AddEditProductSpecificationsActivity?
                if (activity != null) {
                    val attributeHolder = payload as ProductAttributeViewHolder
                    val item = adapter.getItem(attributeHolder.bindingAdapterPosition) as ProductAttributeUiModel
                    val block = ShowAttributeOptionSheetCoroutine(activity, adapter, item)
                    // The option sheet is shown in a coroutine on the activity's lifecycleScope,
                    // so the coroutine is cancelled once the activity's lifecycle is destroyed.
                    activity.lifecycleScope.launch { block.show() }
                }
            }
            else -> {
                // This branch takes every branch value not listed above. It expects a
                // ProductVariantAdapter whose listener is a ValueActionDispatcher, and passes it
                // the family colour.
                val callback = (target as ProductVariantAdapter).listener as ValueActionDispatcher
                val model = payload as FamilyColorUiModel
                callback.invoke(model)
            }
        }
    }
}
