/*
 * Gson maps a JSON object into a key with two lists of codes. Every field defaults to empty when
 * the object is built without arguments.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import com.google.gson.annotations.SerializedName

data class SellerFeedbackV2KeyEvent(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("eventCodes")
    val eventCodes: List<String> = emptyList(),
    @SerializedName("recurringCodes")
    val recurringCodes: List<String> = emptyList(),
)
