/*
 * Wraps SettingRequest entries in one body under the "subscriptions" key.
 */
package com.midarix.blibli.mta.lib.model.request.setting

import com.google.gson.annotations.SerializedName

data class SettingSubscriptionRequest(
    @SerializedName("subscriptions")
    val subscriptions: List<SettingRequest>
)
