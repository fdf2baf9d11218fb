/*
 * Describes one broadcast menu entry. Every field is nullable and defaults to null, and name and
 * desc are string-to-string maps.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria

data class BroadcastMenu(
    val deeplinkURI: String? = null,
    val desc: Map<String, String>? = null,
    val id: String? = null,
    val imageUrl: String? = null,
    val isActive: Boolean? = null,
    val name: Map<String, String>? = null,
    val trackerName: String? = null
)
