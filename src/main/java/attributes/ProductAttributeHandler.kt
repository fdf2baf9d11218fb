/*
 * Function object whose type picks one of two jobs on a ProductAttributeUiModel. Type 0 applies an
 * attribute detail response to the model and returns Unit. Any other type tests whether a given
 * attribute value matches the model's first value and returns the Boolean.
 */
package attributes

import app.product.mapper.toAttributeValueUiModels
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.AttributeDetailResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import retrofit2.Response

class ProductAttributeHandler(
    private val productAttributeUiModel: ProductAttributeUiModel,
    private val type: Int
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        return when (type) {
            // Applies the attribute detail response to the model
            0 -> {
                val response = input as Response<GdnRestSingleResponse<AttributeDetailResponse>>
                ApiResponses.checkSuccess(response)
                // Nothing changes when the body or its value is null.
                response.body().run {
                    this?.let {
                        it.value
                    }
                        ?.let { detail ->
                            detail.mandatory?.let { mandatory ->
                                if (productAttributeUiModel.required != mandatory) {
                                    // selected follows mandatory only when required changes value.
                                    // With required false and mandatory true, both become true; a
                                    // null mandatory leaves both untouched.
                                    productAttributeUiModel.selected = mandatory
                                }
                                productAttributeUiModel.required = mandatory

                            }
                            val responseAttributeValueList =
                                detail.attributeValues.toAttributeValueUiModels()
                            // Keeps the model's values, in the model's order, whose id appears in
                            // the response, taking the response's copy. Model ids a, b, c against
                            // response c, a give the response's a, then c.
                            productAttributeUiModel.attributeValues.map { productFilteredAttributeValue ->
                                responseAttributeValueList.run {
                                    this.firstOrNull { responseAttributeValue ->
                                        responseAttributeValue.id == productFilteredAttributeValue.id
                                    }
                                }
                            }.run {
                                this.filterNotNull().run {
                                    productAttributeUiModel.attributeValues = this.toMutableList()
                                }
                            }

                        }
                }
                Unit
            }
            // Whether the attribute matches the model's first attribute value
            else -> {
                // Only ids are compared; other fields of the two values are ignored.
                val attribute = input as AttributeValueUiModel
                attribute.id == productAttributeUiModel.attributeValues.firstOrNull()?.id.orEmpty()
            }
        }
    }
}
