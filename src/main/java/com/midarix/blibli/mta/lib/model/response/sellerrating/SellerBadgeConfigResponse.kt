/*
 * Maps a badge code to its image URL, and both stay null when absent from JSON.
 */
package com.midarix.blibli.mta.lib.model.response.sellerrating

import com.google.gson.annotations.SerializedName

data class SellerBadgeConfigResponse(

	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("imageUrl")
	var imageUrl: String? = null)
