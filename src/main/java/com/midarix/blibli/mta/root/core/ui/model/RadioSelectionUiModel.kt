package com.midarix.blibli.mta.root.core.ui.model

/**
 * Radio option whose code, name and description default to 0 and empty strings.
 */
data class RadioSelectionUiModel(
    override var code: Int = 0,
    override var name: String = "",
    override var description: String = ""
): BaseRadioSelectionUiModel()
