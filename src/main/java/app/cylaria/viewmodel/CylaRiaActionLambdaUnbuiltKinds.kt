// Stays out of the build: the kinds of app.cylaria.viewmodel.CylaRiaActionLambda that nothing constructs (1-3, 5-11 and 13-25; callers build 0 ToggleChatReadStatusCoroutine, 4 the check package screen (app.order.ui.OrderPackageScreens), 12 OrderDetailScaffoldContent and 26 = else NotificationListAdapter): merged click lambdas of order, store-info, promo and notification screens whose classes no file declares. Moved here unchanged.
package app.cylaria.viewmodel

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import chatcommand.ChatCommandHandler
import app.chat2.ChatEventListener
import app.chat2.CylaRiaListener
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCreatePackageRequest
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalFulfillOrderRequest
import com.midarix.blibli.mta.lib.model.request.order.OrderTriggerBookingRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import app.dashboard3.DashboardWebViewViewModel
import app.util4.withLoading
import kotlinx.coroutines.launch
import app.notification.ui.NotificationGeneralFragment
import app.order.mapping.ResponseMapper
import order.detail.CreatePackageViewModel
import order.detail.DropshipCheckCallback
import order.detail.DropshipCheckErrorCallback
import order.detail.OrderCheckRegularDropshipViewModel
import order.detail.OrderCompleteViewModel
import order.detail.OrderDetailViewModel
import order.detail.OrderReadyToShipFormViewModel
import order.detail.OrderReadyToShipViewModel
import order.detail.OrderStringResultHandler
import order.detail.OrderUpdateQuantityViewModel
import order.detail.OrderViewModel
import orderexternal.ReadyToShipExitCoroutine
import app.textfield.TextFieldState
import app.order.filter.OrderTrackerEvent
import orderui.NavigatorHolder
import orderui.OpenOrderHistoryCoroutine
import orderui.OrderHistorySheetState
import packagestatus.StatusCancelled
import packagestatus.StatusDelivered
import packagestatus.StatusPending
import packagestatus.StatusReady
import packagestatus.StatusShipped
import app.productform.ProductFormBinding
import productlist.ProductListConsumer
import promo.PromoViewHolder
import app.mta.callbacks.ItemDeselectedEvent
import app.mta.callbacks.ItemSelectedEvent
import app.mta.callbacks.StoreInfoAdapter
import app.storeinfo.ui.BankSelectionCallback
import app.storeinfo.ui.StoreInfoCallback
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel

/**
 * Holds one click action chosen by method_id, along with the two values it captured, receiver_0
 * and value_0. Each branch casts them to the types that kind expects, so pairing a kind with the
 * wrong values throws ClassCastException when the action is invoked. An id with no branch, such as
 * 0 or 4, does nothing, because the when has no else.
 */
class CylaRiaActionLambdaUnbuiltKinds(private val method_id: Int, private val receiver_0: Any?, val value_0: Any?) : Function0<Unit> {
    override fun invoke() {
        when (this.method_id) {

            // A null receiver_0 ends the click before value_0 is read, so that case needs no bank
            // model.
            1 -> {
                val onSellingPriceSelectedListener = receiver_0 as BankSelectionCallback? ?: return

                val bankUiModel = value_0 as BankUiModel
                onSellingPriceSelectedListener.invoke(bankUiModel)
            }

            // The adapter's listener is read at click time, so any listener set on the adapter
            // after this lambda was built is the one that gets called.
            2 -> {
                val selectedWarehouseListener =
                    (receiver_0 as StoreInfoAdapter).listener as StoreInfoCallback

                val itemSelectedEvent = value_0 as ItemSelectedEvent
                val selectedItem = itemSelectedEvent.selectedItem
                selectedWarehouseListener.invoke(selectedItem)
            }

            // This forwards to the same callback as kind 2, with the deselected item, so the
            // callback cannot tell a select from a deselect by its argument.
            3 -> {
                val selectedWarehouseListener =
                    (receiver_0 as StoreInfoAdapter).listener as StoreInfoCallback

                val itemSelectedEvent = value_0 as ItemDeselectedEvent
                val selectedItem = itemSelectedEvent.selectedItem
                selectedWarehouseListener.invoke(selectedItem)
            }

            // Only the items marked selected are sent, copied into a new ArrayList, together with
            // the fixed argument true.
            5 -> {
                val value0 = value_0 as MutableState<List<OrderExternalItemDetailUiModel>>
                val updateItems = value0.value.filter { it.selected }
                (receiver_0 as OrderUpdateQuantityViewModel).submitItemCancellation(ArrayList(updateItems), true)
            }

            // The package id is read from the state when the click happens, so the latest loaded
            // detail decides which package is fetched.
            6 -> {
                val value0 = value_0 as MutableState<OrderExternalPackageDetailUiModel>
                val packageId = value0.value.info.packageId
                (receiver_0 as OrderCompleteViewModel).loadCompletedPackage(packageId)
            }

            // The click is tracked before the request is sent. The createPackage result goes
            // through ResponseMapper(2) and withLoading with DIALOG error display. After that,
            // OrderStringResultHandler 0 handles success and 1 handles errors.
            7 -> {
                val orderCreatePackageViewModel = receiver_0 as CreatePackageViewModel
                orderCreatePackageViewModel.trackEvent(
                    "buttonIconClick",
                    "Create package",
                    orderCreatePackageViewModel.buildTrackerValue(),
                    null
                )
                val orderItemIds = value_0 as List<String>

                val selectObservable =
                    orderCreatePackageViewModel.packageRepository.api.createPackage(
                        OrderExternalCreatePackageRequest(orderItemIds)
                    ).map(ResponseMapper(2))
                        .withLoading(orderCreatePackageViewModel, ErrorDisplayMode.DIALOG)
                        .subscribe(
                            OrderStringResultHandler(orderCreatePackageViewModel, 0),
                            OrderStringResultHandler(orderCreatePackageViewModel, 1)
                        )
                // The subscription is handed to the view model's addDisposable instead of being
                // kept here.
                orderCreatePackageViewModel.addDisposable(selectObservable)
            }

            // A null callback makes the click do nothing. The request is built from the package
            // detail's airway bill, order, package and logistic code, plus two fixed literals.
            8 -> {
                val onTriggerBooking =
                    receiver_0 as ((OrderTriggerBookingRequest) -> Unit)? ?: return

                val value0 = value_0 as OrderExternalPackageDetailUiModel
                onTriggerBooking(
                    OrderTriggerBookingRequest(
                        value0.info.orderExternalPackageShippingInfoUiModel.airwayBillNumber,
                        value0.shipping.orderId,
                        value0.info.packageId,
                        "PICKUP",
                        value0.shipping.currentLogisticCode,
                        "PU"
                    )
                )
            }

            // The analytics event is sent first. Opening the history sheet runs in the sheet
            // state's own scope, so the click returns without waiting for it.
            9 -> {
                val analyticSheetListener =
                    receiver_0 as (String, String) -> Unit

                analyticSheetListener("buttonIconClick", "Order history card")

                val historySheetState = value_0 as OrderHistorySheetState
                historySheetState.scope.launch {
                    OpenOrderHistoryCoroutine(historySheetState).run()
                }
            }

            // The block runs only when the lifecycle is at least RESUMED. A click while the owner
            // is only STARTED is dropped, not queued.
            10 -> {
                val view = (receiver_0 as LifecycleOwner).lifecycle
                if (view.currentState < Lifecycle.State.RESUMED) return
                val block = value_0 as Function0<*>
                block()
            }

            // This follows the same pattern as kind 6, but reloads through OrderDetailViewModel.
            11 -> {
                val value0 = value_0 as MutableState<OrderExternalPackageDetailUiModel>
                val packageId = value0.value.info.packageId
                (receiver_0 as OrderDetailViewModel).loadPackage(packageId)
            }

            // This also reads the current package id, and loads it through the ready-to-ship form
            // view model.
            13 -> {
                val value0 = value_0 as MutableState<OrderExternalPackageDetailUiModel>
                val packageId = value0.value.info.packageId
                (receiver_0 as OrderReadyToShipFormViewModel).loadPackage(packageId)
            }

            // The click is tracked first, with no extra values, and then the submitted form model
            // is handed to markReadyToShip.
            14 -> {
                val orderReadyToShipViewModel =
                    receiver_0 as OrderReadyToShipFormViewModel
                orderReadyToShipViewModel.trackEvent(
                    "buttonIconClick",
                    "Ready to ship",
                    null,
                    null
                )

                val request = value_0 as OrderExternalReadyToShipUiModel

                orderReadyToShipViewModel.markReadyToShip(request)
            }

            // The activity, if there still is one, is finished before the exit work is launched.
            // That work runs in viewModelScope, so it can keep going after the screen closes,
            // until the view model is cleared.
            15 -> {
                (receiver_0 as NavigatorHolder).activity?.finish()

                val orderReadyToShipViewModel = value_0 as OrderReadyToShipViewModel

                orderReadyToShipViewModel.viewModelScope.launch {
                    ReadyToShipExitCoroutine(orderReadyToShipViewModel).run()
                }
            }

            // A holder with no onPromoClick ignores the click.
            16 -> {
                val promoDetailInterface =
                    (receiver_0 as PromoViewHolder).onPromoClick ?: return

                promoDetailInterface.invoke(value_0 as ProductPromoListUiModel)
            }

            // This passes the event straight to the product list consumer's onEvent.
            17 -> {
                val uiState = value_0 as ChatEventListener
                (receiver_0 as ProductListConsumer).onEvent(uiState)
            }

            // Kinds 18 to 20 each forward value_0 to one handler method of ChatCommandHandler,
            // chosen by kind.
            18 -> {
                val item = value_0 as ProductFormBinding
                (receiver_0 as ChatCommandHandler).handleProductForm(item)
            }

            19 -> {
                val item = value_0 as ChatEventListener
                (receiver_0 as ChatCommandHandler).handleChatEvent(item)
            }

            20 -> {
                val item = value_0 as CylaRiaListener
                (receiver_0 as ChatCommandHandler).handleCylaRia(item)
            }

            // Both captured values are a plain function and its argument, and the click simply
            // calls one with the other.
            21 -> {
                val orderCheckRegularDropshipSubmit =
                    receiver_0 as (OrderExternalPackageUiModel) -> Unit

                val orderCheckRegularDropshipSubmit_0 =
                    value_0 as OrderExternalPackageUiModel
                orderCheckRegularDropshipSubmit(orderCheckRegularDropshipSubmit_0)
            }

            // The tracker event is set before the date picker is shown, so observers of
            // trackerEvent see the click even if the picker is never used.
            22 -> {
                val orderTrackerEvent = OrderTrackerEvent("TRACK_CLICK_FILTER_BUTTON")
                val allOrdersViewModel =
                    receiver_0 as OrderViewModel
                allOrdersViewModel.trackerEvent.value = orderTrackerEvent
                val showDatePicker = value_0 as MutableState<Boolean>
                showDatePicker.value = true
            }

            // The picker is hidden first, and is hidden even when onDateSelected is null.
            23 -> {
                val showDatePicker = value_0 as MutableState<Boolean>
                showDatePicker.value = false
                val onDateSelected =
                    receiver_0 as (() -> Unit)?

                onDateSelected?.invoke()
            }

            // This downloads the notification's file with the partner signature sent as a cookie.
            // For example, a URL ending in "?fileName=a.csv" is saved as a.csv under Downloads.
            // Any exception from parsing, the request or enqueueing shows the error toast and is
            // logged. The broadcast and tracker event below are still sent, even when the fragment
            // has no context or the download fails.
            24 -> {
                val notificationData = value_0 as NotificationListUiModel

                val urlString = notificationData.fileDownloadUrl
                val generalFragment = receiver_0 as NotificationGeneralFragment

                val authToken = generalFragment.loginSessionRepository.getPartnersSignature()
                generalFragment.context?.let {
                    try {
                        val uri = Uri.parse(urlString)
                        val fileName = uri.getQueryParameter("fileName")
                        val downloadManager =
                            it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val request = DownloadManager.Request(uri)
                            .addRequestHeader(
                                "COOKIE",
                                "Partners-Signature=$authToken"
                            )
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                        // Without a fileName query parameter, no destination is set and
                        // DownloadManager chooses where the file goes.
                        fileName?.let {
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                fileName
                            )
                        }
                        // The enqueue id is stored on the fragment, which is what it has to refer
                        // to this download later.
                        generalFragment.downloadId = downloadManager.enqueue(request)
                    } catch (e: Exception) {
                        val errorMessage =
                            generalFragment.getString(2131952634)
                        generalFragment.showShortErrorGdnToast(errorMessage)
                        generalFragment.appLogger.logError(e.message, e)
                    }
                }

                generalFragment.sendNotificationBroadcast(notificationData, "notificationListDownloadFile")
                generalFragment.sendTrackerEvent(notificationData)
            }

            // The callback runs only when every one of the five statuses is selected. Extra
            // selected statuses do not matter, but if any one of the five is missing, nothing
            // happens.
            25 -> {
                val selectedStates =
                    (receiver_0 as DashboardWebViewViewModel).selectedStatuses.value

                val passedStates =
                    listOf(StatusPending, StatusReady, StatusShipped, StatusDelivered, StatusCancelled)
                if (selectedStates.containsAll(passedStates)) {
                    val callback = value_0 as () -> Unit

                    callback()
                }
            }
        }
    }
}
