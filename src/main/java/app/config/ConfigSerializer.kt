/*
 * Reads and writes AccessMapModel through kotlinx.serialization, handling its two required string
 * fields by element index instead of by name. The file-level suppression allows use of the
 * library's internal API, such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
 * The descriptor defines the element order 0 = appAccess and 1 = webAccess. deserialize, serialize
 * and childSerializers all depend on that order. On decode, a bit mask records which fields
 * arrived, and decoding fails unless both did.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ConfigSerializer: GeneratedSerializer<AccessMapModel> {
  /**
   * The second argument to addElement is false, which marks each element as non-optional. That is
   * why deserialize rejects input that lacks either field.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.midarix.blibli.kmp.storage.access.model.AccessMapModel", this, 2).apply {
    addElement("appAccess", false)
    addElement("webAccess", false)
  }

  override fun deserialize(decoder: Decoder): AccessMapModel {
    var appAccess: String? = null
    var webAccess: String? = null
    // Bit 0x01 means appAccess was read and bit 0x02 means webAccess was read. For example, input
    // holding only appAccess leaves bits = 0x01, and 0x01 and 0x03 = 0x01, which is not 0x03, so
    // the missing-field exception is thrown.
    var bits = 0
    decoder.decodeStructure(descriptor) {
      var done = false
      while (!done) {
        // The loop runs until the decoder reports DECODE_DONE. Any index other than 0 or 1 raises
        // UnknownFieldException. A repeated key overwrites the earlier value and sets the same bit
        // again.
        with(decodeElementIndex(descriptor)) {
          when (this) {
            CompositeDecoder.DECODE_DONE -> {
              done = true
            }
            0 -> {
              appAccess = decodeStringElement(descriptor, 0)
              bits = bits or 0x01
            }
            1 -> {
              webAccess = decodeStringElement(descriptor, 1)
              bits = bits or 0x02
            }
            else -> throw UnknownFieldException(this)
          }
        }
      }
    }
    // Both fields are required
    if (0x03 != (bits and 0x03)) {
      throwMissingFieldException(bits, 0x03, descriptor)
    }
    // The mask check above means both locals are non-null when this line runs, so the !! operators
    // cannot throw here.
    return AccessMapModel(
      appAccess = appAccess!!,
      webAccess = webAccess!!
    )
  }

  /**
   * Elements are written in descriptor order, index 0 and then index 1, which matches the indices
   * deserialize expects.
   */
  override fun serialize(encoder: Encoder, value: AccessMapModel) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.appAccess)
      encodeStringElement(descriptor, 1, value.webAccess)
    }
  }

  /**
   * There is one String serializer per element, listed in descriptor index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer())
}
