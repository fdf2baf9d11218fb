/*
 * Holds the JSON setup for Ktor content negotiation: jsonConfig sets four builder properties, and
 * contentNegotiation builds a Json from it through JsonFactory and registers a
 * kotlinx.serialization converter for application/json.
 */
package http.client.setup

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import json.JsonFactory
import kotlinx.serialization.json.JsonBuilder

object JsonContentConfigurer {
    val jsonConfig: (JsonBuilder) -> Unit = {
        it.apply {
            d = true
            c = true
            j = false
            b = false
        }
    }

    val contentNegotiation: (ContentNegotiation.Config) -> Unit = {
        it.apply {
            val json = JsonFactory.create(jsonConfig)
            register(ContentType.Application.Json, KotlinxSerializationConverter(json))
        }
    }
}
