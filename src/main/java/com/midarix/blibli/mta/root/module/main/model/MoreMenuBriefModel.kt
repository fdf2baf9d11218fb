package com.midarix.blibli.mta.root.module.main.model

import com.midarix.blibli.mta.lib.dls.model.BaseDropdownUiModel

data class MoreMenuBriefModel(
    val childMenuName: String = "",
    val newMenu: Boolean? = false
) : BaseDropdownUiModel() {
    override val new: Boolean?
        get() = newMenu

    override val title: String
        get() = childMenuName

    override val text: String
        get() = ""
}
