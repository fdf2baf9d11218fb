/*
 * Dropdown entry that returns its constructor title and text and always reports null for getNew.
 */
package com.midarix.blibli.mta.lib.dls.model

class DropdownUiModel(private val dropDownTitle: String, private val dropDownText: String) :
    BaseDropdownUiModel() {

    override fun getTitle(): String =
        dropDownTitle
    override fun getText(): String =
        dropDownText
    override fun getNew(): Boolean? =
        null
}
