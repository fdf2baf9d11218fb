/*
 * Turns a fixed integer code into one of many UI event handlers, so a single function-typed object
 * can stand in for click, change and result listeners across product, pickup point, return address
 * and dashboard screens. The code, target and payload are set once at construction, and each call
 * to invoke runs the matching branch. Both target and payload are untyped and are cast inside each
 * branch, so a code paired with the wrong objects throws ClassCastException when invoked. The
 * dispatcher keeps no state of its own: each branch reads current values from the views, view
 * models and adapters it reaches through target and payload. Any code without its own case falls
 * to the last branch.
 */
package app.ui.action

import analytics.Analytics
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import banner.Banner
import app.binding.ContentLayoutBinding
import app.binding.LayoutBinding
import app.observer.UiCallbackLambda
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox
import com.midarix.blibli.mta.lib.model.collection.TreeNode
import com.midarix.blibli.mta.lib.model.request.returns.SaveReturnAddressRequest
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel
import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.dashboard.DashboardWebViewFragment
import kotlinx.coroutines.launch
import app.binding3.ListScreenBinding
import logging.LogManager
import app.measure.event.AnalyticsPlatform
import app.product.variant.BasicInfoDelegate
import productadapter.BasicInfoLambda
import app.product.variant.BrandListAdapter
import app.product.variant.CategoryTreeAdapter
import app.product.variant.ConstraintPriceHolder
import app.product.variant.ConstraintRowHolder
import app.product.variant.ConstraintSkuHolder
import app.product.variant.ConstraintStockHolder
import app.product.variant.PickupPointAdapter
import app.product.variant.PickupPointHolder
import app.product.variant.PickupPointViewHolder
import app.product.variant.PriceAndStockViewHolder
import app.product.variant.PriceStockViewHolder
import productadapter.ProductAttributeAdapter
import app.product.variant.ProductAttributeViewHolder
import app.product.variant.ProductImageAdapter
import app.product.variant.ProductImageAdapter2
import app.product.variant.ProductVariantAdapter
import productadapter.VariantFieldHolder
import app.product.variant.VariantFieldsAdapter
import app.product.variant.WholesalePriceAdapter
import app.product.variant.WholesalePriceDelegate
import app.product.variant.WholesalePriceViewHolder
import app.product.variant.WholesalePriceViewHolder2
import app.product.ui.FilterPickupPointTypeBottomSheet
import app.product.ui.PriceAndStockBasicInfoFragment
import app.product.ui.ProductNameRecommendationBottomSheet
import productview.SearchPriceStockLambda
import app.product.ui.ShowAttributeOptionSheetCoroutine
import app.product.ui.StoreFulfillmentActionHandler
import app.product.ui.VariantColorBottomSheet
import returnaddress.SetReturnAddressViewModel
import returns.viewmodel.ReturnAddressCallback
import returns.ReturnAddressViewModel
import util.AppUtils
import x0.W_2

/** Runs one of several UI actions, chosen by [branch], on [target] with [payload]. */
class ActionDispatcher(
    val branch: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Unit {

    /**
     * Runs the branch chosen at construction and returns nothing, so every effect goes through
     * views, view models, preferences or callbacks. The casts in each branch assume the caller
     * matched the code with the expected target and payload types.
     */
    override fun invoke() {
        when (branch) {
            // The caller's lambda always runs first, and only then does the return-address view
            // model start its save.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
                val viewModel = payload as SetReturnAddressViewModel
                viewModel.saveReturnAddress()
            }
            1 -> {
                // The whole product model is bound before the code and SKU fields are filled, so
                // those fields and the toggle are written last, over whatever the bind set.
                val activity = target as AddEditProductActivity
                val state = payload as AddEditProductUiModel
                activity.bindProductModel(state)
                val code = state.productInformationUiModel.productCode
                val sku = state.productInformationUiModel.productSku
                with(activity.viewBinding.contentBinding as ContentLayoutBinding) {
                    AppUtils.setVisible(seventhView as Group)
                    val codeField = thirdView as Blue3TextField
                    // Each field gets state 4 before its text is set, and the SKU field below
                    // repeats the same two steps.
                    codeField.setState(4)
                    codeField.setText(code)
                    val skuField = fifthView as Blue3TextField
                    skuField.setState(4)
                    skuField.setText(sku)
                    val showFreeSample = state.productInformationUiModel.showSyncToMasterProduct
                    // The sync toggle needs the feature flag and one of the sync access rights
                    val isToggleVisible = showFreeSample && with(activity.getViewModel()) {
                        featureFlagRepository.getBoolean("productMasterDataEditFunctionality", true) &&
                            (accessChecker.hasAccess("ACCESS_MENU_PRODUCT_SYNC") ||
                                accessChecker.hasAccess("ACCESS_FUNCTION_EDIT_PRODUCT_SYNC"))
                    }
                    AppUtils.setVisibilityOrGone(dividerView as Blue3ToggleWithLabelView, isToggleVisible)
                    // The listener setup gets the same computed value as the view's visibility, so
                    // the two always agree.
                    activity.setFreeSampleListener(isToggleVisible)
                }
            }
            2 -> {
                val activity = target as MultiPickupPointSelectionActivity
                val binding = payload as ListScreenBinding
                val pickupPoints = activity.pickupPoints
                // The sheet gets copies made with copy(), so changes to the top-level properties
                // of the sheet's items leave the activity's own objects untouched.
                val filterPickupPoints = pickupPoints.map { it.copy() }
                // The button callback is built with the activity and binding, so the sheet's
                // action can reach this screen's views.
                val buttonListener = UiCallbackLambda(8, activity, binding)
                val sheet = FilterPickupPointTypeBottomSheet().apply {
                    arguments = bundleOf(
                        "screenName" to "Filter Multi Pickup Point"
                    )
                    actionBinding = buttonListener
                    items = filterPickupPoints
                }
                val manager: FragmentManager = activity.supportFragmentManager
                sheet.show(manager, "StoreLocationBottomSheetFragment")
            }
            3 -> {
                val fragment = target as PriceAndStockBasicInfoFragment
                val code = payload as ProductItemPickupPoint
                // The pickup point update is called with false, true and 0 as its other arguments,
                // and tracking is sent right after it without checking the update's result.
                fragment.viewModel().updatePickupPoint(code, false, true, 0)
                fragment.sendPriceStockTracker(
                    category = "Copy to empty fields",
                    action = "buttonIconClick",
                    label = "Copy to all variants bottom sheet",
                    section = "Basic info",
                )
            }
            4 -> {
                val sheet = target as ProductNameRecommendationBottomSheet
                val viewModel = sheet.recommendationViewModel.value
                val binding = payload as LayoutBinding
                val isChecked = (binding.quaternary as GdnCheckbox).isChecked
                val preferences = viewModel.repository.preferences
                // The key ends with the current user id, so the hide choice is stored per user.
                // apply() writes in the background and reports no failure here.
                preferences.getInstance().edit()
                    .putBoolean("HIDE_PRODUCT_NAME_RECOMMENDATION_" + preferences.session.getUserId(), isChecked)
                    .apply()
                // The listener is optional. When none is set, the choice is still saved and the
                // sheet still closes.
                sheet.listener?.invoke((binding.quaternary as GdnCheckbox).isChecked)
                sheet.dismiss()
            }
            5 -> {
                val searchBar = payload as Blue3SearchBar
                val editText = searchBar.searchTextField.editText
                val activity = target as ProductPriceAndStockSearchActivity
                // Hiding the keyboard is wrapped so that any exception is logged and swallowed.
                // This includes the service not being an InputMethodManager. The filter and search
                // below still run.
                try {
                    val systemService = activity.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                    LogManager.logSink?.error(
                        "com.midarix.blibli.mta.base.root.core.util.BaseUtils",
                        "failed to hide keyboard",
                        e
                    )
                }
                // The filter is set from the search text before either search path starts, so both
                // paths see the new value.
                activity.getActiveViewModel().pickupPointFilter = activity.binding.searchText.text
                // In the edit flow the search view model is asked to search with 0. Otherwise a
                // coroutine is launched in the activity's lifecycle scope, which is cancelled when
                // that lifecycle is destroyed.
                if (activity.isEditFlow()) {
                    val viewModel = activity.searchViewModel.value
                    viewModel.search(0)
                } else {
                    activity.lifecycleScope.launch(block = SearchPriceStockLambda(activity))
                }
            }
            6 -> {
                val sheet = payload as VariantColorBottomSheet
                val fieldListener = target as Blue3TextField
                // The watcher is removed before the text is cleared, so clearing doesn't trigger
                // it. It is added back only after the icon is hidden and the button is disabled.
                // viewBinding!! throws if the sheet's binding is null.
                fieldListener.removeTextChangeListener(sheet.textWatcher)
                fieldListener.clearText()
                (sheet.viewBinding!!.textField as Blue3TextField).hideActionIcon()
                (sheet.viewBinding!!.button as Blue3Button).setEnable(false)
                fieldListener.addTextChangeListener(sheet.textWatcher)
            }
            7 -> {
                val fieldListener = payload as Blue3TextField
                val activity = target as StoreAndFulfillmentActivity
                val viewModel = activity.getViewModel()
                // The store name is read from the field at click time. The handler built with the
                // activity and 5 receives the outcome.
                viewModel.applyStoreName(
                    name = fieldListener.editText.text.toString(),
                    listener = StoreFulfillmentActionHandler(activity, 5),
                )
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
                val viewModel = payload as ReturnAddressViewModel
                // With no pickup point code, the branch ends here and no request is built.
                val code = viewModel.returnAddress.value.pickupPointCode ?: return
                val disposer = viewModel.repository.saveReturnAddress(
                    SaveReturnAddressRequest(
                        pickupPointCode = code
                    )
                )
                // The request is wrapped by withLoading with errors shown as a dialog. The
                // callback is given the view model so it can act on the result.
                val disposable = AppUtils.withLoading(
                    single = disposer,
                    viewModel = viewModel,
                    errorDisplayMode = ErrorDisplayMode.DIALOG
                ).subscribeWith(ReturnAddressCallback(viewModel))
                // The subscription is registered with the view model through addDisposable, and
                // the dispatcher keeps no reference to it.
                viewModel.addDisposable(disposable)
            }
            9 -> {
                // The wrapper's value must be a DashboardWalletUiModel. Any ui state other than
                // Success sends no performance report.
                val model = (payload as W_2<*>).value as DashboardWalletUiModel
                if (model.uiState == DashboardNativeSectionUiState.Success) {
                    val fragment = target as DashboardWebViewFragment
                    val controller = fragment.pageLoadPerformanceTrackerController
                    // Two reports go out with the same controller, key and id, one for PLT and one
                    // for INT.
                    Analytics.reportPerformance(controller, fragment.performanceTrackerKey, AnalyticsPlatform.PLT, fragment.trackerUniqueId)
                    Analytics.reportPerformance(controller, fragment.performanceTrackerKey, AnalyticsPlatform.INT, fragment.trackerUniqueId)
                }
            }
            10 -> {
                val adapter = target as PickupPointAdapter
                val uiModel = payload as MultiPickupPointSelectionUiModel
                // The preview callback receives only the pickup point code, not the whole
                // selection model.
                val callback = adapter.callbacks.onPreviewClickListener
                callback(uiModel.pickupPointUiModel.pickupPointCode)
            }
            11 -> {
                val delegate = target as BasicInfoDelegate
                val code = payload as PriceAndStockErrorCode
                // The error code is passed unchanged to the model's campaign range error action.
                val callback = delegate.model.onSellingPriceCampaignRangeErrorAction
                callback.invoke(code)
            }
            12 -> {
                val delegate = payload as BasicInfoDelegate
                // The handler is given to post on the view holder rather than invoked here.
                val handler = BasicInfoLambda(delegate, 3)
                (target as PriceAndStockViewHolder).post(handler)
            }
            13 -> {
                val factory = Banner
                val holder = target as PriceAndStockViewHolder
                // make may return null, in which case no banner shows. The first banner is always
                // attempted before the switch is turned off.
                val banner = factory.make(holder.context, holder.context.getString(2131953254))
                banner?.show()

                val shippingSwitch = payload as Blue3Switch
                shippingSwitch.setChecked(false)
                // A second banner appears only when the parent model reports shipping as not
                // valid, by which point the switch is already unchecked.
                if (!holder.parent.model.isShippingValid()) {
                    val shippingBanner = factory.make(holder.context, holder.context.getString(2131952677))
                    shippingBanner?.show()
                }
            }
            14 -> {
                val pickUpPointViewHolder = target as PickupPointViewHolder
                val adapter = pickUpPointViewHolder.adapter
                // The old parent and child positions are captured before they are overwritten, so
                // the comparison below can tell which rows need refreshing.
                val oldParentSelectedItemPosition = adapter.model.parentSelectedItemPosition
                val cadence = adapter.model
                val oldChildSelectedItemPosition = cadence.childSelectedItemPosition
                val newParentSelectedItemPosition = adapter.parentPosition
                val newChildSelectedItemPosition = pickUpPointViewHolder.c()
                cadence.parentSelectedItemPosition = newParentSelectedItemPosition
                cadence.childSelectedItemPosition = newChildSelectedItemPosition
                // setSelectedItemPosition receives the new pair only after both model fields hold
                // it.
                cadence.setSelectedItemPosition.invoke(newParentSelectedItemPosition, newChildSelectedItemPosition)

                val parentPosition = adapter.parentPosition
                // Example: an old parent of 2 and a current parent of 5 call
                // notifyOtherParentsItemChanged(5). An old parent of -1 takes the same path. If
                // the old parent is 5 and equals the current one, only a child change matters: an
                // old child of 1 and a new child of 3 call selectChild(1).
                if (oldParentSelectedItemPosition != parentPosition || oldParentSelectedItemPosition < 0) {
                    cadence.notifyOtherParentsItemChanged.invoke(adapter.parentPosition)
                } else if (parentPosition == cadence.parentSelectedItemPosition) {
                    if (oldChildSelectedItemPosition != cadence.childSelectedItemPosition) {
                        adapter.selectChild(oldChildSelectedItemPosition)
                    }
                }
                // Copy buttons and the payload field's layout are refreshed after the selection
                // logic, whichever case ran.
                pickUpPointViewHolder.updateCopyButtons()
                (payload as Blue3TextField).refreshLayout()
            }
            15 -> {
                val holder = target as PickupPointHolder
                val callback = holder.model.onPromoLabelClicked
                callback(payload as ProductItemPickupPoint)
            }
            16 -> {
                val priceStockViewHolder = target as PriceStockViewHolder
                // State is reset before the copy buttons are updated, and then the payload field
                // is relaid out.
                priceStockViewHolder.resetState()
                priceStockViewHolder.updateCopyButtons()
                (payload as Blue3TextField).refreshLayout()
            }
            17 -> {
                val wholesalePriceDelegate = target as WholesalePriceDelegate
                val wholesaleHolder = payload as WholesalePriceViewHolder
                // The listener gets the holder's c() result and the adapter item at that index.
                // That item must be a ProductItemUiModel, or the cast throws.
                wholesalePriceDelegate.state.routeToWholesaleSetupListener.invoke(
                    wholesaleHolder.c(),
                    wholesalePriceDelegate.getItem(wholesaleHolder.c()) as ProductItemUiModel
                )
            }
            18 -> {
                val adapter = target as VariantFieldsAdapter
                val model = adapter.model as PriceAndStockWholesaleAdapterModel
                val wholesaleHolder = payload as VariantFieldHolder
                // This follows branch 17 but uses the warehouse listener. The adapter's itemWidth
                // is passed as the middle argument, and the item must be a ProductItemPickupPoint.
                model.routeToWholesaleSetupListenerFromWarehouse.invoke(
                    wholesaleHolder.c(),
                    adapter.itemWidth,
                    adapter.getItem(wholesaleHolder.c()) as ProductItemPickupPoint
                )
            }
            19 -> {
                val holder = target as VariantFieldHolder
                val adapter = holder.fieldsAdapter
                // This mirrors branch 14, with adapter.itemWidth standing as the parent position,
                // and the model must be a PriceAndStockWholesaleAdapterModel. Example: an old
                // parent of 0, an itemWidth of 0, an old child of 2 and a new child of 4 call
                // selectChild(2).
                val oldParentSelectedItemPosition = (adapter.model as PriceAndStockWholesaleAdapterModel).parentSelectedItemPosition
                val cadence = (adapter.model as PriceAndStockWholesaleAdapterModel)
                val oldChildSelectedItemPosition = cadence.childSelectedItemPosition
                val newParentSelectedItemPosition = adapter.itemWidth
                val newChildSelectedItemPosition = holder.c()
                cadence.parentSelectedItemPosition = newParentSelectedItemPosition
                cadence.childSelectedItemPosition = newChildSelectedItemPosition
                cadence.setSelectedItemPosition.invoke(newParentSelectedItemPosition, newChildSelectedItemPosition)
                val parentPosition = adapter.itemWidth
                if (oldParentSelectedItemPosition != parentPosition || oldParentSelectedItemPosition < 0) {
                    cadence.notifyOtherParentsItemChanged.invoke(adapter.itemWidth)
                } else {
                    if (parentPosition == cadence.parentSelectedItemPosition) {
                        if (oldChildSelectedItemPosition != cadence.childSelectedItemPosition) {
                            adapter.selectChild(oldChildSelectedItemPosition)
                        }
                    }
                }
                // The holder is notified and the field relaid out after the selection logic in
                // every case.
                holder.notifyChanged()
                (payload as Blue3TextField).refreshLayout()
            }
            20 -> {
                val holder = target as WholesalePriceViewHolder2
                holder.q(false)
                // The position is read after q(false) and used for the removal. An index outside
                // the list makes removeAt throw IndexOutOfBoundsException.
                val position = holder.c()
                val adapter = payload as WholesalePriceAdapter
                val dataSource = adapter.dataSource
                dataSource.removeAt(position)
                val observable = adapter.a
                observable.f(position, 1)
                // The count passed is the number of entries from the removed position to the end
                // of the shortened list. Example: a list of 5 with removal at 1 leaves 4 entries,
                // giving 4 - 1 = 3.
                observable.d(position, dataSource.size - position, null)
                // onTierChanged runs last, after the list change and both calls on the adapter's
                // a.
                adapter.onTierChanged.invoke()
            }
            21 -> {
                val brandListAdapter = target as BrandListAdapter
                val lambda = brandListAdapter.loadMoreListener
                // When no load-more listener is set, the brand is ignored.
                lambda?.let {
                    it.invoke(payload as BrandUiModel)
                }
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val node = target as TreeNode<CategoryOptionUiModel>
                node.value.parentCategoryId
                val adapter = payload as CategoryTreeAdapter
                // The category click receives the node's id and category code.
                adapter.model.onClickCategoryItem.invoke(node.value.id, node.value.categoryCode)
            }
            23 -> {
                val adapter = target as ProductImageAdapter
                val holder = payload as ConstraintSkuHolder
                // The holder's c() result indexes the adapter item, which must be a
                // ProductImageUiModel or the cast throws.
                adapter.onImageClick.invoke(adapter.getItem(holder.c()) as ProductImageUiModel)
            }
            24 -> {
                val adapter = target as ProductImageAdapter
                val holder = payload as ConstraintRowHolder
                // This is the same lookup as branch 23, for the row holder type.
                adapter.onImageClick.invoke(adapter.getItem(holder.c()) as ProductImageUiModel)
            }
            25 -> {
                val adapter = target as ProductImageAdapter2
                val holder = payload as ConstraintPriceHolder
                // The item comes straight from the inner adapter's items list at the c() index,
                // with no cast, and an index outside the list throws.
                adapter.listener.invoke(adapter.adapter.items[holder.c()])
            }
            26 -> {
                val adapter = target as ProductImageAdapter2
                val holder = payload as ConstraintStockHolder
                // This is the same lookup as branch 25, for the stock holder type.
                adapter.listener.invoke(adapter.adapter.items[holder.c()])
            }
            27 -> {
                // A null target makes this branch do nothing. Otherwise the payload must be an
                // AttributeValueUiModel.
                val listener = target as ValueActionDispatcher?
                listener?.invoke(payload as AttributeValueUiModel)
            }
            28 -> {
                val adapter = target as ProductAttributeAdapter
                // The activity is cast as nullable, so an adapter without an activity skips the
                // option sheet entirely.
                val activity = adapter.activity as AddEditProductSpecificationsActivity?
                if (activity != null) {
                    val attributeHolder = payload as ProductAttributeViewHolder
                    val item = adapter.getItem(attributeHolder.c()) as ProductAttributeUiModel
                    // The coroutine block is built with the activity, the adapter and the item at
                    // the holder's c() index, then handed to the activity's lifecycle scope.
                    val block = ShowAttributeOptionSheetCoroutine(activity, adapter, item)
                    activity.lifecycleScope.b(block)
                }
            }
            else -> {
                // Every code outside 0 to 28, negatives included, lands here. The adapter's
                // callback must be a ValueActionDispatcher and the payload a FamilyColorUiModel.
                val callback = (target as ProductVariantAdapter).callback as ValueActionDispatcher
                val model = payload as FamilyColorUiModel
                callback.invoke(model)
            }
        }
    }
}
