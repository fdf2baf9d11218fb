/*
 * Gson deserializer that turns any JSON element into a byte stream of its UTF-8 JSON text.
 */
package com.midarix.blibli.mta.lib.api.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.ByteArrayInputStream
import java.lang.reflect.Type

class InputStreamTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // toString re-serializes the parsed tree in compact form, so the original whitespace is
        // not kept.
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        return ByteArrayInputStream(bytes)
    }

}
