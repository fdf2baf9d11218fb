/*
 * Joins five inputs into one EditFlowModel for the product held in productLevel3: category detail
 * paired with specification and shipping data, price and stock, regular and FBB pickup point
 * lists, and a vendor note. The typed Function5 signature lets the five values be passed in
 * together as one function call.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel

/**
 * productLevel3 may be null when the builder is created, but invoke asserts it non-null with !!,
 * so calling invoke while it is null throws NullPointerException.
 */
class EditFlowModelBuilder(val productLevel3: ProductLevel3Response?) :
    Function5<Pair<CategoryDetailResponse?, ProductSpecificationShippingUiModel>, ProductPriceAndStockModel, List<PickupPointUiModel>, List<PickupPointUiModel>, VendorNoteResponse?, EditFlowModel> {

    override fun invoke(
        categoryAndSpecificationShipping: Pair<CategoryDetailResponse?, ProductSpecificationShippingUiModel>,
        productItems: ProductPriceAndStockModel,
        pickupPoints: List<PickupPointUiModel>,
        fbbPickupPoints: List<PickupPointUiModel>,
        vendorNote: VendorNoteResponse?
    ): EditFlowModel {
        // A null category detail or vendor note keeps the model's empty default, while the shipping
        // model is required.
        val shipping = categoryAndSpecificationShipping.second
        // The pair's first slot is nullable, unlike its second, which is why only category is
        // given a fallback below.
        val category = categoryAndSpecificationShipping.first
        // the third and fourth constructor arguments keep their defaults
        return EditFlowModel(
            productLevel3!!,
            true,
            specificationShippingUiModel = shipping,
            productPriceAndStock = productItems,
            pickupPoints = pickupPoints,
            fbbPickupPoints = fbbPickupPoints,
            categoryDetailResponse = category ?: CategoryDetailResponse(),
            vendorNoteResponse = vendorNote ?: VendorNoteResponse()
        )
    }
}
