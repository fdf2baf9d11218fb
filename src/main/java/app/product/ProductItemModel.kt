/*
 * Product item with images, a noVariant flag and a UPC code, which ProductItemModelSerializer
 * encodes and decodes.
 */
package app.product

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ProductItemModelSerializer::class)
data class ProductItemModel(
    val images: List<ProductVariantDetailImageModel> = emptyList(),
    val noVariant: Boolean = true,
    val upcCode: String = ""
) {
    companion object {
        /**
         * Indexed by element position; slots 1 and 2 are null because those fields are primitives.
         */
        internal val serializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(ProductVariantDetailImageModelSerializer), null, null)
    }
}
