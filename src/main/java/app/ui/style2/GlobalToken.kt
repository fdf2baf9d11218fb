/*
 * Holds the raw global tokens as flat maps from token name to value, with integers for size, font
 * size and line height and strings for colour.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class GlobalToken(
    @SerializedName("size") val size: Map<String, Int>,
    @SerializedName("color") val color: Map<String, String>,
    @SerializedName("font-size") val fontSize: Map<String, Int>,
    @SerializedName("lineHeight") val lineHeight: Map<String, Int>
)
