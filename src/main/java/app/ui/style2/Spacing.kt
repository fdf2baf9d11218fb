/*
 * Gson model mapping each named spacing step, from zero and 3xs up to 6xl, to a size token string
 * whose default names that token.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

/**
 * Steps do not follow key order: ms defaults to size30, between s (size20) and m (size40), and
 * 2xls to size75, between xl (size70) and 2xl (size80); since parameters are declared out of scale
 * order, positional construction must follow this declaration order.
 */
data class Spacing(
    @SerializedName("ms")
    val spacingMs: String="size30",
    @SerializedName("2xl")
    val spacing2Xl: String="size80",
    @SerializedName("2xls")
    val spacing2Xls: String="size75",
    @SerializedName("ls")
    val spacingLs: String="size50",
    @SerializedName("3xl")
    val spacing3Xl: String="size90",
    @SerializedName("4xl")
    val spacing4Xl: String="size100",
    @SerializedName("5xl")
    val spacing5Xl: String="size110",
    @SerializedName("6xl")
    val spacing6Xl: String="size120",
    @SerializedName("l")
    val spacingL: String="size60",
    @SerializedName("2xs")
    val spacing2Xs: String="size5",
    @SerializedName("m")
    val spacingM: String="size40",
    @SerializedName("s")
    val spacingS: String="size20",
    @SerializedName("xl")
    val spacingXl: String="size70",
    @SerializedName("xs")
    val spacingXs: String="size10",
    @SerializedName("zero")
    val spacingZero: String="size0",
    @SerializedName("3xs")
    val spacing3Xs: String="size1",
)
