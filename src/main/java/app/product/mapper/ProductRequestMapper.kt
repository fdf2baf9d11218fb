/*
 * Each member is a @JvmStatic forwarder to an extension or a top-level mapper of this package and
 * adds no logic of its own. @JvmStatic lets Java callers reach the members as static methods
 * without going through the object's instance.
 */
package app.product.mapper

import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.lib.model.response.category.CategoryAttributeResponse
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel

/**
 * The product request mappers of this package, called as plain functions on the value they map
 * when a product is submitted.
 */
internal object ProductRequestMapper {

    @JvmStatic
    fun toImageLocationMap(images: List<ProductCreationImageModel>) = images.toImageLocationMap()

    /**
     * The qualified name points the call at the package-level function. Unqualified, it would
     * resolve to this member, which has the same parameters, and recurse.
     */
    @JvmStatic
    fun buildProductAttributesItem(
        response: List<CategoryAttributeResponse>?,
        item: ProductAttributeUiModel,
        colorAttributeCode: String?,
    ) = app.product.mapper.buildProductAttributesItem(response, item, colorAttributeCode)

    /**
     * A null value is passed through as the extension's receiver, so the extension decides what
     * null maps to.
     */
    @JvmStatic
    fun toPredefinedAttributeValue(value: AttributeValueUiModel?) = value.toPredefinedAttributeValue()

    @JvmStatic
    fun toAttribute(response: CategoryAttributeResponse?) = response.toAttribute()

    /**
     * A null list also reaches the extension as its receiver.
     */
    @JvmStatic
    fun toWholesalePriceRequests(wholesalePrices: List<WholesalePriceUiModel>?) = wholesalePrices.toWholesalePriceRequests()

    @JvmStatic
    fun toPreOrderRequest(preOrder: ProductPreOrderUiModel?) = preOrder.toPreOrderRequest()

    /**
     * Calls the same extension as toImageLocationMap, so the two always return the same result.
     */
    @JvmStatic
    fun toImageMap(images: List<ProductCreationImageModel>) = images.toImageLocationMap()

    /**
     * The five arguments are passed in order to buildModifiedPickupPointRequests.
     */
    @JvmStatic
    fun toWholesaleRequests(
        item: ProductItemUiModel,
        mappedAddPickupPoints: List<ProductItemPickupPoint>,
        wholesaleConfigurationEnabled: Boolean,
        isPriceChanged: Boolean,
        disableSynchronizeStock: Boolean,
    ) = buildModifiedPickupPointRequests(item, mappedAddPickupPoints, wholesaleConfigurationEnabled, isPriceChanged, disableSynchronizeStock)

    /**
     * The wholesale flag is passed on as the extension's only argument.
     */
    @JvmStatic
    fun toPriceRequests(wholesalePrices: List<WholesalePriceUiModel>?, wholesaleConfigurationEnabled: Boolean) =
        wholesalePrices.toWholesalePriceRequestList(wholesaleConfigurationEnabled)
}
