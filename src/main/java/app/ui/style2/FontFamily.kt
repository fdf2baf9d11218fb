/*
 * Names the typeface token for body text and for titles, and both default to the same token
 * string.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class FontFamily(
    @SerializedName("body-text") val bodyText: String = "typeface.blibli",
    @SerializedName("title") val title: String = "typeface.blibli",
)
