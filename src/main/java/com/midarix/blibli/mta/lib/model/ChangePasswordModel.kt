/*
 * Password-change data, where every string defaults to null and passwordExpired to false.
 */
package com.midarix.blibli.mta.lib.model

data class ChangePasswordModel(
    val username: String? = null,
    val password: String? = null,
    val newPassword: String? = null,
    val token: String? = null,
    val passwordExpired: Boolean = false,
)
