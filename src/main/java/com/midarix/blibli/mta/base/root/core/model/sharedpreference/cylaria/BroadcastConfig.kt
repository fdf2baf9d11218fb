/*
 * Holds an on/off flag and its broadcast menus. By default the flag is off and the list is empty.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria

data class BroadcastConfig(
    val enabled: Boolean = false,
    val menus: List<BroadcastMenu> = emptyList()
)
