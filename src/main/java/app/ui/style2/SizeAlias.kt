package app.ui.style2

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin makes a no-arg constructor and Gson keeps defaults for
 * missing keys. Values name size tokens rather than numbers, e.g. "m" resolves to "size40". The
 * "2xls" key ("size75") sits between "xl" and "2xl".
 */
data class SizeAlias(
    @SerializedName("ms")
    val sizeMs: String="size30",
    @SerializedName("2xl")
    val size2Xl: String="size80",
    @SerializedName("2xls")
    val size2Xls: String="size75",
    @SerializedName("ls")
    val sizeLs: String="size50",
    @SerializedName("3xl")
    val size3Xl: String="size90",
    @SerializedName("4xl")
    val size4Xl: String="size100",
    @SerializedName("5xl")
    val size5Xl: String="size110",
    @SerializedName("6xl")
    val size6Xl: String="size120",
    @SerializedName("l")
    val sizeL: String="size60",
    @SerializedName("2xs")
    val size2Xs: String="size5",
    @SerializedName("m")
    val sizeM: String="size40",
    @SerializedName("3xs")
    val size3Xs: String="size1",
    @SerializedName("s")
    val sizeS: String="size20",
    @SerializedName("xl")
    val sizeXl: String="size70",
    @SerializedName("xs")
    val sizeXs: String="size10",
    @SerializedName("zero")
    val sizeZero: String="size0",
) {
    /**
     * The text and layout size of the design system (dp; LookupUtils.getLayoutWidth reads it): the
     * medium step of the size scale, as dls.Dls.gaps() resolves it.
     */
    val fontSize: Int get() = dls.Dls.gaps().medium()
}
