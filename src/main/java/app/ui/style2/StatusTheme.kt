/*
 * Gson model for a status style: border, icon and text vary per state, while background uses
 * Background.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class StatusTheme(
    @SerializedName("border")
    val border: State,
    @SerializedName("background")
    val background: Background,
    @SerializedName("icon")
    val icon: State,
    @SerializedName("text")
    val text: State
)
