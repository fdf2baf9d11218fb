/*
 * Holds a business partner's profile as Gson reads it from JSON: identity and type, status flags,
 * activation date, pickup points, company details and product settings. Most fields are nullable
 * with null defaults, so an absent key leaves null.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.midarix.blibli.mta.lib.model.CompanyInformationModel
import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.lib.model.ProductSettingModel
import com.google.gson.annotations.SerializedName

data class BusinessPartnerProfileResponseModel(
    @SerializedName("businessPartnerCode")
    val businessPartnerCode: String? = null,
    @SerializedName("businessPartnerType")
    val businessPartnerType: String? = null,
    @SerializedName("pickupPoints")
    val pickupPoints: List<PickupPointModel>? = null,
    @SerializedName("activated")
    var activated: Boolean? = null,
    @SerializedName("viewable")
    var viewable: Boolean? = null,
    @SerializedName("markForDelete")
    var markForDelete: Boolean? = null,
    @SerializedName("merchantStatus")
    var merchantStatus: String? = null,
    @SerializedName("activationDate")
    var activationDate: String? = null,
    @SerializedName("businessPartnerName")
    var businessPartnerName: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("cncActivated")
    var cncActivated: Boolean? = null,
    @SerializedName("company")
    var company: CompanyInformationModel? = null,
    @SerializedName("productSettings")
    var productSetting: ProductSettingModel? = null,
    @SerializedName("multiDefaultAddressFlag")
    var multiDefaultAddressFlag: Boolean? = null,
    @SerializedName("bigProductFlag")
    var bigProductFlag: Boolean = true,
    @SerializedName("bopisFlag")
    var bopisFlag: Boolean = true,
    @SerializedName("faasActivated")
    val faasActivated : Boolean? = null
)
