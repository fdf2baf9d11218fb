/*
 * A single one-argument callback whose kind picks one of several unrelated actions, each casting
 * target and p1 to the types that kind expects, so a wrong pairing fails with ClassCastException
 * at call time. The largest, kind 19, maps an AlteZaDetailResponse into a fresh
 * AlteZaDetailUiModel and publishes it on the view model's orderDetailState. Only after that, and
 * only when a virtual number is allocated, does it start the virtual number request whose
 * disposable the view model keeps. The other kinds update a screen or fragment in place (a menu
 * grid, pagination, a float state), send tracking events or log errors, and every branch returns
 * Unit.
 */
package app.activity

// The kinds of app.activity.MultiActionHandler that live code builds (copied unchanged from MultiActionHandler.kt,
// which stays out: its other kinds are built by nothing live): 1 ProfileCallbacks, 2 GiftTarget, 8
// SettlementDetailActivity, 16 GdnPagination, 19 AlteZaDetailViewModel, 23 ProductCategoryViewModel, 26
// ChildMoreMenuBottomSheet, 28 BaseFragmentTarget, and the else branch the `when` needs. Only this comment and the
// imports are new, and in kind 19 these member-name changes: the order detail models' Java-style setters and getters
// read as their Kotlin properties, getUserSelectedLanguage -> getSelectedLanguage, DateFormatUtils.format ->
// formatMillis, the virtual number call (CncApiService.cncGetVirtualCallNumbers, declared nowhere) -> the view
// model's AlteZaApi.getVirtualNumber, null items and tags of the response skipped, the image URL sum parenthesised;
// in kind 26: the more menu's view model read as MoreFragment.moreMenuViewModel (getViewModel() is the reorder one).

import app.util4.hide
import app.util4.show
import app.util4.intOrZero as orZeroInt
import app.util4.orEmptyString
import app.util4.orFalse
import app.util4.orZero
import app.util4.doubleOrZero as orZeroDouble
import app.util4.orElse as orDefault
import app.util4.DateFormatUtils
import app.startup2.AlarmManagerUtil
import app.order.detail2.AlteZaDetailViewModel
import app.order.detail2.VirtualNumberCallback
import app.order.mapper.AlteZaDetailMapper
import app.text.StringHelper
import com.midarix.blibli.mta.base.model.AlteZaDetailResponse
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.lib.model.response.cnc.cncdetail.CNCDetailPackageOrderItemsResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cnchistory.CNCDetailHistoryResponse
import java.util.Calendar
import java.util.Locale
import extensions.sendTrackerModel
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MultiCaseFunction
import app.main.BaseFragmentTarget
import app.main.ChildMoreMenuBottomSheet
import app.ui.adapter2.MoreMenuGridAdapter
import app.model.status.ApiError
import app.pagination.PaginationModel
import app.product.creation.ProductCategoryViewModel
import app.router.LevelRouter
import cylaria.ResetCylaRiaLambda
import kotlinx.coroutines.CoroutineScope
import cylaria.GiftTarget
import cylaria.ProfileCallbacks
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.google.android.material.card.MaterialCardView

/**
 * One-argument callback whose action is chosen by [kind] and applied to [target].
 */
class MultiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds not listed here fall into the else branch, which expects p1 to be LayoutCoordinates.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val it = p1 as CylaRiaChatSessionUiModel
            // Only an ended session acts. The reset coroutine is launched on the profile's
            // lifecycle scope and runs once the lifecycle reaches CREATED, while the
            // active-session flag is cleared in the repository right away. Any other state does
            // nothing.
            if (it.state == "STATE_ENDED") {
                val profileFragment = target as ProfileCallbacks
                profileFragment.lifecycleScope.launchWhenCreated(ResetCylaRiaLambda(profileFragment, null) as suspend CoroutineScope.() -> Unit)
                profileFragment.appRepository.setHasActiveCylaRiaLiveChatSession(false)
            }
            Unit
        }
        2 -> {
            val responses = p1
            // Only an ApiError is tracked. Any other response, or a fragment with no context,
            // sends nothing.
            if (responses is ApiError) {
                val target = target as GiftTarget
                target.context?.let {
                    val loginSessionRepository = target.loginSessionRepository.getUserId()
                    // fcmTokenGenerated holds the user type, "guest" when the repository returns
                    // null, and loginSessionRepository holds the user id. Both go into the
                    // trackError event with the error code, message, API path and HTTP status.
                    val fcmTokenGenerated = target.loginSessionRepository.getUserType() ?: "guest"
                    sendTrackerModel(
                        context = it,
                        model = TrackerModel(
                            eventName = "trackError",
                            partnersUserId = loginSessionRepository, businessPartnerCode = target.loginSessionRepository.getBusinessPartnerCode(),
                            customParams = listOf("userType" to fcmTokenGenerated.toString(), "pageType" to "Seller Care Live Chat Page"),
                            screenName = "Seller Care Live Chat Page",
                            errorCode = responses.errorCode,
                            errorMessage = responses.message,
                            apiPath = responses.apiPath,
                            httpStatusCode = responses.httpStatusCode
                        )
                    )
                }
            }
            Unit
        }
        8 -> {
            val activity = target as SettlementDetailActivity
            // The tracking event is sent before LevelRouter opens the contact fragment by its
            // class name.
            sendTrackerModel(activity, activity.TrackerModel("Contact Seller Care"))
            LevelRouter.openFragment("com.midarix.blibli.mta.aboutus.view.ContactUsFragment")
            Unit
        }
        16 -> {
            target as GdnPagination
            target.selectPageItem(p1 as PaginationModel)
            Unit
        }
        23 -> {
            val it = p1 as Throwable
            val target = target as ProductCategoryViewModel
            // Errors are only logged; no state of the view model changes here.
            target.logger.error("on error get categories", it)
            Unit
        }
        26 -> {
            val menuitem = p1 as MoreMenuItem
            val target = target as ChildMoreMenuBottomSheet
            val parentMenuItem = target.menuItem
            // Nothing happens without a parent menu item. With one, the sheet is dismissed even
            // when the listener or its context is missing and no menu opens.
            if (parentMenuItem != null) {
                val moreMenuSection = target.parentListener
                if (moreMenuSection != null) {
                    // The parent's position comes from the sheet's arguments and is passed on plus
                    // one, so position 2 is reported as 3.
                    val position = target.arguments?.getInt("ParentMenuPosition").orZeroInt()
                    val context = moreMenuSection.context
                    if (context != null) {
                        // For an item still valid to show as new, the seen state is stored by id
                        // when the id is non-null, and the parent item's child with the same id
                        // has new set to false.
                        if (menuitem.isValidToShowMarkNew()) {
                            val id = menuitem.id
                            if (id != null) {
                                moreMenuSection.moreMenuViewModel.markMenuAsSeen(
                                    id)
                            }
                            parentMenuItem.children
                                ?.find { menuItem ->
                                    menuItem.id == menuitem.id
                                }
                                ?.new = false
                        }
                        // Missing tracker entries default to an empty value and to the screen name
                        // "More Page". A missing deeplink becomes "".
                        val s1 = menuitem.tracker?.get("value") ?: ""
                        val s3 = menuitem.tracker?.get("screenName") ?: "More Page"
                        val s2 = menuitem.deeplinkURI ?: ""
                        moreMenuSection.openMenu(
                            context,
                            s1,
                            s3,
                            s2,
                            position + 1
                        )
                    }
                }
                target.dismiss()
            }
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val it = p1 as List<MoreMenuItem>
            target as BaseFragmentTarget
            // Title and description are looked up in onBoardingItem by the selected language.
            // binding and onBoardingItem must be non-null, or !! throws NullPointerException.
            val titleViewModel = target.viewModel
            (target.binding!!.titleText as TextView).text =
                titleViewModel.onBoardingItem!!.title?.get(
                    titleViewModel.languageRepository.getSelectedLanguage()
                )
            val descriptionViewModel = target.viewModel
            (target.binding!!.descriptionText as TextView).text =
                descriptionViewModel.onBoardingItem!!.description?.get(
                    descriptionViewModel.languageRepository.getSelectedLanguage()
                )
            // Without a context, only the two texts change.
            if (target.context != null) {
                // An empty list hides the menu card and shows the empty image, with the onboarding
                // image loaded into it. Otherwise the banner image gets the onboarding image and
                // the grid is built.
                if (it.isEmpty()) {
                    (target.binding!!.menuCard as MaterialCardView).hide()
                    (target.binding!!.emptyImage as ImageView).show()
                    target.loadOnBoardingImage(target.binding!!.emptyImage as ImageView)
                } else {
                    (target.binding!!.emptyImage as ImageView).hide()
                    (target.binding!!.menuCard as MaterialCardView).show()
                    target.loadOnBoardingImage(target.binding!!.bannerImage as ImageView)
                    val adapter = MoreMenuGridAdapter(
                        target.languagePreferenceRepository.getSelectedLanguage(),
                        target.mediaHelper.getAssetPath(),
                        MultiCaseFunction(19)
                    )
                    val binding = target.binding!!
                    // The span count uses the size of tutorialLiveData's list, not the size of the
                    // submitted list: 3 items give 3 spans and 7 give 5, the cap.
                    val itemSize = (target.viewModel.tutorialLiveData.value as List<*>?)?.size.orZeroInt()
                    val spanCount = if (itemSize > 4) 5 else itemSize
                    (binding.menuRecyclerView as RecyclerView).layoutManager =
                        GridLayoutManager(target.context, spanCount)
                    (target.binding!!.menuRecyclerView as RecyclerView).adapter = adapter
                    adapter.submitList( it)
                }
            }
            Unit
        }
        19 -> {
            target as AlteZaDetailViewModel
            p1 as AlteZaDetailResponse
            // The value named orderStatusAndPickupPointCode is the mapper. Its language and
            // environment repositories drive the date formatting and image URLs below.
            val orderStatusAndPickupPointCode = target.alteZaDetailMapper
            val scannedPackageId = target.scannedPackageId
            val orderDetailUiModel = AlteZaDetailUiModel()
            val cncHistoryResponse = p1.cncHistoryResponse
            val detailPageResponse = p1.detailPageResponse
            // Only the first history entry feeds orderStatusDetailDateText below; an empty history
            // gives "".
            val cncDetailHistoryResponse: CNCDetailHistoryResponse? = cncHistoryResponse.firstOrNull()
            val languageRepository = orderStatusAndPickupPointCode.languageRepository
            val environmentSettingsRepository = orderStatusAndPickupPointCode.environmentSettingsRepository

            // A scanned package id wins whenever it is non-null, even when it is empty. Otherwise
            // the response's id is used, and failing that, "".
            val finalPackageId = scannedPackageId ?: detailPageResponse.packageId ?: ""
            orderDetailUiModel.packageId = finalPackageId
            orderDetailUiModel.customerName = detailPageResponse.customer?.customerName ?: ""
            orderDetailUiModel.customerEmail = detailPageResponse.customer?.email ?: ""
            orderDetailUiModel.customerPhoneNumber = detailPageResponse.customer?.phoneNumber ?: ""
            orderDetailUiModel.orderIdText = detailPageResponse.orderId ?: ""

            val currentTime = System.currentTimeMillis()
            val autoAcceptDeadlineTimestamp = detailPageResponse.autoAcceptDeadline.orZero()

            // The deadline is formatted only while it still lies in the future; otherwise the
            // field shows "-".
            if (currentTime < autoAcceptDeadlineTimestamp) {
                val autoAcceptCalendar: Calendar = Calendar.getInstance()
                autoAcceptCalendar.timeInMillis =
                    detailPageResponse.autoAcceptDeadline.orZero()
                val currentCalendar = Calendar.getInstance()
                var autoAccpetDateText = ""
                // A deadline on today's date, by the default calendar, shows the string for that
                // resource id, a space and the time, e.g. 14.30. A deadline on any other day shows
                // "dd MMM, HH.mm" in the selected language's locale.
                if (autoAcceptCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
                    && autoAcceptCalendar[Calendar.MONTH] == currentCalendar[Calendar.MONTH]
                    && autoAcceptCalendar[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH]
                ) {
                    autoAccpetDateText = AlarmManagerUtil.applicationContext.getString(2131955283) +
                        " " + DateFormatUtils.formatMillis(
                        detailPageResponse.autoAcceptDeadline.orZero(),
                        "HH.mm",
                        Locale(
                            languageRepository.getSelectedLanguage()
                        )
                    )
                } else {
                    autoAccpetDateText = DateFormatUtils.formatMillis(
                        detailPageResponse.autoAcceptDeadline.orZero(),
                        "dd MMM, HH.mm",
                        Locale(languageRepository.getSelectedLanguage())
                    )
                }
                orderDetailUiModel.autoAcceptDateString = autoAccpetDateText
            } else {
                orderDetailUiModel.autoAcceptDateString = "-"
            }

            // A null pickup deadline skips formatting.
            val pickupDeadlineDateText: String? = detailPageResponse.pickupDeadline?.let {
                DateFormatUtils.formatMillis(
                    it.toLong(),
                    "dd MMM yyyy",
                    Locale(
                        languageRepository.getSelectedLanguage()
                    )
                )
            }
            orderDetailUiModel.pickupDeadlineDateText = pickupDeadlineDateText.orEmptyString()
            orderDetailUiModel.customerScheduledPickupTimeDateText = AlteZaDetailMapper.formatPickupSchedule(
                    detailPageResponse.pickupSchedule?.startTimestamp,
                    detailPageResponse.pickupSchedule?.endTimestamp,
                    languageRepository.getSelectedLanguage()
                )
            orderDetailUiModel.pickupScheduleUpdated = detailPageResponse.pickupScheduleUpdated.orFalse()
            orderDetailUiModel.orderStatus = detailPageResponse.status ?: ""
            val orderProductPickupCode: String = detailPageResponse.pickupCode.orEmptyString()
            orderDetailUiModel.orderPickupPointCode = orderProductPickupCode
            orderDetailUiModel.orderStatusDetailDateText = cncDetailHistoryResponse?.status ?: ""
            val orderItems: List<CNCDetailPackageOrderItemsResponse> =
                detailPageResponse.orderItems.orDefault { emptyList() }.filterNotNull()
            val orderProductList = mutableListOf<OrderItemUiModel>()
            orderItems.forEach( { cncPackageOrderItem ->
                    val orderItemUi = OrderItemUiModel()
                    // The image URL is base URL + path + item URL with no separator added. A null
                    // item URL adds nothing.
                    orderItemUi.orderItemImageUrl = (environmentSettingsRepository.getImageBaseUrl()
                                + environmentSettingsRepository.getImagePath()
                                + (cncPackageOrderItem.imageURL ?: ""))
                    orderItemUi.orderId = cncPackageOrderItem.orderId ?: ""
                    orderItemUi.orderItemId = cncPackageOrderItem.orderItemId ?: ""
                    orderItemUi.orderIdAndItemId = "${cncPackageOrderItem.orderId}-${cncPackageOrderItem.orderItemId ?: ""}"
                    orderItemUi.productQuantity = cncPackageOrderItem.itemQuantity
                    orderItemUi.productInitialQuantity = cncPackageOrderItem.itemInitialQuantity.orZeroInt()
                    orderItemUi.currentPrice = cncPackageOrderItem.itemPrice?.offered.orZeroDouble()
                    orderItemUi.originalPrice = cncPackageOrderItem.itemPrice?.listed.orZeroDouble()
                    orderItemUi.productDiscount = cncPackageOrderItem.itemPrice?.discountInPercent.orZeroDouble()
                    orderItemUi.productTags = cncPackageOrderItem.tags ?: emptyList<String>()
                    orderItemUi.orderProductName = cncPackageOrderItem.productName ?: ""
                    orderItemUi.orderProductWeight = cncPackageOrderItem.itemWeightInKg
                    orderItemUi.orderNotes = cncPackageOrderItem.productNote ?: ""
                    orderItemUi.orderProductGdnSku = cncPackageOrderItem.itemGdnSku ?: ""
                    // The seller SKU shows "-" when the merchant SKU is null or empty.
                    orderItemUi.orderProductSellerSku = if ((cncPackageOrderItem.merchantSku ?: "").isEmpty()) "-" else cncPackageOrderItem.merchantSku ?: ""
                    orderItemUi.orderProductCode = cncPackageOrderItem.itemCode ?: ""
                    // The line total is quantity times the offered price, e.g. 3 × 25000.0 =
                    // 75000.0.
                    orderItemUi.totalOrderPrice = orderItemUi.productQuantity * orderItemUi.currentPrice
                    orderItemUi.isMerchantPaid = cncPackageOrderItem.isMerchantPaid.orFalse()
                    orderProductList.add(orderItemUi)
                }
            )
            orderDetailUiModel.orderProductList = orderProductList
            // The order date format keeps a trailing space, and a null date skips formatting.
            orderDetailUiModel.orderDateText = detailPageResponse.orderDate
                    ?.let {
                        DateFormatUtils.formatMillis(
                            it.toLong(),
                            "dd MMM yyyy, HH.mm ",
                            Locale(
                                languageRepository.getSelectedLanguage()
                            )
                        )
                    }
                    .orEmptyString()
            orderDetailUiModel.isVirtualNumberAllocated = detailPageResponse.isVirtualNumberAllocated.orFalse()
            // The merchant-paid date comes from the first item of the raw list. An empty or null
            // list passes null to formatMerchantPaidDate.
            orderDetailUiModel.merchantPaidDateString = orderStatusAndPickupPointCode.formatMerchantPaidDate( detailPageResponse.orderItems
                    ?.getOrNull(0)
                    ?.merchantPaidDate)
            orderDetailUiModel.orderTags = detailPageResponse.tags?.filterNotNull() ?: emptyList()
            orderDetailUiModel.totalPackagePrice = detailPageResponse.totalPackageAmount.orZeroDouble()
            // Like the lookup above, an empty or null item list passes null to contains.
            orderDetailUiModel.fbb = orderStatusAndPickupPointCode.fbbCommissionTypes.contains(detailPageResponse.orderItems
                ?.getOrNull(0)
                ?.merchantCommissionType)
            orderDetailUiModel.handedOver = detailPageResponse.handedOver.orFalse()
            // cnc and scanGo are each true only for their exact category string, so any other
            // category, or null, leaves both false.
            orderDetailUiModel.cnc = detailPageResponse.offlineOrderCategory == "CLICK_AND_COLLECT"
            orderDetailUiModel.scanGo = detailPageResponse.offlineOrderCategory == "SCAN_AND_GO"
            orderDetailUiModel.supermarket = detailPageResponse.supermarket.orFalse()
            orderDetailUiModel.orderPickupPointName = detailPageResponse.pickupPoint?.name ?: ""
            orderDetailUiModel.pickupPointAddress = detailPageResponse.pickupPoint?.address ?: ""
            cncHistoryResponse.forEach( { cncDetailHistoryResponse1 ->
                    val orderStatusDetailUiModel = OrderStatusDetailUiModel()
                    // The status text uses the English summary when the selected language starts
                    // with "en", compared case-sensitively, and the bahasa summary otherwise. A
                    // missing summary gives "".
                    orderStatusDetailUiModel.orderStatusText = if (languageRepository.getSelectedLanguage().startsWith(
                                "en",
                                false
                            )
                        ) cncDetailHistoryResponse1.summary?.english
                            ?: "" else cncDetailHistoryResponse1.summary?.bahasa ?: ""
                    orderStatusDetailUiModel.orderStatusDateText = DateFormatUtils.formatMillis(
                            cncDetailHistoryResponse1.timestamp?.time.orZero(),
                            "EEEE, dd MMM yyyy, HH.mm ",
                            Locale(
                                languageRepository.getSelectedLanguage()
                            )
                        )
                    orderDetailUiModel.orderStatusDetails.add(
                        orderStatusDetailUiModel)
                }
            )
            // The model is published before the virtual number request starts, so observers get
            // the detail without waiting for that request.
            target.orderDetailState.value = orderDetailUiModel
            val isVirtualNumberAllocated =
                p1.detailPageResponse.isVirtualNumberAllocated.orDefault { false }
            // This request uses the response's order id and package id, not the scanned package id
            // chosen above.
            val orderCode = StringHelper.valueOrEmpty(p1.detailPageResponse.orderId)
            val packageId = StringHelper.valueOrEmpty(p1.detailPageResponse.packageId)
            if (isVirtualNumberAllocated) {
                // The subscription is added to the view model's disposables. Nothing is requested
                // when no number is allocated.
                val disposable = target.alteZaApi
                    .getVirtualNumber(
                        orderCode, packageId
                    )
                    .subscribeWith(VirtualNumberCallback( target))
                target.addDisposable( disposable)
            }
            Unit
        }
        else -> {
            // Stores the laid-out height in pixels as a float in the target state, e.g. a node 240
            // pixels tall sets 240.0.
            val coordinates = p1 as LayoutCoordinates
            (target as MutableFloatState).floatValue = coordinates.size.height.toFloat()
            Unit
        }
    }
}
