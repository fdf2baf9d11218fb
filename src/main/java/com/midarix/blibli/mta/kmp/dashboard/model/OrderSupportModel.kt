/*
 * Holds an optional review reminder quota and return count, both null by default.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class OrderSupportModel(
    val reviewReminderQuota: Long? = null,
    val returnCount: Long? = null
)
