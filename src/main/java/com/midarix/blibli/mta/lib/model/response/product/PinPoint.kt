/*
 * A map coordinate whose nullable latitude and longitude default to 0.0.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class PinPoint(@SerializedName("latitude") var latitude: Double? = 0.0,
										@SerializedName("longitude") var longitude: Double? = 0.0)
