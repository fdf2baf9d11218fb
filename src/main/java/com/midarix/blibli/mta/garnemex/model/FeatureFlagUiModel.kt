/*
 * Pairs a fixed name with a Boolean value that can be reassigned.
 */
package com.midarix.blibli.mta.garnemex.model

data class FeatureFlagUiModel(
    val name: String,
    var value: Boolean
)
