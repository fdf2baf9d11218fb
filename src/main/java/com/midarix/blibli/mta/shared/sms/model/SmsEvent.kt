/*
 * Pairs an optional SMS status with a message text that cannot be null.
 */
package com.midarix.blibli.mta.shared.sms.model

data class SmsEvent(
    val status: SmsStatusEnum?,
    val message: String,
)
