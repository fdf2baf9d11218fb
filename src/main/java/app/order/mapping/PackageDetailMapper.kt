/*
 * Builds the package detail screen's model from one package-detail response in a single pass. The
 * public extension reads the shared values once: the settlement info, the item list, the package
 * id, the matching fulfilment entry and the image base URL. It then hands them to the private
 * per-item mapper, which maps each item's unfulfilled-order entry through the third function.
 * Every field tolerates null. A response with no product, shipping or info block still yields a
 * model of empty strings, zeros, false and nulls. None of the functions keeps state between calls.
 */
package app.order.mapping

import analytics.SessionPreferences
import app.core.OrderConfigPrefs
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalItemDetailResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageDetailResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalUnfulfilledOrderInfoResponse
import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageCustomerInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageShippingInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalShippingUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalUnfulfilledOrderInfoUiModel

/**
 * The package detail screen's model from the package-detail response (order.detail.PackageDetailObserver):
 * fields are taken over by name, absent values become the models' defaults. Product images are
 * read from the static image host ([providerCache]); the settlement info is the order config's
 * entry for the seller's type (international or local, from the session [configPrefs]). The
 * response carries no payment breakdown, so the payment details stay empty.
 */
fun OrderExternalPackageDetailResponse.toUiModel(
    providerCache: EnvironmentSettingsRepository,
    configPrefs: SessionPreferences,
    orderConfigPref: OrderConfigPrefs
): OrderExternalPackageDetailUiModel {
    // Looked up once, and the same object is placed on every item and on the package model, so all
    // of them show the same settlement terms.
    val settlementInfo = orderConfigPref.getSettlementInfoModel(configPrefs.isInternationalSeller)
    // A null product or item list gives an empty list, so the model has no products and firstItem
    // is null.
    val items = product?.itemInfoList.orEmpty()
    // The package-level status, product type, packageCreated, merchantPaidDate and isMerchantPaid
    // come from the first item only. With no items they fall back to empty, false or null.
    val firstItem = items.firstOrNull()
    val packageId = product?.packageId.orEmpty()
    // Prefers the fulfilment entry whose packageId matches and otherwise takes the first entry.
    // For example, with entries for packages A and B, packageId B picks B, while packageId C picks
    // A. A null or empty list leaves fulfillInfo null, so airwayBillStatus is false (a null string
    // converts to false) and bookingId is empty.
    val fulfillInfo = fulfillList?.firstOrNull { it.packageId == packageId } ?: fulfillList?.firstOrNull()
    // Feeds the customer info, the shipping info, the package's shipping model and every item's
    // awbNo. A missing shipping block leaves all of them empty or 0.
    val shippingResponse = shipping
    val infoResponse = info
    // Each item's image is this base URL followed directly by the item's path, with no separator
    // added. An item with no path gets the bare base URL.
    val imageBaseUrl = providerCache.getImageBaseUrl()
    // Products keep the response's order. Each item's unfulfilled info is the first entry listed
    // under its orderItemNo in unfulfillOrderItemMap, and null when the map, the key or the list
    // is missing. An item without an orderItemNo looks up the key "".
    return OrderExternalPackageDetailUiModel(
        product = items.map { item ->
            item.toUiModel(
                imageBaseUrl = imageBaseUrl,
                settlementInfo = settlementInfo,
                awbNo = shippingResponse?.airwayBillNumber.orEmpty(),
                unfulfilledOrderInfo = unfulfillOrderItemMap?.get(item.orderItemNo.orEmpty())?.firstOrNull()?.toUiModel()
            )
        },
        info = OrderExternalPackageInfoUiModel(
            customerId = infoResponse?.customerId.orEmpty(),
            customerNote = infoResponse?.custNote.orEmpty(),
            autoCancelTimestamp = infoResponse?.autoCancelTimestamp,
            fastFulfillmentTimestamp = infoResponse?.fastFulfillmentTimestamp,
            packageId = packageId,
            productTypeCode = firstItem?.productTypeCode.orEmpty(),
            status = firstItem?.status.orEmpty(),
            orderExternalPackageCustomerInfoUiModel = OrderExternalPackageCustomerInfoUiModel(
                receiverPICEmail = shippingResponse?.receiverPICEmail.orEmpty(),
                receiverName = shippingResponse?.receiverName.orEmpty(),
                receiverPICPhone = shippingResponse?.receiverPICPhone.orEmpty(),
                receiverAddress = shippingResponse?.receiverAddress.orEmpty(),
                receiverDistrict = shippingResponse?.receiverDistrict.orEmpty(),
                receiverSubDistrict = shippingResponse?.receiverSubDistrict.orEmpty(),
                receiverCity = shippingResponse?.receiverCity.orEmpty(),
                receiverState = shippingResponse?.receiverState.orEmpty(),
                receiverZipCode = shippingResponse?.receiverZipCode.orEmpty(),
                senderPICPhone = shippingResponse?.senderPICPhone.orEmpty()
            ),
            orderExternalPackageShippingInfoUiModel = OrderExternalPackageShippingInfoUiModel(
                currentLogisticCode = shippingResponse?.currentLogisticCode.orEmpty(),
                currentLogisticName = shippingResponse?.currentLogisticName.orEmpty(),
                currentLogisticOptionCode = shippingResponse?.currentLogisticOptionCode.orEmpty(),
                insuranceAmount = shippingResponse?.insuranceAmount ?: 0,
                insuranceCostAmount = shippingResponse?.insuranceCostAmount ?: 0,
                shippingCost = shippingResponse?.shippingCost ?: 0,
                airwayBillNumber = shippingResponse?.airwayBillNumber.orEmpty()
            ),
            packageCreated = firstItem?.packageCreated ?: false,
            stockHolmOrder = merchant?.stockHolmMerchant ?: false,
            merchantDeliveryType = infoResponse?.merchantDeliveryType.orEmpty(),
            merchantPaidDate = firstItem?.merchantPaidDate,
            cashlessHandover = shippingResponse?.cashlessHandover ?: false,
            airwayBillStatus = fulfillInfo?.airwayBillStatus.toBoolean(),
            bookingId = fulfillInfo?.bookingId.orEmpty(),
            isMerchantPaid = firstItem?.isMerchantPaid ?: false,
            settlementPeriod = settlementPeriod.orEmpty(),
            settlementInfoRedirectionLink = settlementInfoRedirectionLink.orEmpty(),
            bookNowEligible = infoResponse?.bookNowEligible ?: false,
            bookNowTime = infoResponse?.bookNowTime,
            retriggerEligible = infoResponse?.retriggerEligible ?: false,
            retriggerTime = infoResponse?.retriggerTime
        ),
        settlementInfo = settlementInfo,
        shipping = OrderExternalShippingUiModel(
            orderId = shippingResponse?.orderId.orEmpty(),
            currentLogisticCode = shippingResponse?.currentLogisticCode.orEmpty()
        )
    )
}

/**
 * orderNo, orderItemNo and customerConfirmationStatus are written both to the inner item model and
 * to the detail model. customerConfirmationStatus stays nullable on the detail but becomes "" on
 * the inner model. productType parses productTypeCode as an Int, so "2" gives 2 while "A1" or null
 * gives 0. The inner paid flag is taken from isMerchantPaid.
 */
private fun OrderExternalItemDetailResponse.toUiModel(
    imageBaseUrl: String,
    settlementInfo: SettlementInfoModel,
    awbNo: String,
    unfulfilledOrderInfo: OrderExternalUnfulfilledOrderInfoUiModel?
): OrderExternalItemDetailUiModel = OrderExternalItemDetailUiModel(
    orderExternalItemUiModel = OrderExternalItemUiModel(
        promoBundlingId = promoBundlingId.orEmpty(),
        promoBundlingType = promoBundlingType.orEmpty(),
        packageCreated = packageCreated ?: false,
        status = status.orEmpty(),
        mainSku = mainSku ?: false,
        merchantPaidDate = merchantPaidDate,
        paid = isMerchantPaid ?: false,
        statusDesc = statusDesc.orEmpty(),
        orderNo = orderNo.orEmpty(),
        orderItemNo = orderItemNo.orEmpty(),
        productName = name.orEmpty(),
        image = imageBaseUrl + imageLocationPath.orEmpty(),
        qty = qty ?: 0,
        unitWeight = unitWeight ?: 0.0,
        customerConfirmationStatus = customerConfirmationStatus.orEmpty(),
        productType = productTypeCode?.toIntOrNull() ?: 0,
        settlementInfo = settlementInfo,
        awbNo = awbNo
    ),
    orderNo = orderNo.orEmpty(),
    orderItemNo = orderItemNo.orEmpty(),
    gdnSku = gdnSku.orEmpty(),
    merchantSku = merchantSku.orEmpty(),
    skuCode = skuCode.orEmpty(),
    customerConfirmationStatus = customerConfirmationStatus,
    price = price ?: 0.0,
    totalPrice = totalPrice ?: 0.0,
    merchantAdjustment = merchantAdjustment ?: 0.0,
    merchantAdjustmentPerQty = merchantAdjustmentPerQty ?: 0.0,
    itemInitialQuantity = itemInitialQuantity ?: 0,
    isVirtualNumberAllocated = isVirtualNumberAllocated ?: false,
    isDocumentSubmitted = isDocumentSubmitted ?: false,
    notesToSeller = notesToSeller.orEmpty(),
    unfulfilledOrderInfo = unfulfilledOrderInfo,
    installationRequired = installationRequired
)

/**
 * Only the first unfulfilled entry of an item reaches this mapping. createDate stays nullable,
 * while the quantity and the texts default to 0 and empty.
 */
private fun OrderExternalUnfulfilledOrderInfoResponse.toUiModel(): OrderExternalUnfulfilledOrderInfoUiModel =
    OrderExternalUnfulfilledOrderInfoUiModel(
        createDate = createDate,
        completeQuantity = completeQuantity ?: 0,
        issuer = issuer.orEmpty(),
        reason = reason.orEmpty(),
        refundResolution = refundResolution.orEmpty()
    )
