/*
 * Runs many unrelated UI callbacks through one Function1, choosing the branch by the integer type
 * code set at construction. The branches cover lifecycle observer registration, product editing
 * screens, pickup point filters, order list and payment updates, Compose list and constraint
 * blocks, OTP and bottom sheet input, a remote menu config, a month picker and a token refresh.
 * Each branch casts the stored receiver, the stored capture and the call argument to the types it
 * expects, so those three values must be created together; a mismatch fails with
 * ClassCastException when invoke runs. Most branches return Unit, type 0 returns a CleanupHandle
 * and type 18 returns the value of yt.n_2.g0. Types 26 and 28 hand off to private helpers that
 * read the same receiver and capture, and any other code takes the token refresh branch.
 */
package app.observer

import Wt.s_2
import adapter.AddVariantAttributeAdapter
import adapter.AttributeValueViewHolder
import adapter.PickupPointPromoAdapter
import adapter.PickupPointStockAdapter
import adapter.SpecificationAdapter
import adapter.SpecificationViewHolder
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import auth.AuthPresenter
import bindings.AddEditProductBinding
import bindings.AddEditProductDescriptionBinding
import bottomsheet.SaBottomSheetState
import com.midarix.blibli.mta.base.root.core.base.RequestType
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoQuestionUiModel
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.OtpViewInput
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPaymentDetailResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderPickUpPoint
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancelOrderUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.product.model.FilterPickupPointEnum
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import com.google.gson.reflect.TypeToken
import commonui.FooterAction
import dateutil.toMonthItem
import datepicker.DateRangeSelection
import datepicker.MonthPickerState
import ext.isNotNullOrEmpty
import ext.orFalse
import ext.orZero
import ext.orZeroInt
import ext.sendTrackerEvent
import ext.setEnabledState
import ext.withLoading
import formatting.TextFormatter
import formatting.TrackerLabelBuilder
import gallery.GalleryItem
import java.util.Calendar
import kotlinx.coroutines.launch
import layout.KeyFeaturesBinding
import listui.ListRow
import loading.LoadingFinished
import loading.LoadingStarted
import loading.LoadingType
import mapper.OrderMapper
import modal.ModalDialog
import monthpicker.MonthItem
import moremenu.MoreMenuRepository
import observers.AuthResponseObserver
import orders.CancelOrderViewModel
import orders.OrderListViewModel
import orders.OrderPackageDetailViewModel
import partner.PartnerMapper
import producttype.ProductTypeMapper
import productui.OptionItem
import retrofit2.Response
import selection.MultiPickupPointSelectionBinding
import survey.SellerSurveyFragment
import util.orDefault

// Runs one of several UI callbacks, chosen by [type], on the captured [receiver] and [capture].
class UiCallbackLambda(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val capture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Casts to generic types such as List<FilterPickupPointMppUiModel> or a function type check
     * only the raw class at runtime, so a wrong element or parameter type fails later, when an
     * element or parameter is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every branch returns from inside the when, so no code runs after it and each type code
        // maps to exactly one branch.
        when (type) {
            0 -> {
                val lifecycleObserver = capture as LifecycleObserver
                val lifecycle = receiver as Lifecycle
                // The captured observer is registered at once, and the returned CleanupHandle of
                // type 0 carries the same lifecycle and observer instances.
                lifecycle.addObserver(lifecycleObserver)
                return CleanupHandle(0, lifecycle, lifecycleObserver)
            }
            1 -> {
                // The argument must be a CharSequence, and the text is trimmed, so leading and
                // trailing spaces never reach the view model.
                val productName = (arg as CharSequence).toString().trim()
                // The name is forwarded only when the field's state is anything other than 4; in
                // that state the typed text is not stored.
                if (((receiver as AddEditProductBinding).productNameField as Blue3TextField).getState() != 4) {
                    val viewModel = (capture as AddEditProductActivity).getViewModel()
                    viewModel.updateProductName(productName, null)
                    // Only revision flows re-check the name. The check is launched on the io
                    // dispatcher in viewModelScope, so the text callback does not wait for it and
                    // the check is tied to the view model's scope.
                    if (viewModel.isRevision) {
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                            viewModel.checkProductName()
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val dialogStateManager = arg as ModalDialog
                val activity = receiver as AddEditProductAddVariantActivity
                // Searches for the selected attribute whose attributeCode equals the captured
                // string, and takes the first match.
                val item = activity.getViewModel().selectedAttributeList.firstOrNull {
                    (it as ProductAttributeUiModel).attributeCode == capture as String
                }
                // With no match a new default ProductAttributeUiModel is used, so the position
                // comes from indexOf, which returns -1 when no equal element is in the list.
                val productAttributeUiModel = item.orDefault { ProductAttributeUiModel() }
                val index: Int = activity.getViewModel().selectedAttributeList.indexOf(productAttributeUiModel)
                // On -1 the dialog only closes, and the list and adapter are left untouched.
                if (index == -1) {
                    dialogStateManager.dismiss()
                } else {
                    val viewModel = activity.getViewModel()
                    // The entry is removed before notifyItemRemoved so that the adapter's count
                    // already matches when the RecyclerView animates that one row. A null adapter
                    // skips the notification, but the removal and the changed flag still happen.
                    viewModel.selectedAttributeList.removeAt(index)
                    viewModel.attributeChanged.value = true
                    activity.attributeAdapter?.notifyItemRemoved(index)
                    dialogStateManager.dismiss()
                }
                return Unit
            }
            3 -> {
                val headingType = arg as Int
                val activity = receiver as AddEditProductDescriptionActivity
                // The chosen heading is recorded on the activity and applied to the editor before
                // focus and the keyboard are handled.
                activity.selectedHeading = headingType
                (activity.viewBinding.editor as RichTextEditorView).setHeading(headingType)
                val editor = activity.viewBinding.editor as RichTextEditorView
                // Focus is requested first, because the insets controller that shows the IME is
                // built for the editor view.
                editor.requestFocus()
                // Brings up the soft keyboard for the focused editor.
                WindowInsetsControllerCompat(activity.window, editor).show(WindowInsetsCompat.Type.ime())
                (activity.viewBinding.editor as RichTextEditorView).setHeading(headingType)
                val viewModel = activity.getViewModel()
                // Flips the view model's heading flag and redraws the captured icon from the new
                // value. For example, an isHeading of false becomes true, and updateHeadingIcon
                // receives true.
                val showHeadingOverride: Boolean = !activity.getViewModel().uiState.isHeading
                viewModel.uiState.isHeading = showHeadingOverride
                AddEditProductDescriptionActivity.updateHeadingIcon(capture as ImageView, activity.getViewModel().uiState.isHeading)
                return Unit
            }
            4 -> {
                val addEditProductDescriptionActivity = receiver as AddEditProductDescriptionActivity
                // Converts the activity's description with TextFormatter.toEditorHtml before
                // loading it into the captured binding's editor.
                val mDescription: String = TextFormatter.toEditorHtml(addEditProductDescriptionActivity.description)
                val binding = capture as AddEditProductDescriptionBinding
                (binding.editor as RichTextEditorView).setHtml(mDescription, false)
                (binding.editor as RichTextEditorView).runScript("finalText();")
                addEditProductDescriptionActivity.trackButtonClick("save")
                return Unit
            }
            5 -> {
                val addEditProductKeyFeaturesActivity = receiver as AddEditProductKeyFeaturesActivity
                // Mirrors the description save flow, but uses the key features text and the key
                // features binding.
                val mDescription: String = TextFormatter.toEditorHtml(addEditProductKeyFeaturesActivity.keyFeatures)
                val binding = capture as KeyFeaturesBinding
                (binding.editor as RichTextEditorView).setHtml(mDescription, false)
                (binding.editor as RichTextEditorView).runScript("finalText();")
                // The tracker event is sent only when the product is in neither the edit flow nor
                // a revision.
                if (!addEditProductKeyFeaturesActivity.getViewModel().getProduct().editFlow && !addEditProductKeyFeaturesActivity.getViewModel().getProduct().revision) {
                    val eventCategory: String = addEditProductKeyFeaturesActivity.getTrackerSession().getEventCategory()
                    val wantedFlowName: String = addEditProductKeyFeaturesActivity.getTrackerSession().getFlowName()
                    // The screen name is built from the product together with its draft flag. The
                    // event carries the session's flow name and category, the fixed page label and
                    // the action save.
                    val screenName: String = TrackerLabelBuilder.build(addEditProductKeyFeaturesActivity.getViewModel().getProduct(), addEditProductKeyFeaturesActivity.getViewModel().getProduct().draft)
                    addEditProductKeyFeaturesActivity.sendTrackerEvent(TrackerModel("buttonIconClick", wantedFlowName, eventCategory, "Add Product Product Details Key Feature Page", null, null, "save", screenName))
                }
                return Unit
            }
            6 -> {
                val rowBinding = arg as ModalDialog
                val addEditProductRequestNewBrandActivity = receiver as AddEditProductRequestNewBrandActivity
                val intent: Intent = Intent()
                val brandName: String? = addEditProductRequestNewBrandActivity.getViewModel().getRequestedBrand().brandName
                val text: String = capture as String
                // Builds the result brand from the captured text, the view model's requested brand
                // name and the literal status DRAFT.
                val brandUiModel: BrandUiModel = BrandUiModel(text, brandName, "DRAFT")
                intent.putExtra("brandUiModelResult", brandUiModel)
                // Returns the brand to the caller under the key brandUiModelResult, closes this
                // activity, and then dismisses the dialog given as the argument.
                addEditProductRequestNewBrandActivity.setResult(-1, intent)
                addEditProductRequestNewBrandActivity.finish()
                rowBinding.dismiss()
                return Unit
            }
            7 -> {
                val options = receiver as ArrayList<*>
                val onItemClick = capture as (Any?) -> Any?
                (arg as LazyListScope).items(options) { item -> OptionItem(item, onItemClick) }
                return Unit
            }
            8 -> {
                val updatedPickupPoint = arg as List<FilterPickupPointMppUiModel>
                // Compares only the active flags of the incoming filters with the activity's
                // current filters, position by position in list order.
                val updatedStates = updatedPickupPoint.map { it.active }
                val activity = receiver as MultiPickupPointSelectionActivity
                val currentStates = activity.pickupPointFilters.map { it.active }
                val isUnchanged = currentStates == updatedStates
                // A null active value does not count as on. The save button and
                // isAnyPickupPointActive follow the incoming states even when nothing changed, so
                // the button is disabled whenever every incoming filter is off or null.
                val containStatesOfPickupPoints = updatedStates.any { it == true }
                activity.isAnyPickupPointActive = containStatesOfPickupPoints
                (capture as MultiPickupPointSelectionBinding).saveButton.setEnabledState(containStatesOfPickupPoints)
                // When the flags are equal, the branch stops here, with no flag update and no
                // reload.
                if (!isUnchanged) {
                    val statesOfPickupPoints = updatedPickupPoint.map { it.active }
                    // At least one filter left switched on: copy the chosen states into the flag.
                    if (statesOfPickupPoints.any { it == true }) {
                        val flag = activity.getViewModel().multiPickupPointFlag
                        // If the view model holds no flag, the filters and flag stay as they were,
                        // but the page reset and the reload below still run.
                        if (flag != null) {
                            // Each of FBB, CNC and REGULAR copies a non-null active value into its
                            // own flag field and into the activity's filter at that constant's
                            // index. REGULAR writes to shippingActive. A missing entry or a null
                            // active value leaves both the flag field and the filter unchanged.
                            updatedPickupPoint.firstOrNull { it.constantName == FilterPickupPointEnum.FBB }?.let { filter ->
                                val active = filter.active
                                if (active != null) {
                                    flag.fbbActive = active
                                    val index = activity.indexOfFilter(FilterPickupPointEnum.FBB)
                                    activity.pickupPointFilters[index].active = active
                                }
                            }
                            updatedPickupPoint.firstOrNull { it.constantName == FilterPickupPointEnum.CNC }?.let { filter ->
                                val active = filter.active
                                if (active != null) {
                                    flag.cncActive = active
                                    val index = activity.indexOfFilter(FilterPickupPointEnum.CNC)
                                    activity.pickupPointFilters[index].active = active
                                }
                            }
                            updatedPickupPoint.firstOrNull { it.constantName == FilterPickupPointEnum.REGULAR }?.let { filter ->
                                val active = filter.active
                                if (active != null) {
                                    flag.shippingActive = active
                                    val index = activity.indexOfFilter(FilterPickupPointEnum.REGULAR)
                                    activity.pickupPointFilters[index].active = active
                                }
                            }
                        }
                    } else {
                        // When every incoming filter is off or null, the flag is restored from the
                        // activity's initial copy if one exists, and every filter is replaced by
                        // an inactive copy.
                        val initialFlag = activity.initialPickupPointFlag
                        if (initialFlag != null) {
                            activity.getViewModel().multiPickupPointFlag = initialFlag
                        }
                        activity.pickupPointFilters = activity.pickupPointFilters.map { it.copy(active = false) }
                    }
                    val viewModel = activity.getViewModel()
                    // Paging restarts at page 0 and the list is cleared before loading, so the new
                    // results replace the old ones instead of extending them. For example, current
                    // states [true, true] and incoming [true, false] copy the new states and
                    // reload from page 0 with true.
                    viewModel.currentPage = 0
                    viewModel.pickupPoints.clear()
                    activity.getViewModel().loadPickupPoints(activity.isAnyPickupPointActive)
                }
                return Unit
            }
            9 -> {
                val dialogStateManager = arg as ModalDialog
                (receiver as StoreAndFulfillmentActivity).getViewModel().updatePickupPoint(capture as ProductEditVariantPickupPointRequest)
                dialogStateManager.dismiss()
                return Unit
            }
            10 -> {
                // The argument must be non-null; otherwise the !! throws a NullPointerException
                // before any work starts.
                val cancelOrder = (arg as OrderExternalCancelOrderUiModel?)!!
                val viewModel = receiver as CancelOrderViewModel
                val orderItems = capture as ArrayList<*>
                // cancelOrder runs in a coroutine in viewModelScope, so this callback returns
                // before the cancellation finishes.
                viewModel.viewModelScope.launch {
                    viewModel.cancelOrder(orderItems, cancelOrder)
                }
                return Unit
            }
            11 -> {
                val response = arg as OrderExternalPaymentDetailResponse?
                val viewModel = receiver as OrderPackageDetailViewModel
                val paymentDetails = (viewModel.getState().packageDetail.value as OrderExternalPackageDetailUiModel).paymentDetails
                // Only entries whose orderItemNo equals the captured string are patched. They are
                // changed in place, and map returns a new list holding the same objects.
                val updatedDetails = paymentDetails.map {
                    if (it.orderItemNo == capture as String) {
                        // A null response, or a null field, becomes zero through orZero. For
                        // example, a null response sets totalPayment, commission, merchantPromo,
                        // transactionFee and pph23 of the matching entry all to 0.
                        it.totalPayment = response?.totalPayment.orZero()
                        it.commission = response?.commission.orZero()
                        it.merchantPromo = response?.merchantPromo.orZero()
                        it.transactionFee = response?.transactionFee.orZero()
                        it.pph23 = response?.pph23.orZero()
                    }
                    it
                }
                viewModel.viewModelScope.launch {
                    viewModel.updatePaymentDetails(updatedDetails)
                }
                return Unit
            }
            12 -> {
                val responses = arg as Pair<*, *>
                val viewModel = receiver as OrderListViewModel
                // Ends the API load and starts the INT and ALL loads. INT ends once the counts are
                // mapped, and ALL and PLT end at the close of the branch whether or not any
                // content was present.
                viewModel.loadingState.value = LoadingFinished(LoadingType.API)
                val loadingState = viewModel.loadingState
                loadingState.value = LoadingStarted(LoadingType.INT)
                loadingState.value = LoadingStarted(LoadingType.ALL)
                // The pair must hold the count response first and the package list second; if the
                // order is swapped, these casts throw.
                val countResponse = (responses.first as GdnRestSingleResponse<*>).value as CountOrderResponse
                viewModel.orderCount.value = OrderMapper.toCountUiModel(countResponse)
                loadingState.value = LoadingFinished(LoadingType.INT)
                val packageListResponse = responses.second as PartnersRestListResponse<*>
                val content = packageListResponse.content
                // Without content or app config no packages are built, and orderPackages and
                // totalItems keep their earlier values.
                if (content != null) {
                    val appConfig = viewModel.appConfig
                    if (appConfig != null) {
                        val settlementInfoModel = viewModel.preferences.getSettlementInfo()
                        val packages = (content as List<OrderExternalPackageResponse>).map { packageResponse ->
                            val packageId = packageResponse.packageId ?: ""
                            val packageCreated = packageResponse.packageCreated.orFalse()
                            val fulfillable = packageResponse.fulfillable.orFalse()
                            val orderItems = packageResponse.orderItems ?: emptyList()
                            val staticSrcUrl = appConfig.getStaticSrcUrl()
                            val items = orderItems.map { itemResponse ->
                                val listItem = OrderExternalListItemUiModel()
                                val item = OrderExternalItemUiModel()
                                item.orderNo = itemResponse.orderNo ?: ""
                                item.productName = itemResponse.productName ?: ""
                                item.orderItemNo = itemResponse.orderItemNo ?: ""
                                // The image address is the app config's static source URL, then
                                // the fixed catalog path, then the image name, which is empty when
                                // the image is null.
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
                                item.productType = ProductTypeMapper.fromCode(itemResponse.productType)
                                // Every item in this response shares the single settlement info
                                // object that was read before the mapping started.
                                item.settlementInfo = settlementInfoModel
                                item.awbNo = itemResponse.awbNo ?: ""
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
                            val settlementPeriod = packageResponse.settlementPeriod ?: ""
                            val dateRangeModified = packageResponse.dateRangeModified.orFalse()
                            val startDate = packageResponse.modifiedRange?.startDate
                            val endDate = packageResponse.modifiedRange?.endDate
                            val modifiedMonths = packageResponse.modifiedMonths.orZeroInt()
                            OrderExternalPackageUiModel(packageId, packageCreated, fulfillable, items, settlementPeriod, dateRangeModified, modifiedMonths, startDate, endDate)
                        }
                        val requestType = capture as RequestType
                        val orderPackages = viewModel.orderPackages
                        // Further pages are appended to the packages already shown.
                        val updatedPackages: MutableList<OrderExternalPackageUiModel> = when (requestType) {
                            // LOAD_MORE copies the current list, using an empty list when it is
                            // null, and appends the new page. For example, 20 shown packages plus
                            // 10 new ones give 30. Any other request type starts from an empty
                            // list, so the same page would show 10.
                            RequestType.LOAD_MORE -> (orderPackages.value ?: emptyList()).toMutableList()
                            else -> ArrayList()
                        }
                        updatedPackages.addAll(packages)
                        orderPackages.value = updatedPackages
                        // totalItems comes from the response metadata, and is 0 when the metadata
                        // or its count is missing.
                        viewModel.totalItems = packageListResponse.metaData?.totalItems.orZeroInt()
                    }
                }
                loadingState.value = LoadingFinished(LoadingType.ALL)
                loadingState.value = LoadingFinished(LoadingType.PLT)
                return Unit
            }
            13 -> {
                // Unwraps the Retrofit body. A null at any step gives a null pickup point, which
                // is passed to the mapper as is.
                val pickUpPoint = ((arg as Response<*>?)?.body() as GdnRestSingleResponse<*>?)?.value as OrderPickUpPoint?
                val pickupCodes = capture as List<*>
                // A non-empty captured code list keeps only the mapped points whose code is in
                // that list; an empty code list keeps every mapped point.
                val pickupPoints = if (!pickupCodes.isEmpty()) {
                    OrderMapper.toPickupPointUiModels(pickUpPoint)
                        .filter { pickupCodes.contains(it.code) }
                        .toMutableStateList()
                } else {
                    OrderMapper.toPickupPointUiModels(pickUpPoint)
                }
                val viewModel = receiver as OrderListViewModel
                viewModel.pickupPoints = pickupPoints
                // The selection is built from copy() of each point, so replacing fields on a
                // selection entry does not change the entries in pickupPoints.
                viewModel.pickupPointSelection = pickupPoints.map { it.copy() }.toMutableStateList()
                return Unit
            }
            14 -> {
                val productItemPickupPoint = arg as ProductItemPickupPoint
                val pickupPoints = arrayListOf(productItemPickupPoint)
                // The listener receives a copy of the captured item. The copy carries the tapped
                // pickup point's promo flags and promo types, and its pickupPoints is narrowed to
                // a one-element list holding that point.
                val productItem = (receiver as ProductItemUiModel).copy(
                    hasUpcomingPromo = productItemPickupPoint.hasUpcomingPromo,
                    hasOngoingPromo = productItemPickupPoint.hasOngoingPromo,
                    hasUpcomingAndOngoingPromo = productItemPickupPoint.hasUpcomingAndOngoingPromo,
                    promoTypes = productItemPickupPoint.promoTypes,
                    pickupPoints = pickupPoints,
                )
                (capture as PickupPointPromoAdapter).listener.onViewProductPromoClickPickupPoint.invoke(productItem, productItemPickupPoint)
                return Unit
            }
            15 -> {
                (receiver as PickupPointStockAdapter).listener.onCopyToEmptyFields.invoke(capture as ProductItemPickupPoint)
                return Unit
            }
            16 -> {
                val descriptiveVariantName = arg as String
                val itemAttributeAddListener = ((receiver as AddVariantAttributeAdapter).adapterModel as ProductAddVariantAdapterModel).itemAttributeAddListener
                // Nothing happens when the adapter model has no add listener.
                if (itemAttributeAddListener != null) {
                    val holder = capture as AttributeValueViewHolder
                    val position = holder.c()
                    val value = descriptiveVariantName.trim()
                    // The value code is "descriptive" followed by the same holder.c() value that
                    // is used as the position; for example, 3 gives descriptive3. The trimmed text
                    // is the value.
                    val valueCode = "descriptive" + holder.c()
                    itemAttributeAddListener.invoke(position, AttributeValueUiModel(null, null, valueCode, null, 0, value, null, false, true))
                }
                return Unit
            }
            17 -> {
                val adapter = receiver as SpecificationAdapter
                // The cast to a nullable type throws if the activity is some other non-null type;
                // only a null activity skips the work.
                val activity = adapter.activity as AddEditProductSpecificationsActivity?
                if (activity != null) {
                    val attribute = adapter.getItem((capture as SpecificationViewHolder).c()) as ProductAttributeUiModel
                    activity.lifecycleScope.b {
                        activity.showAttributeValues(adapter, attribute)
                    }
                }
                return Unit
            }
            18 -> {
                val results = arg as Array<*>
                val existing = capture as Collection<*>
                // Elements that are not Responses become null. They are then dropped, together
                // with responses whose body holds null or empty content.
                val responses = results.map { it as? Response<*> }
                val withContent = responses.filter {
                    (it?.body() as PartnersRestListResponse<*>?)?.content.isNotNullOrEmpty()
                }
                val merged = ArrayList<Any?>()
                // The content lists are passed to yt.t_2.K together with merged, one response at a
                // time in result order. The branch returns yt.n_2.g0 applied to the mapped
                // partners and the existing collection.
                for (response in withContent) {
                    val content = (response?.body() as PartnersRestListResponse<*>?)?.content ?: emptyList<Any?>()
                    yt.t_2.K(content, merged)
                }
                return yt.n_2.g0(PartnerMapper.toUiModels(merged), existing)
            }
            19 -> {
                val rowBinding = arg as ModalDialog
                (receiver as StoreInfoProfileActivity).trackPopupClick("Close", capture as String)
                rowBinding.dismiss()
                return Unit
            }
            20 -> {
                val otpCheck = (arg as String).toString()
                val classBinding = receiver as OtpViewInput
                // The text is forwarded only while its length is at most otpCount. For example,
                // with an otpCount of 6, a seventh character is not passed to the callback.
                if (otpCheck.length <= classBinding.otpCount) {
                    (capture as (String) -> Any?).invoke(otpCheck)
                }
                return Unit
            }
            21 -> {
                val isVisible = arg as Boolean
                (receiver as SaBottomSheetInput).onVisibilityChange.invoke(isVisible)
                (capture as SaBottomSheetState).visible.value = isVisible
                return Unit
            }
            22 -> {
                val images = receiver as List<*>
                val context = capture as Context
                (arg as LazyListScope).items(images) { item -> GalleryItem(item, context) }
                return Unit
            }
            23 -> {
                val scope = arg as LazyListScope
                val rows = receiver as List<*>
                // Emits the rows first and then one footer item, so the footer is always last,
                // even when there are no rows.
                scope.items(rows) { item -> ListRow(item) }
                val onFooterClick = capture as (Any?, Any?) -> Any?
                scope.item { FooterAction(onFooterClick) }
                return Unit
            }
            24 -> {
                val constrainScope = arg as ConstrainScope
                val anchor = receiver as ConstrainedLayoutReference
                // Places a box 4 dp wide and 32 dp tall after the receiver anchor's end. Its top
                // and end are pinned to the parent, and its bottom is pinned to the captured
                // reference's top with an 8 dp margin.
                constrainScope.start.linkTo(anchor.end)
                val parent = constrainScope.parent
                constrainScope.top.linkTo(parent.top)
                constrainScope.bottom.linkTo((capture as ConstrainedLayoutReference).top, 8.dp)
                constrainScope.end.linkTo(parent.end)
                constrainScope.width = Dimension.value(4.dp)
                constrainScope.height = Dimension.value(32.dp)
                return Unit
            }
            25 -> {
                val constrainScope = arg as ConstrainScope
                val parent = constrainScope.parent
                constrainScope.start.linkTo(parent.start)
                val anchor = receiver as ConstrainedLayoutReference
                // Starts 8 dp below the anchor's bottom, and stretches from the parent's start
                // down to the parent's bottom.
                constrainScope.top.linkTo(anchor.bottom, 8.dp)
                constrainScope.bottom.linkTo(parent.bottom)
                // The end is only pinned when there is no text.
                if ((capture as String).isEmpty()) {
                    constrainScope.end.linkTo(anchor.end)
                }
                // With a non-empty text, this block gives no end link, so fillToConstraints gets
                // its width bounds from the start link only.
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.wrapContent
                return Unit
            }
            26 -> {
                return applyMoreMenuConfig(arg)
            }
            27 -> {
                val rating = arg as Float
                val fragment = receiver as SellerSurveyFragment
                // A fragment with no context does nothing. Otherwise the rating is stored before
                // the captured question is shown with true.
                val context = fragment.context
                if (context != null) {
                    fragment.setRating(context, rating)
                    fragment.showQuestion(capture as SellerFenviVoQuestionUiModel, true)
                }
                return Unit
            }
            28 -> {
                return updateDateRange(arg)
            }
            else -> {
                // The captured string is passed to refreshToken with true. The request is wrapped
                // with loading for the presenter's view and subscribed with an
                // AuthResponseObserver built with 1.
                val presenter = receiver as AuthPresenter
                val tokenRequest = presenter.authRepository.refreshToken(capture as String, true)
                val view = presenter.view
                // The resulting disposable is handed to the presenter's addDisposable, so the
                // presenter keeps a reference to the running request.
                presenter.addDisposable(
                    tokenRequest.withLoading(view, presenter.createLoadingHandler(view))
                        .subscribeWith(AuthResponseObserver(presenter, view, 1))
                )
                return Unit
            }
        }
    }

    /**
     * Reads the JSON string given as the argument, and passes a single flag to capture's Y. The
     * flag is true only when the JSON parses, menuItems is present, and the filtering, storing and
     * onboarding save all finish without throwing.
     */
    private fun applyMoreMenuConfig(arg: Any?): Any? {
        val mJson = arg as String
        val repository = receiver as MoreMenuRepository
        val logger = repository.getLogger()
        val gson = repository.gson
        logger.info("success fetch firebase remote config with key moreMenuConfig value : $mJson")
        var config: Map<*, *>? = null
        try {
            // Any parse failure leaves config null, so the flag stays false and nothing is stored.
            config = gson.fromJson(mJson, object : TypeToken<Map<String, Any?>>() {}.type)
        } catch (e: Exception) {
            // A config that cannot be parsed is treated as missing.
        }
        var state = false
        if (config != null) {
            val menuItems = config["menuItems"]
            if (menuItems != null) {
                try {
                    // menuItems is held as a generic value inside the map, so it is written back
                    // to JSON and then parsed as a list. A JSON null gives an empty list, and a
                    // value that is not a list throws and is logged.
                    val items: List<Any?>? = gson.fromJson(gson.toJson(menuItems), object : TypeToken<List<Any?>>() {}.type)
                    val filteredItems = repository.filterMenuItems(items ?: emptyList())
                    // The filtered items are stored as a JSON string, and the onboarding items are
                    // saved only after that write succeeds.
                    repository.menuPreferences.moreMenuItems = gson.toJson(filteredItems)
                    repository.saveOnBoardingItems(config["onBoardingItems"])
                    state = true
                } catch (e: Exception) {
                    repository.getLogger().error(e.message, e)
                }
            }
        }
        (capture as s_2).Y(state)
        return Unit
    }

    /**
     * Selects the month given as the argument, moves the visible page to the one that holds it,
     * and copies the captured selection's range into the picker.
     */
    private fun updateDateRange(arg: Any?): Any? {
        val month = arg as MonthItem
        val pickerState = receiver as MonthPickerState
        val monthIndex = month.index
        pickerState.selectedIndex.intValue = monthIndex
        val pageSize = pickerState.pageSize
        // Shows the page of months that contains the chosen one.
        val pageStart = monthIndex - monthIndex % pageSize
        // For example, index 14 with a page size of 12 gives a pageStart of 12 and a visible range
        // of 12 to 23. The page size must be non-zero, because taking a remainder by zero throws
        // an ArithmeticException.
        pickerState.visibleRange.value = Pair(pageStart, pageSize + pageStart - 1)
        val selectedRange = (capture as DateRangeSelection).getSelectedRange()
        // A null end of the selected range stays null in the picker; only a non-null Calendar is
        // turned into a month item.
        val rangeStart = (selectedRange.first as Calendar?)?.toMonthItem()
        val rangeEnd = (selectedRange.second as Calendar?)?.toMonthItem()
        pickerState.rangeStart.value = rangeStart
        pickerState.rangeEnd.value = rangeEnd
        return Unit
    }
}
