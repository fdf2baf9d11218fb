/*
 * Gson model pairing two shadow attribute sets, read from the default and med keys.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class Shadow(
    @SerializedName("default")
    val default: ShadowAttributes,
    @SerializedName("med")
    val med: ShadowAttributes,
)
