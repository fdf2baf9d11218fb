/*
 * Links a username and permissionCode to an order; an unset order stays -1.
 */
package com.midarix.blibli.mta.base.root.core.model.entity

data class MoreMenuOrderEntity(
    val username: String = "",
    val permissionCode: String = "",
    val order: Int = -1
)
