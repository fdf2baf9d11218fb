/*
 * Holds contact settings mapped by Gson: WhatsApp package, intent URI, initial message and phone
 * number, plus email BCC recipients; every field may be null.
 */
package com.midarix.blibli.mta.lib.model.config

import com.google.gson.annotations.SerializedName

data class ContactInfoConfig(
    @SerializedName("whatsAppPackageName") val whatsAppPackageName: String? = null,
    @SerializedName("whatsAppIntentUri") val whatsAppIntentUri: String? = null,
    @SerializedName("whatsAppInitialMessage") val whatsAppInitialMessage: String? = null,
    @SerializedName("whatsAppPhoneNumber") val whatsAppPhoneNumber: String? = null,
    @SerializedName("emailBccRecipients") val emailBccRecipients: List<String>? = null
)
