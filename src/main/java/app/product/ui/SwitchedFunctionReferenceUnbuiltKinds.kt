// Stays out of the build: nothing constructs these SwitchedFunctionReference kinds, and their receivers are missing or classes of other roles.
package app.product.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.ProductTrackingUtils
import product.list.bottomsheet.FilterCategoryBottomSheetFragment
import product.list.bottomsheet.FilterPickupPointBottomSheetFragment
import bottomsheet.ProductAppealOrDeleteOptionBottomSheetFragment
import product.list.bottomsheet.ProductNeedRevisionActionBottomSheetFragment
import calendar.CalendarState
import chat.SellerChatHost
import collections.ListExtensions
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.module.main.model.MenuFilterModel
import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity
import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity
import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import app.remoteconfig.UrlConfigProvider
import app.dashboard.DashboardWebViewFragment
import app.datepicker5.DatePickerState
import deeplink.DeeplinkHandler
import descriptor.ElementDescriptor
import app.hilt.CategoryFilterBottomSheetFragment
import androidx.compose.ui.geometry.Rect as Bounds
import graphics.DrawContext
import kotlinx.coroutines.launch
import layout.LayoutElement
import marker.ElementMarker
import app.router2.Router
import app.productlist.ProductActiveFragment
import app.productlist.ProductInProcessFragment
import app.promo.product.ProductPromoItemViewModel
import app.accessibility.SellerProductScreens
import toggle.ArrayUtils
import stringutils.StringUtils
import app.util4.NotificationHelper as Tracker
import app.returns.SizeModifiers
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.Calendar

/**
 * Kinds 2, 3, 5-12, 17-19 and the else branch of SwitchedFunctionReference, moved here unchanged.
 */
class SwitchedFunctionReferenceUnbuiltKinds(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Dispatches on kind. Each branch casts its two arguments and the bound receiver to the types
     * that kind was built with, so a kind paired with the wrong receiver or arguments throws
     * ClassCastException. Branches that end with the final statement yield Unit; kinds 17 and 19
     * return their own result, and early `return Unit` statements end the whole call.
     */
    override fun invoke(indexParam: Any?, attributeValueObj: Any?): Any? {
        when (kind) {
            2 -> {
                val uiModel = indexParam as ProductItemUiModel
                val promoModel = attributeValueObj as ProductItemPickupPoint
                val receiver = this.receiver as ProductItemListFragment

                // Pickup point IDs of every pickup point on the item, duplicates dropped in
                // first-seen order. Example: [A, B, A] becomes [A, B].
                val pickupPointCodeList = uiModel.productItemPickupPoints.map {
                    it.pickupPointId
                }.distinct()
                // Any ongoing flag (hasUpcomingAndOngoingPromo or hasOngoingPromo) gives
                // "promoGroupOngoingAndUpcoming". Otherwise hasUpcomingPromo picks
                // "promoGroupUpcoming", and all three false still gives "promoGroupOngoing".
                val promoGroupName =
                    if (!promoModel.hasUpcomingAndOngoingPromo && !promoModel.hasOngoingPromo) {
                        if (promoModel.hasUpcomingPromo) "promoGroupUpcoming" else "promoGroupOngoing"
                    } else {
                        "promoGroupOngoingAndUpcoming"
                    }

                val promoBottomSheetFragment = SellerProductScreens.newPromoListBottomSheet(
                    trackerCategory = promoGroupName,
                    gdnSku = uiModel.itemSku,
                    param = ProductPromoListParamModel(
                        promoTypes = promoModel.promoTypes,
                        merchantPromoDiscount = promoModel.merchantPromoDiscount,
                        promoBundling = promoModel.promoBundling,
                        itemCampaignMapped = promoModel.itemCampaignMapped,
                        itemCampaignActivated = promoModel.itemCampaignActivated
                    ),
                    pickupPointCodeList = pickupPointCodeList,
                    merchantCode = receiver.merchantCode
                )

                // The group name serves both as the sheet's tracker category and as its fragment
                // tag.
                promoBottomSheetFragment.show(receiver.childFragmentManager, promoGroupName)
            }
            3 -> {
                val isSave = indexParam as Boolean
                val stepName = attributeValueObj as String

                val receiver = this.receiver as ProductItemListFragment

                // Tracking happens only for a product that is neither under revision nor in the
                // edit flow.
                val shouldTrack = receiver.productViewModel.state.revision.not() &&
                    receiver.productViewModel.state.editFlow.not()

                if (shouldTrack) {
                    // Without a context (fragment detached) nothing is tracked.
                    receiver.context?.let {
                        val phoneNumber = receiver.loginSessionRepository.getPhoneNumber()
                        val buCd = receiver.loginSessionRepository.getBuCd()
                        val merchantCode = receiver.merchantCode
                        // The label computed from the view model's state and isSave is what the
                        // event carries as its product ID.
                        val productId = ProductTrackingUtils.productLabel(
                            receiver.productViewModel.state,
                            receiver.productViewModel.state.draft,
                            null,
                            isSave,
                            12
                        )
                        // One event per call, built from the session's phone number and buCd, the
                        // merchant code, the label and the step name.
                        Tracker.track(
                            it,
                            sellerFeedbackVariantCreationForm(
                                phoneNumber,
                                buCd,
                                merchantCode,
                                productId,
                                stepName
                            )
                        )
                    }
                }
            }
            5 -> {
                // The tag names the dashboard card element that was tapped. Tags not listed below
                // fall through the `when` and do nothing.
                val tag = indexParam as String
                val trackerClickDataModel = attributeValueObj as DashboardTrackerModel
                val receiver = this.receiver as DashboardWebViewFragment

                when (tag) {
                    "newOfflineOrder" -> {
                        receiver.trackOrderClick(
                            "order_offline",
                            trackerClickDataModel.counter,
                            trackerClickDataModel.additionalData
                        )
                        // Navigation needs the fragment attached, so a detached fragment stops
                        // here, after the click was already tracked. A host that is not a
                        // MainActivity skips the menu change through the safe cast.
                        if (!receiver.isAdded) return Unit
                        (receiver.activity as? MainActivity)?.openMenu(
                            2,
                            MenuFilterModel(
                                2,
                                bundleOf("openAlteZa" to true),
                                OrderMenuFilterModel(
                                    orderState = "waiting-for-confirmation"
                                )
                            ), true
                        )
                    }

                    "newOnlineOrder" -> {
                        receiver.trackOrderClick(
                            "new_order",
                            trackerClickDataModel.counter,
                            trackerClickDataModel.additionalData
                        )
                        // New online orders open the order list URL as it stands; the other order
                        // cards below append query parameters to it.
                        receiver.openWebView((receiver.urlRemoteConfigRepository as UrlConfigProvider).orderListUrl)
                    }

                    "twoHD" -> {
                        receiver.trackOrderClick(
                            "order_2hd",
                            trackerClickDataModel.counter,
                            trackerClickDataModel.additionalData
                        )
                        val baseUrl = (receiver.urlRemoteConfigRepository as UrlConfigProvider).orderListUrl
                        // Critical two-hour-delivery orders: the order list URL with
                        // isCriticalOrder=true and commission type CM appended.
                        receiver.openWebView("$baseUrl?isCriticalOrder=true&merchantCommissionType=CM")
                    }

                    "near_time_limit" -> {
                        receiver.trackOrderClick(
                            "order_autocancel_today",
                            trackerClickDataModel.counter,
                            trackerClickDataModel.additionalData
                        )
                        val baseUrl = (receiver.urlRemoteConfigRepository as UrlConfigProvider).orderListUrl
                        // Orders near their time limit: the same URL with needToFulfill=true and
                        // commission type CM.
                        receiver.openWebView("$baseUrl?needToFulfill=true&merchantCommissionType=CM")
                    }

                    "low_inventory_sku" -> {
                        receiver.trackProductClick(
                            "low_stock_sku",
                            trackerClickDataModel.counter
                        )
                        // Low stock opens a URL taken from the remote config, not from the order
                        // list URL.
                        val baseUrl = (receiver.urlRemoteConfigRepository as UrlConfigProvider)
                            .remoteConfig.lowStockUrl
                        receiver.openWebView(baseUrl)
                    }

                    "product_need_review" -> {
                        receiver.trackProductIssueClick(
                            "product_need_review",
                            trackerClickDataModel.counter
                        )
                        val baseUrl = (receiver.urlRemoteConfigRepository as UrlConfigProvider)
                            .remoteConfig.productNeedReviewUrl
                        receiver.openWebView(baseUrl)
                    }

                    "out_of_stock" -> {
                        receiver.trackProductClick(
                            "out_of_stock",
                            trackerClickDataModel.counter
                        )
                        // The product list is opened with the fragment's context, so an attached
                        // fragment is required first.
                        if (!receiver.isAdded) return Unit
                        Router.openProductList(receiver.requireContext(), 2)
                    }

                    "unanswered_discussion" -> {
                        receiver.trackProductClick(
                            "unanswered_discussion",
                            trackerClickDataModel.counter
                        )

                        if (!receiver.isAdded) return Unit

                        // The fragment is opened by class name, with "syviLiaTab" set to 1 in its
                        // arguments.
                        Router.openFragment(
                            "com.midarix.blibli.mta.syvilia.view.SyviLiaFragment",
                            Bundle().apply {
                                putInt(
                                    "syviLiaTab",
                                    1
                                )
                            }
                        )
                    }

                    "return" -> {
                        receiver.trackProductIssueClick(
                            "return",
                            trackerClickDataModel.counter
                        )

                        if (!receiver.isAdded) return Unit
                        // Opens the deeplink of the first more-menu item whose id is
                        // "productReturn". With no such item, or no context, nothing happens.
                        receiver.context?.let { context ->
                            val item = receiver.moreMenuConfigRepository.moreMenuItems.firstOrNull {
                                it.id == "productReturn"
                            }

                            item?.let {
                                DeeplinkHandler.open(context, Uri.parse(it.deeplinkURI))
                            }
                        }
                    }

                    "product_needs_expand_section" -> {
                        // Expanding a card only tracks the event, with the card name and the
                        // tracker model; nothing else changes.
                        receiver.trackExpandSection(
                            "Product Needs Card",
                            trackerClickDataModel
                        )
                    }

                    "product_needs_error_refresh" -> {
                        // Error-refresh tags reload the named card; the three refresh tags differ
                        // only in the card name passed.
                        receiver.refreshCard("Product Needs Card")
                    }

                    "order_support_expand_section" -> {
                        receiver.trackExpandSection(
                            "Order Support Card",
                            trackerClickDataModel
                        )
                    }

                    "order_support_error_refresh" -> {
                        receiver.refreshCard("Order Support Card")
                    }

                    "penalty_warning" -> {
                        // The penalty warning only sends a tracking event. Unlike the navigating
                        // tags, it needs a context but does not check isAdded.
                        receiver.context?.let {
                            val phoneNumber =
                                receiver.loginSessionRepository.getPhoneNumber()
                            val buCd = receiver.loginSessionRepository.getBuCd()
                            Tracker.track(
                                it,
                                sellerOSSInformedCommunicationRuleViolationSanction1stLevel(
                                    phoneNumber,
                                    buCd
                                )
                            )
                        }
                    }

                    "newFbb" -> {
                        receiver.trackOrderClick(
                            "order_fbb",
                            trackerClickDataModel.counter,
                            trackerClickDataModel.additionalData
                        )
                        val baseUrl = (receiver.urlRemoteConfigRepository as UrlConfigProvider).orderListUrl
                        // Fulfilled-by-Blibli orders use commission type CC, where the two-hour
                        // and time-limit cards use CM.
                        receiver.openWebView("$baseUrl?merchantCommissionType=CC")
                    }

                    "order_info_error_refresh" -> {
                        receiver.refreshCard("Order Card")
                    }
                }
            }
            6 -> {
                // indexParam is the tapped cell's position and attributeValueObj its date; both
                // reach selectDate unchanged on the plain paths.
                val dayOfCurrentMonth = (indexParam as Number).toInt()
                val date = attributeValueObj as Calendar
                val receiver = this.receiver as CalendarState

                // Any previously highlighted item is cleared before the tap is handled.
                receiver.selectedItemId.intValue = -1
                // The end-day path runs only in range mode while the end is being picked; every
                // other tap is a plain single selection in the else branch.
                if (receiver.isRangeMode && receiver.isSelectingEnd) {
                    val selectedDayInInt = date.get(Calendar.DAY_OF_MONTH)
                    // Calendar.MONTH is zero-based, hence the +1. Example: a March date gives
                    // MONTH 2, stored as month 3.
                    val currentMonth = receiver.currentYearMonth().let {
                        it.copy(it.year, date.get(Calendar.MONTH) + 1)
                    }
                    // The end month combines the tapped date's year with that month.
                    val endMonth =
                        currentMonth.copy(date.get(Calendar.YEAR), currentMonth.month)
                    receiver.endYearMonth.value = endMonth

                    val yearMonth = receiver.currentYearMonth()

                    // The tapped day of month is resolved only when the current year-month lies
                    // within the min and max date months; otherwise -1 is resolved. The resolved
                    // index becomes the end-day state.
                    val endDay =
                        CalendarState.indexOfDay(
                            receiver,
                            CalendarState.resolveDay(
                                receiver,
                                if (selectedDayInInt != -1 &&
                                    SizeModifiers.isInRange(
                                        yearMonth,
                                        receiver.minDate.month,
                                        receiver.maxDate.month
                                    )
                                ) {
                                    selectedDayInInt
                                } else {
                                    -1
                                },
                                receiver.currentYearMonth()
                            ),
                            receiver.currentYearMonth()
                        )
                    receiver.endDayState.value = endDay

                    // If no end day could be resolved, the tap ends here with nothing selected.
                    if (receiver.selectedEndDay() == -1) return Unit
                    // For a valid end day, end picking finishes. Clearing isSelectingEnd sends the
                    // next tap to the single-selection branch.
                    if (receiver.isValidEndDay(selectedDayInInt)) {
                        receiver.isSelectingEnd = false
                        receiver.updateSelection(dayOfCurrentMonth, true)

                        // Stops when nothing is selected or the end day is unset; otherwise the
                        // range is built from the first selected item's period.
                        val list = receiver.items.filter { it.isSelected }
                        if (list.isEmpty() || receiver.selectedEndDay() == null) return Unit

                        val selectedDateRange =
                            SizeModifiers.rangeOf(list.first().period)

                        // The first matching case wins. (a) End day falls in the current month and
                        // one item is selected: range from positionOf(null) to the end. (b) Start
                        // day falls in the month after the start month and one item is selected:
                        // start to the last item. (c) Start day falls in the start month: start to
                        // end. If no case matches, no range is drawn.
                        when {
                            selectedDateRange.contains(
                                receiver.selectedEndDay()!!,
                                receiver.currentYearMonth()
                            ) &&
                                list.size == 1 -> {
                                receiver.selectRange(
                                    receiver.positionOf(null),
                                    receiver.positionOf(receiver.selectedEndDay())
                                )
                            }

                            selectedDateRange.contains(
                                receiver.selectedStartDay()!!,
                                receiver.startMonth().plusMonths(1L)
                            ) &&
                                list.size == 1 -> {
                                receiver.selectRange(
                                    receiver.positionOf(receiver.selectedStartDay()),
                                    ListExtensions.lastPosition(receiver.items)
                                )
                            }

                            selectedDateRange.contains(
                                receiver.selectedStartDay()!!,
                                receiver.startMonth()
                            ) -> {
                                receiver.selectRange(
                                    receiver.positionOf(receiver.selectedStartDay()),
                                    receiver.positionOf(receiver.selectedEndDay())
                                )
                            }
                        }
                        return Unit
                    }
                    // An invalid end day clears the end state, resets the visible month to the
                    // current one and treats the tap as a fresh date selection.
                    receiver.endDayState.value = -1
                    val displayedYearMonth = receiver.currentYearMonth()
                    receiver.visibleYearMonth.value = displayedYearMonth
                    receiver.selectDate(
                        currentCalenderObjectPosition = dayOfCurrentMonth,
                        calendarObjectToBeSelected = date
                    )
                } else {
                    receiver.selectDate(
                        currentCalenderObjectPosition = dayOfCurrentMonth,
                        calendarObjectToBeSelected = date
                    )
                }
            }
            7 -> {
                val dayOfCurrentMonth = (indexParam as Number).toInt()
                val date = attributeValueObj as Calendar
                val receiver = this.receiver as DatePickerState

                // The selected index goes back to its initial value before the tap is applied.
                val initialSelection = receiver.initialSelection
                receiver.selectedIndex.value = initialSelection

                // Same split as kind 6: the range setter only while the end is being picked, else
                // single selection. Either way the error flag is then cleared.
                if (receiver.isRangeMode && receiver.isSelectingEnd) {
                    receiver.selectRangeDate(dayOfCurrentMonth, date)
                } else {
                    receiver.selectSingleDate(dayOfCurrentMonth, date)
                }
                receiver.hasError.value = false
            }
            8 -> {
                val channelPosition = (indexParam as Number).toInt()
                val productAvailability = attributeValueObj as Boolean
                val receiver = this.receiver as ProductActiveFragment

                // launchWhenCreated delays the call until the view lifecycle is at least CREATED,
                // and the view's lifecycle scope cancels it once the view is destroyed.
                receiver.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    receiver.onChannelAvailabilityChanged(channelPosition)
                }
            }
            9 -> {
                (indexParam as Number).toInt()
                val productInProcessUiModel = attributeValueObj as ProductInProcessL3UiModel
                val receiver = this.receiver as ProductInProcessFragment

                // The three-dots tap is tracked before the revision-action sheet is shown.
                receiver.trackClick("Three dots menu", productInProcessUiModel.productSku)
                val productCode = productInProcessUiModel.productCode
                val productSku = productInProcessUiModel.productSku
                val isProductAppealed = productInProcessUiModel.isProductAppealed
                // canAppeal is read from the view model at tap time and passed to the sheet in its
                // arguments.
                val canAppeal: Boolean = receiver.viewModel.canAppealState.value
                val bottomSheet = ProductNeedRevisionActionBottomSheetFragment()
                bottomSheet.arguments = bundleOf(
                    "PRODUCT_SKU" to productSku,
                    "APPEALED" to isProductAppealed,
                    "PRODUCT_CODE" to productCode,
                    "CAN_APPEAL" to canAppeal
                )
                bottomSheet.show(
                    receiver.childFragmentManager,
                    "ProductNeedRevisionActionBottomSheetFragment"
                )
            }
            10 -> {
                val position = (indexParam as Number).toInt()
                val item = attributeValueObj as ProductInProcessL3UiModel
                val receiver = this.receiver as ProductInProcessFragment

                // The SKU comes from the view model's list at the tapped position, not from the
                // item. A position outside the list gives an empty SKU through getOrNull and
                // orEmpty.
                val productSku = receiver.viewModel.inProcessProducts()
                    .getOrNull(position)?.productSku.orEmpty()
                val isProductAppealed = item.isProductAppealed
                val productCode = item.productCode
                val canAppeal: Boolean = receiver.viewModel.canAppealState.value
                val bottomSheet = ProductAppealOrDeleteOptionBottomSheetFragment()
                // The sheet also gets the position as "index", along with the item's appeal flag
                // and product code.
                bottomSheet.arguments = Bundle().apply {
                    putString("productSku", productSku)
                    putString("productCode", productCode)
                    putInt("index", position)
                    putBoolean("isProductAppealed", isProductAppealed)
                    putBoolean("canAppeal", canAppeal)
                }
                bottomSheet.show(
                    receiver.childFragmentManager,
                    "ProductAppealOrDeleteOptionBottomSheetFragment"
                )
            }
            11 -> {
                val filterCategoryUiModel = indexParam as FilterCategoryUiModel
                val isChecked = attributeValueObj as Boolean
                val receiver = this.receiver as FilterCategoryBottomSheetFragment

                // A null selection counts as empty. A new mutable copy is built and assigned, so
                // the LiveData receives a new set rather than an in-place change.
                val updatedSelectedCategories =
                    receiver.viewModel.selectedCategoryCodes.value ?: emptySet()
                if (isChecked) {
                    val newCategories = updatedSelectedCategories.toMutableSet()
                    val selectedCategory = SelectedFilterCategoryUiModel(
                        categoryCode = filterCategoryUiModel.categoryCode,
                        nameInId = filterCategoryUiModel.nameInId,
                        nameInEn = filterCategoryUiModel.nameInEn
                    )
                    // Set semantics make a repeated check harmless. Example: codes {A}, checking A
                    // again still gives {A}.
                    newCategories.add(selectedCategory.categoryCode)

                    receiver.viewModel.selectedCategories.add(selectedCategory)
                    receiver.viewModel.selectedCategoryCodes.value = newCategories
                } else {
                    val newCategories = updatedSelectedCategories.toMutableSet()
                    val selectedCategory = SelectedFilterCategoryUiModel(
                        categoryCode = filterCategoryUiModel.categoryCode,
                        nameInId = filterCategoryUiModel.nameInId,
                        nameInEn = filterCategoryUiModel.nameInEn
                    )
                    // Unchecking removes the code from the copied set and the model from
                    // selectedCategories, then publishes the new set.
                    newCategories.remove(selectedCategory.categoryCode)

                    receiver.viewModel.selectedCategories.remove(selectedCategory)
                    receiver.viewModel.selectedCategoryCodes.value = newCategories
                }
            }
            12 -> {
                val filterPickupPointUiModel = indexParam as PickupPointDropdownUiModel
                val isChecked = attributeValueObj as Boolean
                val receiver = this.receiver as FilterPickupPointBottomSheetFragment

                if (isChecked) {
                    // Same add-or-remove pattern as kind 11, on pickup point codes, starting from
                    // the view model's copy of the selected codes.
                    val newPickupPoints = receiver.viewModel.copySelectedCodes()
                    val selectedPickupPoint = SelectedFilterPickupPointUiModel(
                        code = filterPickupPointUiModel.pickupPointCode,
                        name = filterPickupPointUiModel.pickupPointName
                    )
                    newPickupPoints.add(selectedPickupPoint.code)

                    receiver.viewModel.selectedPickupPoints.add(selectedPickupPoint)
                    receiver.viewModel.selectedPickupPointCodes.value = newPickupPoints
                } else {
                    val newPickupPoints = receiver.viewModel.copySelectedCodes()
                    val selectedPickupPoint = SelectedFilterPickupPointUiModel(
                        code = filterPickupPointUiModel.pickupPointCode,
                        name = filterPickupPointUiModel.pickupPointName
                    )
                    newPickupPoints.remove(selectedPickupPoint.code)

                    receiver.viewModel.selectedPickupPoints.remove(selectedPickupPoint)
                    receiver.viewModel.selectedPickupPointCodes.value = newPickupPoints
                }
            }
            17 -> {
                val bounds = indexParam as Bounds
                val drawContext = attributeValueObj as DrawContext
                val element = this.receiver as LayoutElement

                // This kind returns render's result instead of Unit.
                return LayoutElement.render(element, bounds, drawContext)
            }
            18 -> {
                val item = indexParam as ProductPromoItemUiModel
                val onAllPickupPoint = attributeValueObj as Boolean
                val receiver = this.receiver as SellerChatHost

                // onPromoItemChecked runs in the view model's scope, which is cancelled when that
                // view model is cleared.
                val viewModel = (receiver.promoViewModel.value as ProductPromoItemViewModel)

                viewModel.viewModelScope.launch {
                    viewModel.onPromoItemChecked(item, onAllPickupPoint)
                }
            }
            19 -> {
                val group = indexParam as ElementDescriptor
                val childPosition = (attributeValueObj as Number).toInt()
                val receiver = this.receiver as ElementMarker

                // Marked true only when the child at childPosition is required and its descriptor
                // is nullable. Example: a required nullable child gives true, and an optional
                // child gives false either way. The result is both stored in marked and returned.
                val result = !group.isOptional(childPosition) &&
                    group.elementAt(childPosition).isNullable
                receiver.marked = result
                return result
            }
            else -> {
                val filterCategoryUiModel = indexParam as FilterCategoryUiModel
                val isChecked = attributeValueObj as Boolean
                val receiver = this.receiver as CategoryFilterBottomSheetFragment

                // Any checkbox change in the category filter enables the apply button.
                receiver.filterBinding!!.btnApply.setEnable(true)
            }
        }
        // Every branch without its own return yields Unit here.
        return Unit
    }
}
