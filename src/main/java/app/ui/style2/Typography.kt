/*
 * Gson model for a text style, keeping most values as raw strings.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

/**
 * letterSpacing is a percent string ("0%" by default); lineHeight, fontSize and fontWeight have no
 * defaults, so Kotlin callers must pass them.
 */
data class Typography(
    @SerializedName("fontFamily")
    val fontFamily: String = "title",
    @SerializedName("paragraphSpacing")
    val paragraphSpacing: String = "0",
    @SerializedName("textCase")
    val textCase: String = "none",
    @SerializedName("letterSpacing")
    val letterSpacing: String = "0%",
    @SerializedName("lineHeight")
    val lineHeight: String,
    @SerializedName("fontSize")
    val fontSize: String,
    @SerializedName("textDecoration")
    val textDecoration: String = "none",
    @SerializedName("fontWeight")
    val fontWeight: Int
)
