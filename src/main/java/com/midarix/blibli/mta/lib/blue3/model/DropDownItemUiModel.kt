package com.midarix.blibli.mta.lib.blue3.model

/**
 * An entry of a dropdown list: the id that identifies the selection and the text shown for it.
 */
interface DropDownItemUiModel {
    val itemId: String
    val itemText: String
}
