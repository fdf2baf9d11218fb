/*
 * Maps each border-radius step name used in the JSON, such as 2xl or ms, to the name of a size
 * token. The defaults supply those token names when the object is built in Kotlin without
 * arguments.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

/**
 * The defaults rise from size0 for zero through size120 for 6xl, so a larger step name points to a
 * larger-numbered size token.
 */
data class BorderRadius(
    @SerializedName("ms") val radiusMs: String = "size30",
    @SerializedName("2xl") val radius2Xl: String = "size80",
    @SerializedName("2xls") val radius2Xls: String = "size75",
    @SerializedName("ls") val radiusLs: String = "size50",
    @SerializedName("3xl") val radius3Xl: String = "size90",
    @SerializedName("4xl") val radius4Xl: String = "size100",
    @SerializedName("5xl") val radius5Xl: String = "size110",
    @SerializedName("6xl") val radius6Xl: String = "size120",
    @SerializedName("l") val radiusL: String = "size60",
    @SerializedName("2xs") val radius2Xs: String = "size5",
    @SerializedName("m") val radiusM: String = "size40",
    @SerializedName("s") val radiusS: String = "size20",
    @SerializedName("xl") val radiusXl: String = "size70",
    @SerializedName("xs") val radiusXs: String = "size10",
    @SerializedName("circle") val radiusCircle: String = "",
    @SerializedName("zero") val radiusZero: String = "size0",
    @SerializedName("3xs") val radius3Xs: String = "size1",
)
