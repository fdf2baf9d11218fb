/*
 * Groups brand colours by status: alert, danger and success use ScrimBackground, info reuses
 * StatusTheme and neutral reuses Neutral.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("alert") val alert: ScrimBackground,
    @SerializedName("danger") val danger: ScrimBackground,
    @SerializedName("info") val info: StatusTheme,
    @SerializedName("neutral") val neutral: Neutral,
    @SerializedName("success") val success: ScrimBackground
)
