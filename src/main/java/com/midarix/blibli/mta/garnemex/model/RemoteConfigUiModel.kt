/*
 * Pairs a name with an optional Boolean and an optional string, both null by default.
 */
package com.midarix.blibli.mta.garnemex.model

data class RemoteConfigUiModel(
    val name: String,
    val boolean: Boolean? = null,
    val string: String? = null
)
