/*
 * Describes a new calendar by owner account details, access level and time zone, with visible and
 * primary defaulting to true.
 */
package com.midarix.blibli.mta.lib.model.calendar

data class AddCalendarModel(
    val name: String,
    val accountName: String,
    val ownerAccount: String,
    val accountType: String,
    val accessLevel: Int,
    val visible: Boolean = true,
    val primary: Boolean = true,
    val timeZone: String
)
