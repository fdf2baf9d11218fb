/*
 * Gson-mapped notification record; every field is nullable and defaults to null, so missing JSON
 * keys leave them null.
 */
package com.midarix.blibli.mta.lib.model.response.notification

import com.google.gson.annotations.SerializedName

/**
 * title and message map string keys to nullable strings, so a lookup may miss the key or return
 * null; sentDate and readDate are plain Long values with no stated unit.
 */
data class NotificationResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("storeCode")
    val storeCode: String? = null,
    @SerializedName("eventCode")
    val eventCode: String? = null,
    @SerializedName("sentDate")
    val sentDate: Long? = null,
    @SerializedName("read")
    val read: Boolean? = null,
    @SerializedName("readDate")
    val readDate: Long? = null,
    @SerializedName("imageLink")
    val imageLink: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: Map<String, String?>? = null,
    @SerializedName("message")
    val message: Map<String, String?>? = null,
    @SerializedName("appLink")
    val appLink: String? = null,
    @SerializedName("fileDownloadUrl")
    val fileDownloadUrl: String? = null
)
