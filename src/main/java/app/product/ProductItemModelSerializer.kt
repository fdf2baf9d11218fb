/*
 * Encodes and decodes ProductItemModel by hand through the kotlinx.serialization structure encoder
 * and decoder. The descriptor declares images, noVariant and upcCode as optional elements 0, 1 and
 * 2. deserialize, serialize and childSerializers all address fields by those indices, so all three
 * must keep the same order. Decoding fills absent fields with the model's defaults, and encoding
 * leaves out values equal to those defaults unless the format asks for them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProductItemModelSerializer : GeneratedSerializer<ProductItemModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "com.midarix.blibli.kmp.product.score.model.ProductItemModel"
        ) {
        // Slot 0 of ProductItemModel.serializers is the list serializer for images.
        element("images", ProductItemModel.serializers[0]!!.descriptor, isOptional = true)
        element("noVariant", Boolean.serializer().descriptor, isOptional = true)
        element("upcCode", String.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ProductItemModel.serializers[0]!!,
        Boolean.serializer(),
        String.serializer(),
    )

    /**
     * Reads elements until DECODE_DONE, in whatever order the input gives them. For noVariant and
     * upcCode, a repeated element overwrites the earlier one, and any index outside 0 to 2 throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ProductItemModel {
        val composite = decoder.beginStructure(descriptor)
        val serializers = ProductItemModel.serializers
        var images: List<ProductVariantDetailImageModel>? = null
        var noVariant = false
        var upcCode: String? = null
        var loop = true
        // Bit i is set once element i is read. Only bit 1 is checked, because the noVariant local
        // starts at false while the model default is true. For input holding just upcCode, bits is
        // 4 and bit 1 is clear, so noVariant becomes true.
        var bits = 0
        while(loop) {
            val index = composite.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    images = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!, images) as List<ProductVariantDetailImageModel>?
                    bits = bits or (1 shl 0)
                }
                1 -> {
                    noVariant = composite.decodeBooleanElement(descriptor, 1)
                    bits = bits or (1 shl 1)
                }
                2 -> {
                    upcCode = composite.decodeStringElement(descriptor, 2)
                    bits = bits or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Fields missing from the input take the model's default values
        return ProductItemModel(images ?: emptyList(), if ((bits and (1 shl 1)) != 0) noVariant else true, upcCode ?: "")
    }

    /**
     * A field is skipped when it equals its default and shouldEncodeElementDefault returns false:
     * an empty images list, noVariant true, or an empty upcCode.
     */
    override fun serialize(encoder: Encoder, value: ProductItemModel) {
        val composite = encoder.beginStructure(descriptor)
        if (!composite.shouldEncodeElementDefault(descriptor, 0) && value.images == emptyList<ProductVariantDetailImageModel>()) {
            // Do nothing
        } else {
            composite.encodeSerializableElement(descriptor, 0, ProductItemModel.serializers[0] as KSerializer<List<ProductVariantDetailImageModel>>, value.images)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 1) && value.noVariant) {
            // Do nothing
        } else {
            composite.encodeBooleanElement(descriptor, 1, value.noVariant)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 2) && value.upcCode == "") {
            // Do nothing
        } else {
            composite.encodeStringElement(descriptor, 2, value.upcCode)
        }
        composite.endStructure(descriptor)
    }
    /**
     * The model has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
