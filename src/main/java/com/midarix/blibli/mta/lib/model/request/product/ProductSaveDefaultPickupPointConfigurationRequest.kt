/*
 * Bundles pickup point codes and product settings, each with a flag saying whether it was updated;
 * all fields are mutable and null by default.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.midarix.blibli.mta.lib.model.ProductSettingModel
import com.google.gson.annotations.SerializedName

data class ProductSaveDefaultPickupPointConfigurationRequest(
    @SerializedName("pickupCodesUpdated")
    var isPickupCodesUpdated: Boolean? = null,
    @SerializedName("defaultConfigurationUpdated")
    var isDefaultConfigurationUpdated: Boolean? = null,
    @SerializedName("pickupCodes")
    var pickupCodes: List<String>? = null,
    @SerializedName("productSettings")
    var productSettings: ProductSettingModel? = null
)
