package app.product.creation

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel

/**
 * The starting shipping specification of the store & fulfillment screen (StoreAndFulfillmentViewModel reads one on
 * first use): basic shipping for a product being edited, empty shipping for a new one.
 */
object ProductSpecificationStateFactory {

    /** Basic shipping: the regular shipping type 1, the type a product without one starts from (ShippingFormLoader). */
    fun createBasicShipping(): ProductSpecificationShippingUiModel = ProductSpecificationShippingUiModel(selectedShippingType = 1)

    /** Empty shipping: no type, pickup point or dimensions chosen yet. */
    fun createEmptyShipping(): ProductSpecificationShippingUiModel = ProductSpecificationShippingUiModel()
}
