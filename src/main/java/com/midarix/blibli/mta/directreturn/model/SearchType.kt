package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel

/**
 * Both fields are nullable; the dropdown accessors turn a missing code or text into an empty
 * string.
 */
data class SearchType(val searchTypeCode: String? = null, val searchTypeText: String? = null) : DropDownItemUiModel {
    override fun getItemId(): String = searchTypeCode.orEmpty()
    override fun getItemText(): String = searchTypeText.orEmpty()
}
