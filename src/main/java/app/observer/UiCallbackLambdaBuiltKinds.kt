// The kinds of app.observer.UiCallbackLambda that the program builds (4 AddEditProductDescriptionActivity, 5
// AddEditProductKeyFeaturesActivity, 9 PickupPointUpdateFlow, 12 OrderViewModel, 17 PickupPointAttributeAdapter, 26
// FetchMoreMenuCoroutine), copied unchanged; UiCallbackLambda.kt, whole, with the kinds nothing live
// builds, stays out (kind 8's builder, ActionDispatcher kind 2, is not in ActionDispatcherBuiltKinds.kt).
package app.observer

import app.product.variant.PickupPointAttributeAdapter as SpecificationAdapter
import app.product.variant.ProductAttributeViewHolder as SpecificationViewHolder
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAddEditProductDescriptionBinding as AddEditProductDescriptionBinding
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode as RequestType
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.google.gson.reflect.TypeToken
import app.util4.orFalse
import app.util4.orZero
import ext.orZeroInt
import app.util4.NotificationHelper
import formatting.TextFormatter
import app.product.mapper.buildTrackerCodeWithDefaults
import kotlinx.coroutines.launch
import app.featurebinding.ActivityAddEditProductKeyFeatureBinding as KeyFeaturesBinding
import app.measure.event.PageLoadMeasurementEnd as LoadingFinished
import app.measure.event.PageLoadMeasurementStart as LoadingStarted
import app.measure.event.AnalyticsPlatform as LoadingType
import mapper.OrderMapper
import app.ui.dialog.ModalDialog
import app.remoteconfig2.MoreMenuConfig as MoreMenuRepository
import order.detail.OrderViewModel as OrderListViewModel
import producttype.ProductTypeMapper
import app.product.ui.ShowAttributeOptionSheetCoroutine

// Runs one of several UI callbacks, chosen by [type], on the captured [receiver] and [capture].
class UiCallbackLambda(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val capture: Any?,
) : Function1<Any?, Any?> {
    /**
     * invoke picks a branch by type, and each branch casts receiver, capture and arg to the
     * classes that kind expects. A callback built with the wrong objects fails with
     * ClassCastException when first called, not when constructed. Every branch returns Unit,
     * directly or through applyMoreMenuConfig.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (type) {
            4 -> {
                // Kind 4 uses receiver as the description activity and capture as its binding, and
                // ignores arg.
                val addEditProductDescriptionActivity = receiver as AddEditProductDescriptionActivity
                // The stored description is passed through TextFormatter.toEditorHtml before it is
                // loaded, so the editor is given that output rather than the raw field.
                val mDescription: String = TextFormatter.toEditorHtml(addEditProductDescriptionActivity.description)
                val binding = capture as AddEditProductDescriptionBinding
                (binding.editor as RichTextEditorView).setHtml(mDescription, false)
                (binding.editor as RichTextEditorView).runScript("finalText();")
                // The save click is tracked right after setHtml and runScript are called. This
                // code does not wait for any result from the script.
                addEditProductDescriptionActivity.trackButtonClick("save")
                return Unit
            }
            5 -> {
                // Kind 5 repeats kind 4's steps with the key features and the key-feature binding;
                // only the tracking differs.
                val addEditProductKeyFeaturesActivity = receiver as AddEditProductKeyFeaturesActivity
                val mDescription: String = TextFormatter.toEditorHtml(addEditProductKeyFeaturesActivity.keyFeatures)
                val binding = capture as KeyFeaturesBinding
                (binding.editor as RichTextEditorView).setHtml(mDescription, false)
                (binding.editor as RichTextEditorView).runScript("finalText();")
                // The tracker event is sent only for a new product, meaning neither the edit flow
                // nor a revision.
                if (!addEditProductKeyFeaturesActivity.viewModel.currentProduct().editFlow && !addEditProductKeyFeaturesActivity.viewModel.currentProduct().revision) {
                    // currentProduct() and loginSessionRepository are read again for each value
                    // rather than being held once.
                    val eventCategory: String? = addEditProductKeyFeaturesActivity.loginSessionRepository.businessPartnerCode
                    val wantedFlowName: String = addEditProductKeyFeaturesActivity.loginSessionRepository.partnersUserId
                    // The screen name is built from the current product together with its draft.
                    val screenName: String = buildTrackerCodeWithDefaults(addEditProductKeyFeaturesActivity.viewModel.currentProduct(), addEditProductKeyFeaturesActivity.viewModel.currentProduct().draft)
                    // The user ID held in wantedFlowName is passed second and the partner code
                    // held in eventCategory third, ahead of the page name; the built screen name
                    // goes last.
                    NotificationHelper.sendTrackerModel(addEditProductKeyFeaturesActivity, TrackerModel("buttonIconClick", wantedFlowName, eventCategory, "Add Product Product Details Key Feature Page", null, null, "save", screenName))
                }
                return Unit
            }
            9 -> {
                // Kind 9 gets the dialog as arg. The dialog is dismissed right after the edit
                // request is handed to the view model, and this code does not check the request's
                // outcome.
                val dialogStateManager = arg as ModalDialog
                (receiver as StoreAndFulfillmentActivity).viewModel.editVariantPickupPoint(capture as ProductEditVariantPickupPointRequest)
                dialogStateManager.dismiss()
                return Unit
            }
            12 -> {
                // The pair carries the count response first and the package list response second.
                val responses = arg as Pair<*, *>
                val viewModel = receiver as OrderListViewModel
                // API loading is marked finished first. INT and ALL then start, and each is
                // finished in turn below.
                viewModel.loadingState.value = LoadingFinished(LoadingType.API)
                // loadingState is the same LiveData the API state was just set on; it is only held
                // in a local.
                val loadingState = viewModel.loadingState
                loadingState.value = LoadingStarted(LoadingType.INT)
                loadingState.value = LoadingStarted(LoadingType.ALL)
                // This cast throws if the first response does not hold a count payload.
                val countResponse = (responses.first as GdnRestSingleResponse<*>).value as CountOrderResponse
                // The order count is published before INT is marked finished, so INT covers the
                // count mapping.
                viewModel.orderCount.value = OrderMapper.toCountUiModel(countResponse)
                loadingState.value = LoadingFinished(LoadingType.INT)
                // The second response is read only after the count handling, so a failed count
                // cast stops the branch before any package is touched.
                val packageListResponse = responses.second as PartnersRestListResponse<*>
                val content = packageListResponse.content
                // If the content or the app config is null, the shown packages stay as they were,
                // but loading is still marked finished below.
                if (content != null) {
                    val appConfig = viewModel.appConfig
                    if (appConfig != null) {
                        // The settlement info is read once per response, and the same object is
                        // set on every item of every package.
                        val settlementInfoModel = viewModel.preferences.getSettlementInfoModel(viewModel.sessionPreferences.isInternationalSeller)
                        // Each package response becomes one UI model. Nulls are filled in: strings
                        // become "", flags become false through orFalse, and counts become 0
                        // through orZeroInt or orZero.
                        val packages = (content as List<OrderExternalPackageResponse>).map { packageResponse ->
                            val packageId = packageResponse.packageId ?: ""
                            // Date and timestamp fields below are copied as they come, nulls
                            // included; only strings, flags and numbers get defaults.
                            val packageCreated = packageResponse.packageCreated.orFalse()
                            val fulfillable = packageResponse.fulfillable.orFalse()
                            val orderItems = packageResponse.orderItems ?: emptyList()
                            // getStaticSrcUrl is called once per package, and its value is shared
                            // by that package's items.
                            val staticSrcUrl = appConfig.getStaticSrcUrl()
                            val items = orderItems.map { itemResponse ->
                                val listItem = OrderExternalListItemUiModel()
                                val item = OrderExternalItemUiModel()
                                item.orderNo = itemResponse.orderNo ?: ""
                                item.productName = itemResponse.productName ?: ""
                                item.orderItemNo = itemResponse.orderItemNo ?: ""
                                // The image URL is the static host plus a fixed catalog path plus
                                // the image name. A missing name leaves just the path.
                                item.image = staticSrcUrl + "/wcsstore/Indraprastha/images/catalog/full/" + (itemResponse.images ?: "")
                                item.status = itemResponse.status ?: ""
                                item.mainSku = itemResponse.mainSku.orFalse()
                                item.promoBundlingId = itemResponse.promoBundlingId ?: ""
                                item.promoBundlingType = itemResponse.promoBundlingType ?: ""
                                item.statusDesc = itemResponse.statusDesc ?: ""
                                item.packageCreated = itemResponse.packageCreated.orFalse()
                                item.paid = itemResponse.paid.orFalse()
                                item.qty = itemResponse.qty.orZeroInt()
                                item.merchantPaidDate = itemResponse.merchantPaidDate
                                item.customerConfirmationStatus = itemResponse.customerConfirmationStatus ?: ""
                                // The item model gets the product type mapped by
                                // ProductTypeMapper, while the list item further down keeps the
                                // raw code, with "" for null.
                                item.productType = ProductTypeMapper.fromCode(itemResponse.productType)
                                item.settlementInfo = settlementInfoModel
                                item.awbNo = itemResponse.awbNo ?: ""
                                // The list item wraps the item model and repeats its orderNo and
                                // orderItemNo.
                                listItem.orderExternalItemUiModel = item
                                listItem.orderNo = itemResponse.orderNo ?: ""
                                listItem.orderItemNo = itemResponse.orderItemNo ?: ""
                                listItem.price = itemResponse.price.orZero()
                                listItem.isPreOrder = itemResponse.isPreOrder.orFalse()
                                listItem.customerName = itemResponse.customerName ?: ""
                                listItem.autoCancelTimestamp = itemResponse.autoCancelTimestamp
                                listItem.dueDate = itemResponse.dueDate
                                listItem.fastFulfillmentTimestamp = itemResponse.fastFulfillmentTimestamp
                                listItem.itemInitialQuantity = itemResponse.itemInitialQuantity.orZeroInt()
                                listItem.logisticProvideCode = itemResponse.logisticProvideCode ?: ""
                                listItem.orderDate = itemResponse.orderDate
                                listItem.orderFPDate = itemResponse.orderFPDate
                                listItem.logisticService = itemResponse.logisticService ?: ""
                                listItem.printedShippingLabelDate = itemResponse.printedShippingLabelDate ?: ""
                                listItem.productType = itemResponse.productType ?: ""
                                listItem.discountedPrice = itemResponse.discountedPrice.orZero()
                                listItem.pickupPointName = itemResponse.pickupPointName ?: ""
                                listItem.stockHolmOrder = itemResponse.stockHolmOrder.orFalse()
                                listItem
                            }
                            // A null modifiedRange makes both startDate and endDate null.
                            val settlementPeriod = packageResponse.settlementPeriod ?: ""
                            val dateRangeModified = packageResponse.dateRangeModified.orFalse()
                            val startDate = packageResponse.modifiedRange?.startDate
                            val endDate = packageResponse.modifiedRange?.endDate
                            val modifiedMonths = packageResponse.modifiedMonths.orZeroInt()
                            // The arguments are positional: modifiedMonths comes before startDate
                            // and endDate.
                            OrderExternalPackageUiModel(packageId, packageCreated, fulfillable, items, settlementPeriod, dateRangeModified, modifiedMonths, startDate, endDate)
                        }
                        // capture holds the request type that started this load.
                        val requestType = capture as RequestType
                        val orderPackages = viewModel.orderPackages
                        // Further pages are appended to the packages already shown.
                        val updatedPackages: MutableList<OrderExternalPackageUiModel> = when (requestType) {
                            // LOAD_MORE copies the current list, treating null as empty, and any
                            // other type starts empty. With 20 shown and 10 received, LOAD_MORE
                            // gives 30 and any other type gives 10.
                            RequestType.LOAD_MORE -> (orderPackages.value ?: emptyList()).toMutableList()
                            else -> ArrayList()
                        }
                        // New packages are appended after the existing ones, and duplicates are
                        // not checked.
                        updatedPackages.addAll(packages)
                        // A new list object is assigned rather than the old one being changed, so
                        // observers receive a fresh value.
                        orderPackages.value = updatedPackages
                        // A missing total becomes 0.
                        viewModel.totalItems = packageListResponse.metaData?.totalItems.orZeroInt()
                    }
                }
                // These run on every path, so the loading indicators never stay on after a
                // response.
                loadingState.value = LoadingFinished(LoadingType.ALL)
                // PLT is marked finished after ALL, although this branch never marks PLT as
                // started.
                loadingState.value = LoadingFinished(LoadingType.PLT)
                return Unit
            }
            17 -> {
                // Kind 17 uses receiver as the adapter and capture as the view holder whose
                // position selects the attribute.
                val adapter = receiver as SpecificationAdapter
                // If the adapter has no specifications activity, the callback does nothing.
                val activity = adapter.activity as AddEditProductSpecificationsActivity?
                if (activity != null) {
                    // bindingAdapterPosition is read when the callback runs, so the attribute is
                    // whatever the holder is bound to at that moment.
                    val attribute = adapter.getItem((capture as SpecificationViewHolder).bindingAdapterPosition) as ProductAttributeUiModel
                    // The attribute values are shown from a coroutine tied to the activity's
                    // lifecycle.
                    activity.lifecycleScope.launch {
                        // lifecycleScope cancels this coroutine when the activity's lifecycle is
                        // destroyed, so the sheet is not shown after that.
                        ShowAttributeOptionSheetCoroutine(activity, adapter, attribute).show()
                    }
                }
                return Unit
            }
            26 -> {
                // Kind 26's result is always Unit; the real outcome goes through the deferred
                // passed as capture.
                return applyMoreMenuConfig(arg)
            }
            // No other kind is built (the rest are in UiCallbackLambda.kt, which stays out).
            else -> return Unit
        }
    }

    /**
     * arg is the remote config JSON, and capture is a CompletableDeferred<Boolean> that gets true
     * or false once parsing and saving end. The casts of arg, receiver and capture sit outside the
     * try blocks, so a failure there throws before the deferred is completed.
     */
    private fun applyMoreMenuConfig(arg: Any?): Any? {
        val mJson = arg as String
        val repository = receiver as MoreMenuRepository
        val logger = repository.getLogger()
        val gson = repository.gson
        // The whole JSON value is written to the info log.
        logger.info("success fetch firebase remote config with key moreMenuConfig value : $mJson")
        var config: Map<*, *>? = null
        // If parsing fails, config stays null and the reported state is false.
        try {
            config = gson.fromJson(mJson, object : TypeToken<Map<String, Any?>>() {}.type)
        } catch (e: Exception) {
            // A config that cannot be parsed is treated as missing.
        }
        // state stays false unless every step in the inner try completes.
        var state = false
        if (config != null) {
            // A missing menuItems key skips all saving, and the deferred gets false.
            val menuItems = config["menuItems"]
            if (menuItems != null) {
                try {
                    // The menu items are turned back into JSON and read again as a list before
                    // filtering.
                    val items: List<Any?>? = gson.fromJson(gson.toJson(menuItems), object : TypeToken<List<Any?>>() {}.type)
                    // A null list is filtered as an empty list, so an empty result is still saved.
                    val filteredItems = repository.filterMenuItems(items ?: emptyList())
                    // The menu items are saved before the onboarding items. If saveOnBoardingItems
                    // throws, the menu items stay saved but the state reported is false.
                    repository.menuPreferences.moreMenuItems = gson.toJson(filteredItems)
                    // The state becomes true only when filtering, saving and the onboarding save
                    // all succeed.
                    repository.saveOnBoardingItems(config["onBoardingItems"])
                    state = true
                } catch (e: Exception) {
                    // The error is logged and not rethrown, so the deferred is still completed
                    // below.
                    repository.getLogger().error(e.message, e)
                }
            }
        }
        (capture as kotlinx.coroutines.CompletableDeferred<Boolean>).complete(state)
        // Callers that need the outcome wait on the deferred rather than on this return value.
        return Unit
    }
}
