/*
 * Holds the alias layer of a design-token tree as Gson reads it, with each field bound to the JSON
 * key named in its SerializedName. Most fields are nested token groups, while typography is a map
 * from style name to Typography.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class AliasToken(
    @SerializedName("typography") val typography: Map<String, Typography>,
    @SerializedName("shadow") val shadow: Shadow,
    @SerializedName("scrim") val scrim: Scrim,
    @SerializedName("neutral") val neutral: Neutral,
    @SerializedName("danger") val danger: StatusTheme,
    @SerializedName("border-radius") val borderRadius: BorderRadius,
    @SerializedName("spacing") val spacing: Spacing,
    @SerializedName("size") val size: SizeAlias,
    @SerializedName("alert") val alert: StatusTheme,
    @SerializedName("success") val success: StatusTheme,
    @SerializedName("font-family") val fontFamily: FontFamily,
    @SerializedName("opacity") val opacity: Opacity,
    @SerializedName("info") val info: StatusTheme,
    @SerializedName("brand") val brand: Brand,
)
