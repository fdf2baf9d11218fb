/*
 * Routes one callback argument to one of many unrelated actions, chosen by an integer code fixed
 * at construction, so a single class can serve wherever a one-argument function is expected. Each
 * case casts the stored target, and usually the argument, to the types it needs, and a mismatched
 * type throws ClassCastException from the cast. Most cases change the target through side effects
 * and return Unit, while cases 17, 21 and 22 return a value the caller can use. Case 19 is the
 * largest: it maps a detail response into a UI model, publishes it on the view model, and may
 * start a virtual number request.
 */
package app.activity

import app.util4.DateFormatUtils
import analytics.ResultKt
import analytics.hide
import analytics.orEmptyString
import analytics.orFalse
import analytics.orZero
import analytics.orZeroDouble
import analytics.orZeroInt
import analytics.show
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.CncApiService
import app.base.BaseActivity
import biometric.permission.BiometricPermissionViewModel
import app.auth.PasswordChanged
import app.bubble.BubbleController
import calendar.CalendarState
import app.callback.MultiCaseFunction
import app.compose.ComposeViewHost
import app.compose.effect.ComposeDisposeResult
import app.startup2.AlarmManagerUtil
import app.data.orDefault
import app.datepicker.DatePickerState
import app.dialog.DialogHolder
import app.main.BaseFragmentTarget
import app.main.MoreFragment
import app.ui.adapter2.MoreMenuGridAdapter
import app.model.status.ApiError
import app.navigation.openFragment
import app.order.cnc.AlteZaActionHandler
import app.order.detail2.AlteZaDetailViewModel
import app.order.detail2.VirtualNumberCallback
import app.order.mapper.AlteZaDetailMapper
import app.pagination.PaginationModel
import app.product.creation.ProductBrandSuggestionViewModel
import app.product.creation.ProductCategoryViewModel
import app.router.LevelRouter
import app.cylaria.ChatSessionEndedBlock
import cylaria.GiftTarget
import cylaria.ProfileCallbacks
import app.nortalin.Badge
import app.text.StringHelper
import app.ui.Handler
import app.ui.compose.BliDropdownInput
import app.ui.dialog.Host
import app.ui.sheet.ActionSheet
import com.midarix.blibli.mta.base.model.AlteZaDetailResponse
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker
import com.midarix.blibli.mta.biometric.permission.BiometricPermissionActivity
import com.midarix.blibli.mta.lib.dls.widget.GdnDropDown
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cncdetail.CNCDetailPackageOrderItemsResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cnchistory.CNCDetailHistoryResponse
import com.midarix.blibli.mta.order.model.OrderDetailParamUiModel
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import directreturn.viewmodel.SaveAddressContinuation
import directreturn.viewmodel.SetReturnAddressViewModel
import kotlinx.coroutines.launch
import retrofit2.Response
import web.LoggerKt
import java.util.Calendar
import java.util.Locale

/**
 * One-argument callback whose action is chosen by [kind] and applied to [target].
 */
class MultiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * kind is read on every call and no state is kept between calls. The else branch takes every
     * kind not listed, negatives included, so the when never falls through without a result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The argument must be an OrderDetailParamUiModel, and the target must be the view model
        // that receives it.
        0 -> {
            (target as OrderDetailViewModel).applyOrderDetail(p1 as OrderDetailParamUiModel)
            Unit
        }
        1 -> {
            // Any state other than exactly "STATE_ENDED" leaves the session untouched and only
            // returns Unit.
            val it = p1 as CylaRiaChatSessionUiModel
            if (it.state == "STATE_ENDED") {
                val profileFragment = target as ProfileCallbacks
                // The block gets the same fragment as its target. The repository flag on the next
                // line is cleared right after this call is made.
                profileFragment.lifecycleScope.b(ChatSessionEndedBlock(profileFragment))
                profileFragment.appRepository.setHasActiveCylaRiaLiveChatSession(false)
            }
            Unit
        }
        // Any response that is not an ApiError is ignored. A null context also skips tracking,
        // because the let body never runs.
        2 -> {
            val responses = p1
            if (responses is ApiError) {
                val target = target as GiftTarget
                target.context?.let {
                    // Despite the local name, this holds the identity from the login session
                    // repository and becomes the tracker's identity field.
                    val loginSessionRepository = target.loginSessionRepository.getIdentity()
                    // A null user type is sent as "guest".
                    val fcmTokenGenerated = target.loginSessionRepository.getUserType() ?: "guest"
                    // The error fields map onto tracker fields as follows: errorCode goes into
                    // adultContentIndexed, message into errorMessage, apiPath into errorName, and
                    // httpStatusCode into errorType.
                    ResultKt.sendTrackerModel(
                        context = it,
                        trackerModel = TrackerModel(
                            event = "trackError",
                            identity = loginSessionRepository,
                            userType = fcmTokenGenerated,
                            pageType = "Seller Care Live Chat Page",
                            screenName = "Seller Care Live Chat Page",
                            adultContentIndexed = responses.errorCode,
                            errorMessage = responses.message,
                            errorName = responses.apiPath,
                            errorType = responses.httpStatusCode
                        )
                    )
                }
            }
            Unit
        }
        // The argument is ignored. Every call sets the flag to true.
        3 -> {
            (target as AlteZaActionHandler).flagRepository.setFlag(true)
            Unit
        }
        // Only the first element of the pair is used, and it must be a Calendar. The second
        // element is never read.
        4 -> {
            (target as DatePickerState).selectedCalendar.value =
                (p1 as Pair<*, *>).first as Calendar
            Unit
        }
        5 -> {
            (target as BliDropdownInput).inputText = p1 as String
            Unit
        }
        // Writing intValue updates the Compose state, so readers of that state see the new Int.
        6 -> {
            (target as MutableIntState).intValue = p1 as Int
            Unit
        }
        7 -> {
            // The float progress is truncated toward zero before it is set. For example, 42.9f
            // becomes 42. The host is then marked as edited on each progress change.
            val host = target as Host
            host.getProgressView()
                .setProgress((p1 as Float).toInt())
            host.setEdited(true)
            Unit
        }
        8 -> {
            // The argument is ignored. The tracking event is sent first, and then the fragment is
            // opened by its fully qualified class name.
            val activity = target as SettlementDetailActivity
            ResultKt.trackEvent(activity, activity.createTrackerModel("Contact Seller Care"))
            LevelRouter.openFragment("com.midarix.blibli.mta.aboutus.view.ContactUsFragment")
            Unit
        }
        9 -> {
            (target as CalendarState).setCurrentMonth(p1 as Calendar)
            Unit
        }
        // The handler's own errorState is passed back to it with the throwable and a false flag.
        10 -> {
            (target as Handler).let { it.handleError(it.errorState, p1 as Throwable, false) }
            Unit
        }
        // The argument is ignored. The badge is always made visible.
        11 -> {
            (target as Badge).badgeVisible.value = true
            Unit
        }
        12 -> {
            val it = p1 as GdnInputField
            // The dropdown takes no action in either case.
            if (it.text
                    .trim()
                    .toString()
                    .isBlank()
            ) {
                target as GdnDropDown
            } else {
                target as GdnDropDown
            }
            Unit
        }
        13 -> {
            // The safe cast gives null for any argument that is not an Address, and that null is
            // passed on to the save block.
            val item = p1 as? Address
            val viewModel = target as SetReturnAddressViewModel
            // The save runs as a coroutine in the view model's scope, so it is tied to that
            // scope's lifetime and does not block the caller.
            viewModel.viewModelScope.launch(block = SaveAddressContinuation(viewModel, item))
            Unit
        }
        14 -> {
            // The target function runs before the sheet is dismissed. If it throws, the dismiss is
            // never reached.
            val sheet = p1 as ActionSheet
            (target as Function0<*>).invoke()
            sheet.dismiss()
            Unit
        }
        15 -> {
            // drawRoundRect with no size or offset fills the whole draw area from the top-left
            // corner, rounded by 12 px on both axes, using the stored brush.
            val drawScope = p1 as ContentDrawScope
            drawScope.drawRoundRect(
                brush = target as Brush,
                cornerRadius = CornerRadius(12.0f, 12.0f)
            )
            Unit
        }
        16 -> {
            // After this cast, target is smart-cast, so the next line can call onPageChanged on it
            // directly.
            target as GdnPagination
            target.onPageChanged(p1 as PaginationModel)
            Unit
        }
        // This case returns the result object itself, not Unit. The argument is ignored, and 3 is
        // passed as a fixed second argument.
        17 -> {
            ComposeDisposeResult(target as ComposeViewHost, 3)
        }
        18 -> {
            // The argument is ignored. The animating flag is cleared first, then reset and
            // updateVisibility run in that order.
            target as BubbleController
            target.animating = false
            target.reset()
            target.updateVisibility()
            Unit
        }
        19 -> {
            // Both casts smart-cast the two values for the rest of this case. The mapper supplies
            // the language and environment repositories used in every format call below.
            target as AlteZaDetailViewModel
            p1 as AlteZaDetailResponse
            val orderStatusAndPickupPointCode = target.alteZaDetailMapper
            val scannedPackageId = target.scannedPackageId
            val orderDetailUiModel = AlteZaDetailUiModel()
            val cncHistoryResponse = p1.cncHistoryResponse
            val detailPageResponse = p1.detailPageResponse
            // The first history entry, or null when the list is empty, supplies only the
            // status-detail text set further down.
            val cncDetailHistoryResponse: CNCDetailHistoryResponse? = cncHistoryResponse.firstOrNull()
            val languageRepository = orderStatusAndPickupPointCode.languageRepository
            val environmentSettingsRepository = orderStatusAndPickupPointCode.environmentSettingsRepository

            // A scanned package id takes priority. For example, scanned "PKG9" with response
            // "PKG1" gives "PKG9", and two nulls give "".
            val finalPackageId = scannedPackageId ?: detailPageResponse.packageId ?: ""
            orderDetailUiModel.setPackageId(finalPackageId)
            orderDetailUiModel.setCustomerName(detailPageResponse.customer?.customerName ?: "")
            orderDetailUiModel.setCustomerEmail(detailPageResponse.customer?.email ?: "")
            orderDetailUiModel.setCustomerPhoneNumber(detailPageResponse.customer?.phoneNumber ?: "")
            orderDetailUiModel.setOrderIdText(detailPageResponse.orderId ?: "")

            val currentTime = System.currentTimeMillis()
            val autoAcceptDeadlineTimestamp = detailPageResponse.autoAcceptDeadline.orZero()

            // Only a deadline still in the future is formatted. A deadline at or before now shows
            // "-".
            if (currentTime < autoAcceptDeadlineTimestamp) {
                val autoAcceptCalendar: Calendar = Calendar.getInstance()
                autoAcceptCalendar.timeInMillis =
                    detailPageResponse.autoAcceptDeadline.orZero()
                val currentCalendar = Calendar.getInstance()
                var autoAccpetDateText = ""
                // Same day means equal year, month and day of month in the device's default
                // calendar. The time of day is ignored.
                if (autoAcceptCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
                    && autoAcceptCalendar[Calendar.MONTH] == currentCalendar[Calendar.MONTH]
                    && autoAcceptCalendar[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH]
                ) {
                    // Same-day deadlines show a string resource followed by a space and the time,
                    // such as "<resource> 14.30". Other days use "dd MMM, HH.mm".
                    autoAccpetDateText = AlarmManagerUtil.applicationContext.getString(2131955283) +
                        " " + DateFormatUtils.format(
                        detailPageResponse.autoAcceptDeadline.orZero(),
                        "HH.mm",
                        Locale(
                            languageRepository.getUserSelectedLanguage()
                        )
                    )
                } else {
                    autoAccpetDateText = DateFormatUtils.format(
                        detailPageResponse.autoAcceptDeadline.orZero(),
                        "dd MMM, HH.mm",
                        Locale(languageRepository.getUserSelectedLanguage())
                    )
                }
                orderDetailUiModel.setAutoAcceptDateString(autoAccpetDateText)
            } else {
                orderDetailUiModel.setAutoAcceptDateString("-")
            }

            // A null pickup deadline stays null here, and setPickupDeadlineDateText then receives
            // orEmptyString of it.
            val pickupDeadlineDateText: String? = detailPageResponse.pickupDeadline?.let {
                DateFormatUtils.format(
                    it.toLong(),
                    "dd MMM yyyy",
                    Locale(
                        languageRepository.getUserSelectedLanguage()
                    )
                )
            }
            orderDetailUiModel.setPickupDeadlineDateText(pickupDeadlineDateText.orEmptyString())
            // Start, end and language are all handed to the mapper's formatter, and null
            // timestamps are passed through as they are.
            orderDetailUiModel.setCustomerScheduledPickupTimeDateText(
                AlteZaDetailMapper.formatPickupSchedule(
                    detailPageResponse.pickupSchedule?.startTimestamp,
                    detailPageResponse.pickupSchedule?.endTimestamp,
                    languageRepository.getUserSelectedLanguage()
                )
            )
            orderDetailUiModel.setPickupScheduleUpdated(detailPageResponse.pickupScheduleUpdated.orFalse())
            orderDetailUiModel.setOrderStatus(detailPageResponse.status ?: "")
            // The pickup code feeds the model's pickup point code field.
            val orderProductPickupCode: String = detailPageResponse.pickupCode.orEmptyString()
            orderDetailUiModel.setOrderPickupPointCode(orderProductPickupCode)
            orderDetailUiModel.setOrderStatusDetailDateText(cncDetailHistoryResponse?.status ?: "")
            // A null item list becomes an empty list, so the loop below runs zero times and an
            // empty product list is set.
            val orderItems: List<CNCDetailPackageOrderItemsResponse> =
                detailPageResponse.orderItems.orDefault { emptyList() }
            val orderProductList = mutableListOf<OrderItemUiModel>()
            orderItems.forEach( { cncPackageOrderItem ->
                    val orderItemUi = OrderItemUiModel()
                    // The image URL is base URL + path + item URL with no separator added. A null
                    // item URL adds nothing.
                    orderItemUi.setOrderItemImageUrl(
                        environmentSettingsRepository.getImageBaseUrl()
                                + environmentSettingsRepository.getImagePath()
                                + (cncPackageOrderItem.imageURL ?: "")
                    )
                    orderItemUi.setOrderId(cncPackageOrderItem.orderId ?: "")
                    orderItemUi.setOrderItemId(cncPackageOrderItem.orderItemId ?: "")
                    // Joins order id and item id with a hyphen. For example, "O1" and "I2" give
                    // "O1-I2".
                    orderItemUi.setOrderIdAndItemId(
                        "${cncPackageOrderItem.orderId}-${cncPackageOrderItem.orderItemId ?: ""}"
                    )
                    orderItemUi.setProductQuantity(cncPackageOrderItem.itemQuantity)
                    orderItemUi.setProductInitialQuantity(
                        cncPackageOrderItem.itemInitialQuantity.orZeroInt()
                    )
                    orderItemUi.setCurrentPrice(cncPackageOrderItem.itemPrice?.offered.orZeroDouble())
                    orderItemUi.setOriginalPrice(cncPackageOrderItem.itemPrice?.listed.orZeroDouble())
                    orderItemUi.setProductDiscount(
                        cncPackageOrderItem.itemPrice?.discountInPercent.orZeroDouble()
                    )
                    orderItemUi.setProductTags(cncPackageOrderItem.tags ?: emptyList<String>())
                    orderItemUi.setOrderProductName(cncPackageOrderItem.productName ?: "")
                    orderItemUi.setOrderProductWeight(cncPackageOrderItem.itemWeightInKg)
                    orderItemUi.setOrderNotes(cncPackageOrderItem.productNote ?: "")
                    orderItemUi.setOrderProductGdnSku(cncPackageOrderItem.itemGdnSku ?: "")
                    // Both a null and an empty merchant SKU are shown as "-". Any other value is
                    // used as it is.
                    orderItemUi.setOrderProductSellerSku(
                        if ((cncPackageOrderItem.merchantSku ?: "").isEmpty()) "-" else cncPackageOrderItem.merchantSku ?: ""
                    )
                    orderItemUi.setOrderProductCode(cncPackageOrderItem.itemCode ?: "")
                    // The line total is read back from the values already set on the item. For
                    // example, a quantity of 3 and a current price of 15000.0 give 45000.0.
                    orderItemUi.setTotalOrderPrice(
                        orderItemUi.getProductQuantity() * orderItemUi.getCurrentPrice()
                    )
                    orderItemUi.setMerchantPaid(
                        cncPackageOrderItem.isMerchantPaid.orFalse()
                    )
                    orderProductList.add(orderItemUi)
                }
            )
            orderDetailUiModel.setOrderProductList(orderProductList)
            // A null order date yields an empty string. A present one is formatted with a trailing
            // space after the minutes.
            orderDetailUiModel.setOrderDateText(
                detailPageResponse.orderDate
                    ?.let {
                        DateFormatUtils.format(
                            it.toLong(),
                            "dd MMM yyyy, HH.mm ",
                            Locale(
                                languageRepository.getUserSelectedLanguage()
                            )
                        )
                    }
                    .orEmptyString()
            )
            orderDetailUiModel.setVirtualNumberAllocated(
                detailPageResponse.isVirtualNumberAllocated.orFalse()
            )
            // Only the first item's merchant-paid date is used. A null or empty item list passes
            // null to the mapper.
            orderDetailUiModel.setMerchantPaidDateString(
                orderStatusAndPickupPointCode.formatMerchantPaidDate( detailPageResponse.orderItems
                    ?.getOrNull(0)
                    ?.merchantPaidDate)
            )
            orderDetailUiModel.setOrderTags(detailPageResponse.tags ?: emptyList())
            orderDetailUiModel.setTotalPackagePrice(detailPageResponse.totalPackageAmount.orZeroDouble())
            // Like the lookup above, getOrNull(0) gives null on an empty item list. A null list
            // or an empty one passes null to contains.
            orderDetailUiModel.setFbb(orderStatusAndPickupPointCode.fbbCommissionTypes.contains(detailPageResponse.orderItems
                ?.getOrNull(0)
                ?.merchantCommissionType))
            orderDetailUiModel.setHandedOver(detailPageResponse.handedOver.orFalse())
            // The two category checks are exact string matches, so at most one of CNC and
            // Scan-and-Go is true, and any other category leaves both false.
            orderDetailUiModel.setCnc(detailPageResponse.offlineOrderCategory == "CLICK_AND_COLLECT")
            orderDetailUiModel.setScanGo(detailPageResponse.offlineOrderCategory == "SCAN_AND_GO")
            orderDetailUiModel.setSupermarket(detailPageResponse.supermarket.orFalse())
            orderDetailUiModel.setOrderPickupPointName(detailPageResponse.pickupPoint?.name ?: "")
            orderDetailUiModel.setPickupPointAddress(detailPageResponse.pickupPoint?.address ?: "")
            // Each history entry adds one status row, in list order, to the model's own
            // status-detail list.
            cncHistoryResponse.forEach( { cncDetailHistoryResponse1 ->
                    val orderStatusDetailUiModel = OrderStatusDetailUiModel()
                    // The language check is case-sensitive. "en" or "en_US" selects the English
                    // summary, while "EN" or "id" selects the bahasa one. A missing summary gives
                    // "".
                    orderStatusDetailUiModel.setOrderStatusText(
                        if (languageRepository.getUserSelectedLanguage().startsWith(
                                "en",
                                false
                            )
                        ) cncDetailHistoryResponse1.summary?.english
                            ?: "" else cncDetailHistoryResponse1.summary?.bahasa ?: ""
                    )
                    // The full weekday name is included, and a missing timestamp is formatted
                    // through orZero.
                    orderStatusDetailUiModel.setOrderStatusDateText(
                        DateFormatUtils.format(
                            cncDetailHistoryResponse1.timestamp?.time.orZero(),
                            "EEEE, dd MMM yyyy, HH.mm ",
                            Locale(
                                languageRepository.getUserSelectedLanguage()
                            )
                        )
                    )
                    orderDetailUiModel.getOrderStatusDetails().add(
                        orderStatusDetailUiModel)
                }
            )
            // The model is published before any virtual number request begins, so the detail state
            // does not wait on that network call.
            target.orderDetailState.value = orderDetailUiModel
            // These values are read again from the response rather than from the UI model.
            // StringHelper turns the ids into non-null strings for the request.
            val isVirtualNumberAllocated =
                p1.detailPageResponse.isVirtualNumberAllocated.orDefault { false }
            val orderCode = StringHelper.valueOrEmpty(p1.detailPageResponse.orderId)
            val packageId = StringHelper.valueOrEmpty(p1.detailPageResponse.packageId)
            if (isVirtualNumberAllocated) {
                // The call is made only when a virtual number is allocated. The subscription
                // result is given to the view model's addDisposable, and VirtualNumberCallback
                // receives the same view model.
                val disposable = (target.virtualNumberRepository.apiService as CncApiService)
                    .cncGetVirtualCallNumbers(
                        orderCode, packageId
                    )
                    .subscribeWith(VirtualNumberCallback( target))
                target.addDisposable( disposable)
            }
            Unit
        }
        20 -> {
            // A null body, or a non-Boolean-null value, results in the string "null". For example,
            // a value of true gives "true".
            val response = (p1 as Response<*>).body() as GdnRestSingleResponse<*>?
            val insStatus = (response?.value as Boolean?).toString()
            val context = (target as CheckAppVersionAvailabilityWorker).context
            val message = "trackByUserProperty force_update_seller with value $insStatus"
            // The remote logger may be null, in which case nothing is logged. The Firebase user
            // property below is still set.
            LoggerKt.remoteLogger?.log("com.midarix.blibli.mta.base.root.core.util.TrackerUtils", message)
            FirebaseAnalytics.getInstance(context)
                .setUserProperty("force_update_seller", insStatus)
            Unit
        }
        // Returns true when the two pickup point codes are equal, as used for an equality check on
        // items.
        21 -> ((p1 as PickupPointUiModel).pickupPointCode == (target as PickupPointUiModel).pickupPointCode)
        22 -> {
            // The argument is ignored. The result is true only when the keyword has a non-blank
            // character.
            val brand = target as ProductBrandSuggestionViewModel
            (brand.searchKeyword.isBlank().not())
        }
        23 -> {
            val it = p1 as Throwable
            val target = target as ProductCategoryViewModel
            // Logs the failure with the throwable attached. Nothing else is changed.
            target.logger.error("on error get categories", it)
            Unit
        }
        24 -> {
            // The argument is passed on as the deep link data.
            val deepLinkScheme = p1 as String
            val context = target as BiometricPermissionActivity
            try {
                // The intent opens the deep link parser with a force-logout target of
                // "ForgotPassword".
                val startForceLogout: Intent =
                    Intent(
                        context,
                        DeepLinkParserActivity::class.java
                    )
                startForceLogout.putExtra("deepLinkData", deepLinkScheme)
                startForceLogout.putExtra("forceLogoutTarget", "ForgotPassword")
                context.startActivity(startForceLogout)
            } catch (e: Exception) {
                // Any exception from building or starting the intent is logged with its message
                // and not rethrown, so the caller still receives Unit.
                LevelRouter.getLogger().error( e.message, e)
            }
            Unit
        }
        25 -> {
            (target as BiometricPermissionViewModel).onEvent(
                (PasswordChanged( p1 as String)))
            Unit
        }
        26 -> {
            val menuitem = p1 as MoreMenuItem
            val target = target as MoreFragment
            // Without a parent menu item nothing runs and the fragment stays open. With one, the
            // fragment is dismissed even when the section or context is missing.
            val parentMenuItem = target.getParentMenuItem()
            if (parentMenuItem != null) {
                val moreMenuSection = target.moreMenuSection
                if (moreMenuSection != null) {
                    // A missing arguments bundle gives position 0, and openMenu receives position
                    // plus one. For example, a stored 2 becomes 3.
                    val position = target.arguments?.getInt("ParentMenuPosition").orZeroInt()
                    val context = moreMenuSection.context
                    if (context != null) {
                        // Marking as seen updates the view model when the id is non-null. It also
                        // clears the new flag on the parent's child with the same id, including
                        // when both ids are null.
                        if (menuitem.isValidToShowMarkNew()) {
                            val id = menuitem.id
                            if (id != null) {
                                moreMenuSection.getViewModel().markMenuAsSeen(
                                    id)
                            }
                            parentMenuItem.children
                                ?.find { menuItem ->
                                    menuItem.id == menuitem.id
                                }
                                ?.setNew(false)
                        }
                        // Missing tracker entries default to "" for the value and "More Page" for
                        // the screen name. A missing deeplink defaults to "".
                        val s1 = menuitem.tracker?.get("value") ?: ""
                        val s3 = menuitem.tracker?.get("screenName") ?: "More Page"
                        val s2 = menuitem.deeplinkURI ?: ""
                        // The section's context must be a BaseActivity, or the cast throws.
                        moreMenuSection.openMenu(
                            context as BaseActivity,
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
        27 -> {
            // The argument must be a DialogHolder, which is dismissed after an activity is
            // launched.
            target as MainActivity
            val it = p1 as DialogHolder
            try {
                // If reading the update URL or starting the activity throws, the fallback opens
                // the Play Store URL built for "com.google.android.gms" instead. Both paths use
                // request code 0.
                val marketUrl = target.urlRemoteConfigRepository.getUpdateUrl()
                target.startActivityForResult(
                    Intent(
                        "android.intent.action.VIEW", Uri.parse(marketUrl)
                    ), 0
                )
            }catch (ex: java.lang.Exception) {
                val marketUrl =
                    target.urlRemoteConfigRepository.getPlayStoreUrl( "com.google.android.gms")
                target.startActivityForResult(
                    Intent(
                        "android.intent.action.VIEW", Uri.parse(marketUrl)
                    ), 0
                )
            }
            // Dismissal comes after either launch path. If the fallback also throws, it is not
            // reached.
            it.dismiss()
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val it = p1 as List<MoreMenuItem>
            target as BaseFragmentTarget
            // Title and description are picked from the menu group's per-language values by the
            // selected language, and null is set when there is no match. Both are set even when
            // the context is null.
            val titleViewModel = target.moreMenuViewModel
            (target.emptyStateBinding!!.titleText as TextView).text =
                titleViewModel.menuGroup.getTitle()?.get(
                    titleViewModel.languagePreferenceRepository.getSelectedLanguage()
                )
            val descriptionViewModel = target.moreMenuViewModel
            (target.emptyStateBinding!!.descriptionText as TextView).text =
                descriptionViewModel.menuGroup.getDescription()?.get(
                    descriptionViewModel.languagePreferenceRepository.getSelectedLanguage()
                )
            // Without a context, only the texts above change and neither view group is toggled.
            if (target.context != null) {
                // An empty list hides the card, shows the empty image and loads an image into it.
                // Otherwise the empty image is hidden and the banner is loaded.
                if (it.isEmpty()) {
                    (target.emptyStateBinding!!.menuCard as MaterialCardView).hide()
                    (target.emptyStateBinding!!.emptyImage as ImageView).show()
                    target.loadImage(target.emptyStateBinding!!.emptyImage as ImageView)
                } else {
                    (target.emptyStateBinding!!.emptyImage as ImageView).hide()
                    (target.emptyStateBinding!!.menuCard as MaterialCardView).show()
                    target.loadImage(target.emptyStateBinding!!.bannerImage as ImageView)
                    // The adapter's click action is a MultiCaseFunction built with 19.
                    val adapter = MoreMenuGridAdapter(
                        target.languagePreferenceRepository.getSelectedLanguage(),
                        target.environmentSettingsRepository.getAssetPath(),
                        MultiCaseFunction(19)
                    )
                    val binding = target.emptyStateBinding!!
                    // The span count comes from the view model's current menu items, not from the
                    // submitted list. Seven items give 5 spans, and three give 3.
                    val itemSize = (target.moreMenuViewModel.menuItems.value as List<*>?)?.size.orZeroInt()
                    val spanCount = if (itemSize > 4) 5 else itemSize
                    (binding.menuRecyclerView as RecyclerView).layoutManager =
                        GridLayoutManager(target.context, spanCount)
                    (target.emptyStateBinding!!.menuRecyclerView as RecyclerView).adapter = adapter
                    // The list is submitted after the layout manager and adapter are attached.
                    adapter.submitList( it)
                }
            }
            Unit
        }
        else -> {
            // Every other kind stores the laid-out height in pixels as a float. For example, a
            // height of 240 stores 240.0f.
            val coordinates = p1 as LayoutCoordinates
            (target as MutableFloatState).floatValue = coordinates.size.height.toFloat()
            Unit
        }
    }
}
