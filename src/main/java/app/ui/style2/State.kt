/*
 * Gson model holding one optional value per state key, such as default, inv, disabled, high, med
 * and low; a state is null when not set.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

/**
 * The key for invDisabled is the hyphenated inv-disabled, unlike the other single-word keys.
 */
data class State(
    @SerializedName("default")
    val default: JsonMember? = null,
    @SerializedName("inv")
    val inv: JsonMember? = null,
    @SerializedName("inv-disabled")
    val invDisabled: JsonMember? = null,
    @SerializedName("high")
    val high: JsonMember? = null,
    @SerializedName("low")
    val low: JsonMember? = null,
    @SerializedName("disabled")
    val disabled: JsonMember? = null,
    @SerializedName("med")
    val med: JsonMember? = null
)
