package com.midarix.blibli.mta.lib.dls.model

/**
 * title and text echo the constructor values; new is always null for this model.
 */
class DropdownUiModel(private val dropDownTitle: String, private val dropDownText: String) :
    BaseDropdownUiModel() {

    override val title: String
        get() = dropDownTitle
    override val text: String
        get() = dropDownText
    override val new: Boolean?
        get() = null
}
