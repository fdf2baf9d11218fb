/*
 * Describes a background colour set as read from JSON. Default and med are non-null, while high,
 * low and disabled may be absent and then stay null.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class Background(
    @SerializedName("default") val default: JsonMember,
    @SerializedName("high") val high: JsonMember? = null,
    @SerializedName("low") val low: JsonMember? = null,
    @SerializedName("med") val med: JsonMember,
    @SerializedName("disabled") val disabled: JsonMember? = null,
    @SerializedName("opacity") private val opacity: Int = 0,
    @SerializedName("value") private val value: String? = null
)
