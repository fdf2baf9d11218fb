/*
 * Gson model for a scrim, holding its background as one JSON member.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class Scrim(
    @SerializedName("background")
    val background: JsonMember,
)
