/*
 * Gson model wrapping a scrim's background as a set of per-state values.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class ScrimBackground(
    @SerializedName("background")
    val background: State
)
