/*
 * Loading makes one category-detail request and, in its map step, checks the response, then pairs
 * the category detail with a specification model built from the category's attributes and the
 * level-3 product's values. When the body or its value is missing, the pair carries a null detail
 * and an empty specification list.
 */
package app.productedit

import app.product.edit2.ProductEditRepository
import app.product.mapper.toAttributeUiModelWithFlags
import app.remoteconfig2.RemoteConfigHandler
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import io.reactivex.Observable

/**
 * The edit flows' category step (EditFlowUseCase.categoryAttributeLoader): the product's category
 * detail and a specification model holding the category's specification attributes (the ones the
 * add flow puts in the specification section: neither SKU-level nor variant-creating, family colour
 * and brand left out) filled with the level-3 product's values. The shipping fields are filled later
 * from the product itself (buildAddEditProductUiModel).
 */
class CategoryAttributeLoader(
    private val productRepository: ProductEditRepository,
    private val attributeCodes: RemoteConfigHandler,
) {
    /**
     * A null categoryId is requested as an empty id; anything thrown inside map, checkSuccess
     * included, reaches the subscriber as the Observable's error.
     */
    fun load(
        categoryId: String?,
        productLevel3Response: ProductLevel3Response,
    ): Observable<Pair<CategoryDetailResponse?, ProductSpecificationShippingUiModel>> =
        productRepository.getCategoryDetail(categoryId.orEmpty())
            .map { response ->
                ApiResponses.checkSuccess(response)
                val categoryDetail = response.body()?.value
                Pair(categoryDetail, toSpecificationShipping(categoryDetail, productLevel3Response))
            }

    private fun toSpecificationShipping(
        categoryDetail: CategoryDetailResponse?,
        productLevel3Response: ProductLevel3Response,
    ): ProductSpecificationShippingUiModel {
        val familyColorAttributeCode = attributeCodes.getFamilyColorAttributeCode()
        val brandAttributeCode = attributeCodes.getBrandAttributeCode()
        val productAttributes = productLevel3Response.attributes.orEmpty()
        val specificationAttributes = categoryDetail?.categoryAttributes.orEmpty()
            .filter {
                // Only attributes whose skuValue and variantCreation both equal false are kept; of
                // three attributes, one with skuValue true, one with variantCreation true and one
                // with both false, only the last stays.
                it.attributeCode != familyColorAttributeCode && it.attributeCode != brandAttributeCode &&
                    it.skuValue == false && it.variantCreation == false
            }
            .map { attribute ->
                attribute.toAttributeUiModelWithFlags(false).apply {
                    // Each product attribute with the same code adds one value model per entry of
                    // its values, so values ["Cotton", "Silk"] give two models sharing that
                    // attribute's code, id and name.
                    attributeValues = productAttributes
                        .filter { it.attributeCode == attribute.attributeCode }
                        .flatMap { productAttribute ->
                            productAttribute.values.orEmpty().map { productValue ->
                                AttributeValueUiModel().apply {
                                    attributeCode = productAttribute.attributeCode.orEmpty()
                                    value = productValue
                                    id = productAttribute.id.orEmpty()
                                    attributeName = productAttribute.attributeName.orEmpty()
                                }
                            }
                        }
                        .toMutableList()
                    // An attribute is selected only when the product gave at least one value for
                    // it.
                    selected = attributeValues.isNotEmpty()
                }
            }
            .toMutableList()
        return ProductSpecificationShippingUiModel(specificationAttributes = specificationAttributes)
    }
}
