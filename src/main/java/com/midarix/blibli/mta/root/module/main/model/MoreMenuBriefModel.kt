/*
 * Adapts a child menu entry to the dropdown model: the title is childMenuName, the new flag is
 * newMenu, and the text is always empty.
 */
package com.midarix.blibli.mta.root.module.main.model

import com.midarix.blibli.mta.lib.dls.model.BaseDropdownUiModel

data class MoreMenuBriefModel(
    val childMenuName: String = "",
    val newMenu: Boolean? = false
) : BaseDropdownUiModel() {
    override fun getNew(): Boolean? =
        newMenu

    override fun getTitle(): String =
        childMenuName

    override fun getText(): String =
        ""
}
