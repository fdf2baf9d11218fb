/*
 * Groups display settings, an optional touch helper and a mutable item list into one value, so the
 * list's contents can be changed in place.
 */
package com.midarix.blibli.mta.moremenu.model

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

import androidx.recyclerview.widget.ItemTouchHelper

data class ReorderMoreMenuAdapterModel (
    val selectedLanguage: String,
    val sivaAssetImagePath: String,
    val itemTouchHelper: ItemTouchHelper?,
    val moreMenuItems: MutableList<MoreMenuItem>
)
