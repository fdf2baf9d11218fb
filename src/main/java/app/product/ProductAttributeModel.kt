/*
 * Describes a product attribute: its name, values and three flags.
 */
package app.product

data class ProductAttributeModel(
    val attributeName: String,
    val attributeValues: ArrayList<AttributeValueModel>,
    val basicView: Boolean,
    val required: Boolean,
    val skuValue: Boolean
)
