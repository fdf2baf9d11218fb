/*
 * Adapts a search option to a dropdown item, exposing its code and text with null read as empty.
 */
package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel

data class SearchType(val searchTypeCode: String? = null, val searchTypeText: String? = null) : DropDownItemUiModel {
    override val itemId: String get() = searchTypeCode.orEmpty()
    override val itemText: String get() = searchTypeText.orEmpty()
}
