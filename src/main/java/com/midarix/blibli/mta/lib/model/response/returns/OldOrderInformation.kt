/*
 * Carries the details of the earlier order item that a return refers to, mapped by Gson from the
 * JSON keys named in each SerializedName.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and a
 * missing or null JSON key leaves that field null. deliveredDate is read through the Gson
 * instance's date handling, so its JSON format must match what that instance accepts.
 */
data class OldOrderInformation(
        @SerializedName("oldOrderId")
        val oldOrderId : String? = null,
        @SerializedName("oldOrderItemId")
        val oldOrderItemId : String? = null,
        @SerializedName("skuName")
        val skuName : String? = null,
        @SerializedName("packageId")
        val packageId : String? = null,
        @SerializedName("deliveredDate")
        val deliveredDate : Date? = null,
        @SerializedName("shippingWeight")
        val shippingWeight : Double? = null,
        @SerializedName("productPrice")
        val productPrice : Long? = null,
        @SerializedName("reason")
        val reason : String? = null,
        @SerializedName("detailInfo")
        val detailInfo : String?= null,
        @SerializedName("skuCode")
        val skuCode : String?= null,
        @SerializedName("totalPrice")
        val totalPrice : Long?= null,
        @SerializedName("productAdjustment")
        val productAdjustment : Double?= null,
        @SerializedName("merchantDeliveryType")
        val merchantDeliveryType : String?= null
)
