/*
 * Gson model for one shadow, read from JSON keys of the same names.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

/**
 * Spread stays a string with default "0", while the x, y and blur offsets are Doubles.
 */
data class ShadowAttributes(
    @SerializedName("opacity")
    val opacity: Int,
    @SerializedName("color")
    val color: String="gray0",
    @SerializedName("x")
    val x: Double=0.0,
    @SerializedName("y")
    val y: Double,
    @SerializedName("blur")
    val blur: Double,
    @SerializedName("spread")
    val spread: String="0",
)
