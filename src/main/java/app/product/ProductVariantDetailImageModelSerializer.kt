/*
 * Encodes and decodes ProductVariantDetailImageModel by hand as a structure of two optional
 * booleans, valid at index 0 and commonImage at index 1. deserialize reads elements until
 * DECODE_DONE, keeps false for any it does not see, and rejects other indices with
 * UnknownFieldException. serialize skips a false field unless the format asks for defaults to be
 * encoded, so a model with both flags false can come out as an empty structure.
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
object ProductVariantDetailImageModelSerializer : GeneratedSerializer<ProductVariantDetailImageModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "com.midarix.blibli.kmp.product.score.model.ProductVariantDetailImageModel"
        ) {
        element("valid", Boolean.serializer().descriptor, isOptional = true)
        element("commonImage", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * Same order as the descriptor elements: index 0 is valid and index 1 is commonImage.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Boolean.serializer(),
    )

    /**
     * If an index repeats, the last occurrence wins, because each read simply overwrites the
     * local.
     */
    override fun deserialize(decoder: Decoder): ProductVariantDetailImageModel {
        val composite = decoder.beginStructure(descriptor)
        // Both fields default to false when absent
        var valid = false
        var commonImage = false
        var loop = true
        while(loop) {
            val index = composite.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    valid = composite.decodeBooleanElement(descriptor, 0)
                }
                1 -> {
                    commonImage = composite.decodeBooleanElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments are passed by position, valid then commonImage, so they must follow the
        // model's constructor order.
        return ProductVariantDetailImageModel(valid, commonImage)
    }

    override fun serialize(encoder: Encoder, value: ProductVariantDetailImageModel) {
        val composite = encoder.beginStructure(descriptor)
        if (!composite.shouldEncodeElementDefault(descriptor, 0) && !value.valid) {
            // Do nothing
        } else {
            composite.encodeBooleanElement(descriptor, 0, value.valid)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 1) && !value.commonImage) {
            // Do nothing
        } else {
            composite.encodeBooleanElement(descriptor, 1, value.commonImage)
        }
        composite.endStructure(descriptor)
    }
    /**
     * The model has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
