/*
 * A single token entry that pairs a value string with an integer opacity, as read from JSON.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class JsonMember(
    @SerializedName("value") val value: String,
    @SerializedName("opacity") val opacity: Int
)
