/*
 * Holds one feature entry; `active` and `toggled` are `var`, so an instance can change in place.
 */
package com.midarix.blibli.mta.setting.model

data class SettingUiModel(
    val featureCode: String = "",
    val featureName: String = "",
    var active: Boolean = false,
    var toggled: Boolean = false,
)
