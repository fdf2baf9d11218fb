/*
 * Groups neutral colours by role. Border, icon and text are State objects, and background alone
 * may be null.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class Neutral(
    @SerializedName("border") val border: State,
    @SerializedName("background") val background: Background?,
    @SerializedName("icon") val icon: State,
    @SerializedName("text") val text: State
)
