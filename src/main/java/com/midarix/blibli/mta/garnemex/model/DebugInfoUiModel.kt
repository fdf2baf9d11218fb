/*
 * Pairs a fixed name with a string value that can be reassigned.
 */
package com.midarix.blibli.mta.garnemex.model

data class DebugInfoUiModel(
    val name: String,
    var value: String
)
