package app.cylaria.mapping

import com.google.android.datatransport.runtime.EncodedPayload

/**
 * The event that ChatMessageMapper.build() assembles in its metadata-builder role: the values it
 * collects, in the order build() passes them (the transport runtime's event fields).
 */
class ChatMessageMetadata(
    val transportName: String?,
    val code: Int?,
    val encodedPayload: EncodedPayload?,
    val eventMillis: Long?,
    val uptimeMillis: Long?,
    val autoMetadata: HashMap<String, String>?,
    val productId: Int?,
    val pseudonymousId: String?,
    val experimentIdsClear: ByteArray?,
    val experimentIdsEncrypted: ByteArray?,
)
