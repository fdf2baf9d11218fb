/*
 * Parcelable UI model that bundles a package's items, info, payment details, settlement info and
 * shipping, and answers which package actions apply. Each should-predicate reads flags and checks
 * on info, and all but shouldUpdateAwb require stockHolmOrder to be false.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcelable

import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel

import kotlinx.parcelize.Parcelize

import app.util4.toBooleanOrFalse
@Parcelize
class OrderExternalPackageDetailUiModel(
    var product: List<OrderExternalItemDetailUiModel> = emptyList(),
    var info: OrderExternalPackageInfoUiModel = OrderExternalPackageInfoUiModel(),
    var paymentDetails : List<OrderExternalItemPaymentDetailUiModel> = emptyList(),
    var settlementInfo: SettlementInfoModel = SettlementInfoModel(),
    var shipping: OrderExternalShippingUiModel = OrderExternalShippingUiModel()
) : Parcelable {

    /**
     * Recomputed on every access; items with a qty of zero or below are dropped.
     */
    val productInStock get() = product.filter { it.orderExternalItemUiModel.qty > 0 }

    /**
     * Only the first in-stock item decides, so later items' installation flags are ignored.
     */
    fun isInstallationRequired() = productInStock.firstOrNull()?.installationRequired.toBooleanOrFalse()

    fun shouldCheckPackage() = with(info) {
        packageCreated && !stockHolmOrder && isDropshipDelivery() && isNew() && isRegular()
    }

    fun shouldCompletePackage() = with(info) {
        !stockHolmOrder && (isBopis() || isBigProduct()) && status == "BP"
    }

    fun shouldConfirmPackage() = with(info) {
        !packageCreated && !stockHolmOrder && isBopis() && isNew()
    }

    /**
     * The isBopis check splits new, unpackaged orders: BOPIS ones go to confirm, all others to
     * create.
     */
    fun shouldCreatePackage() = with(info) {
        !isBopis() && !packageCreated && !stockHolmOrder && isNew()
    }

    /**
     * Looser than shouldCheckPackage because it needs neither dropship delivery nor regular.
     */
    fun shouldReadyToShipPackage() = with(info) {
        packageCreated && !stockHolmOrder && isNew()
    }

    fun shouldUpdateAwb() = with(info) {
        isRegular() && isWaitingForCourier() && isDropshipDelivery() && !cashlessHandover && !airwayBillStatus
    }
}
