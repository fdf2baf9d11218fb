/*
 * Turns one page of the pickup order list answer into OrderItemUiModel rows for an
 * InstantPickupListViewModel. onSuccess, reached through ViewModelErrorObserver, sets the list
 * state and builds one row per package from the package and its first order item. It emits to
 * pickupListFlow on the IO dispatcher: only the new rows on refresh, otherwise the earlier rows
 * followed by the new ones. It then copies the answer's total into pickupPointsState, advances
 * currentPage and sets isInitialLoad and isLoading to false.
 */
package order.list.viewmodel

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import extensions.orDefault
import kotlinx.coroutines.launch
import order.list.repository.OrderListRepository
import order.list.state.EmptyListState
import order.list.state.LoadedListState
import util.DateTimeUtils
import util.toBooleanSafe
import util.toDoubleOrZero
import util.toIntOrZero
import util.toLongOrZero
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OrderListResponseCallback(
    private val viewModel: InstantPickupListViewModel, private val isRefresh: Boolean
) : ViewModelErrorObserver<PartnersRestListResponse>(viewModel) {

    override fun onSuccess(response: PartnersRestListResponse) {
        viewModel.apply {
            // A null content skips the list state and the list update entirely, but the metadata
            // and flags below are still applied.
            response.content?.let { pickupList ->
                pickupListState.value = if (pickupList.isEmpty() && currentPage == 0) {
                    EmptyListState
                } else {
                    LoadedListState
                }

                // On refresh the list starts empty and replaces what pickupListFlow held;
                // otherwise the rows already shown are kept and the new page is appended after
                // them.
                val dataList = mutableListOf<OrderItemUiModel>().apply {
                    if (!isRefresh) addAll(pickupListFlow.value)
                }

                val newItems = mutableListOf<OrderItemUiModel>()
                pickupList.map {
                    newItems.add(OrderItemUiModel().apply {
                        // A package without orderItems yields a row that keeps OrderItemUiModel's
                        // defaults.
                        it.orderItems?.let { orderItems ->
                            val singleCNCItemResponse = orderItems.first()
                            orderCustomerName = it.customerName ?: ""
                            orderStatusString = it.status ?: ""
                            canFulfillPackage = it.canFulfillPackage.toBooleanSafe()
                            totalProductNotes = it.productNoteCount.toIntOrZero()
                            orderPackageId = it.packageId ?: ""
                            tags = it.tags ?: emptyList()
                            // Joins the order id and the item id with a hyphen, and an absent id
                            // leaves its side empty; for example, order 12 and item 34 give 12-34.
                            orderIdAndItemId =
                                "${singleCNCItemResponse?.orderId ?: ""}-${singleCNCItemResponse?.orderItemId ?: ""}"
                            productQuantity = singleCNCItemResponse?.quantity.toIntOrZero()
                            currentPrice = singleCNCItemResponse?.price?.offered.toDoubleOrZero()
                            productDiscount =
                                singleCNCItemResponse?.price?.discountInPercent.toDoubleOrZero()
                            originalPrice = singleCNCItemResponse?.price?.listed.toDoubleOrZero()
                            orderId = singleCNCItemResponse?.orderId ?: ""
                            orderItemId = singleCNCItemResponse?.orderItemId ?: ""
                            isMerchantPaid = singleCNCItemResponse?.isMerchantPaid.toBooleanSafe()
                            // A null itemImageURL adds nothing after the base URL and path.
                            orderItemImageUrl = "${orderListRepository.configManager.imageBaseUrl()}${orderListRepository.configManager.imagePath()}${
                                singleCNCItemResponse?.itemImageURL ?: ""
                            }"
                            // Reads the quantity and offered price set just above, so it must stay
                            // after them; for example, 3 at 15000.0 gives 45000.0.
                            totalOrderPrice = productQuantity.times(currentPrice)
                            orderProductName = singleCNCItemResponse?.itemName ?: ""
                            productTags = singleCNCItemResponse?.tags ?: emptyList()
                            orderListRepository.apply {
                                merchantPaidDateString = formatMerchantPaidDate(singleCNCItemResponse?.merchantPaidDate)
                            }
                            // When there is no auto-accept deadline, the current time is used.
                            responseRecommendationMillis =
                                it.autoAcceptDeadline?.time ?: Date().time
                            orderDatetimeString = orderListRepository.run {
                                // The order date is formatted in the user's selected language, and
                                // a missing date is formatted from zero millis.
                                DateTimeUtils.formatInMillis(it.orderDate?.time.toLongOrZero(), "dd MMM yyyy, HH.mm ", Locale(languageHelper.userSelectedLanguage))
                            }

                            // A deadline still in the future is shown as the today label plus
                            // HH.mm when it falls on today's date, and as dd MMM, HH.mm otherwise.
                            // A past or absent deadline, which is read as zero, gives -.
                            orderAutoAcceptString =
                                if (System.currentTimeMillis() < it.autoAcceptDeadline?.time.toLongOrZero()) {
                                    val lastDeadline = Calendar.getInstance().apply {
                                        timeInMillis = it.autoAcceptDeadline?.time.toLongOrZero()
                                    }
                                    val currentDate = Calendar.getInstance()
                                    // Year, month and day are compared on two Calendar instances
                                    // created in the device's default time zone.
                                    if (lastDeadline.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) && lastDeadline.get(
                                            Calendar.MONTH
                                        ) == currentDate.get(Calendar.MONTH) && lastDeadline.get(
                                            Calendar.DATE
                                        ) == currentDate.get(Calendar.DATE)
                                    ) {
                                        // The today label comes from the application's string
                                        // resources and is joined to the time by one space.
                                        val lastDeadlineLabel = ContextProvider.applicationContext.getString(R.string.text_today) + " "
                                        lastDeadlineLabel + orderListRepository.run {
                                            DateTimeUtils.formatInMillis(
                                                it.autoAcceptDeadline?.time.toLongOrZero(),
                                                "HH.mm",
                                                Locale(languageHelper.userSelectedLanguage)
                                            )
                                        }
                                    } else {
                                        orderListRepository.run {
                                            DateTimeUtils.formatInMillis(
                                                it.autoAcceptDeadline?.time.toLongOrZero(),
                                                "dd MMM, HH.mm",
                                                Locale(languageHelper.userSelectedLanguage)
                                            )
                                        }
                                    }
                                } else {
                                    "-"
                                }

                            pickupPointName = it.pickupPointName ?: ""
                            // The schedule's start and end timestamps go to OrderListRepository's
                            // companion helper together with the user's selected language.
                            pickupScheduleDateTime = OrderListRepository.formatPickupSchedule(
                                it.pickupSchedule?.startTimeStamp,
                                it.pickupSchedule?.endTimeStamp,
                                orderListRepository.languageHelper.userSelectedLanguage
                            )
                            pickupScheduleUpdated = it.pickupScheduleUpdated.toBooleanSafe()
                            virtualPhoneNumberAllocated = it.isVirtualNumberAllocated.toBooleanSafe()
                            totalOrderItem = it.totalOrderItemCount.toIntOrZero()
                            totalPackagePrice = it.totalPackageAmount.toDoubleOrZero()
                            // Only the first order item's commission type decides isFbb.
                            isFbb = orderListRepository.fbbCommissionTypes.contains(it.orderItems?.get(0)?.merchantCommissionType)
                            isHandedOver = it.handedOver.toBooleanSafe()
                            // isCnc and isScanGo compare the category exactly, so at most one of
                            // them is true.
                            isCnc = it.offlineOrderCategory == "CLICK_AND_COLLECT"
                            isScanGo = it.offlineOrderCategory == "SCAN_AND_GO"
                            // A row counts as supermarket when either the supermarket field is
                            // true or the category is SUPERMARKET.
                            isShowSupermarket = it.supermarket.toBooleanSafe() || it.offlineOrderCategory == "SUPERMARKET"
                        }
                    })
                }
                dataList.addAll(newItems)
                // The emit runs in a launched coroutine, so collectors may receive the list after
                // the page counter and flags below have already changed.
                viewModelScope.launch(dispatchers.io()) {
                    pickupListFlow.emit(dataList )
                }


            }

            // pickupPointsState takes the answer's total item count, or zero when it is absent.
            response.metaData?.let {
                pickupPointsState.value = it.totalItems.orDefault { 0 }
                val totalItemCount: Int = it.totalItems.orDefault { 0 }

            }
            // The page counter advances only when the response has content.
            if (response.content != null) currentPage++
            isInitialLoad = false
            // Both flags are set to false on every success, whether or not content arrived.
            isLoading = false
        }
    }
}
