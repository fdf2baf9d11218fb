/*
 * Supplies fixed text and title from constructor values to BaseDropdownUiModel, and always reports
 * new as null.
 */
package com.midarix.blibli.mta.lib.blue3.model

class DropdownUiModel(
    private val dropdownText: String,
    private val dropdownTitle: String
) : BaseDropdownUiModel() {
    override val text: String
        get() = dropdownText

    override val title: String
        get() = dropdownTitle

    override val new: Boolean?
        get() = null
}
