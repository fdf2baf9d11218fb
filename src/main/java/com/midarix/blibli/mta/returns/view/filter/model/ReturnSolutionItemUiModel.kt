/*
 * Adapts one return solution for a dropdown, using its code as the item id and its wording as the
 * shown text.
 */
package com.midarix.blibli.mta.returns.view.filter.model

import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel

data class ReturnSolutionItemUiModel(
    val code: String,
    val wording: String,
    val selected: Boolean = false
) : DropDownItemUiModel {
    override val itemId: String get() = code
    override val itemText: String get() = wording
}
