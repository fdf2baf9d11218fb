/*
 * Carries one banner's inputs; only description has no default, and toString lists all eight
 * fields.
 */
package app.ui.compose

data class BannerInput(
    val label: String? = null,
    val description: String,
    val image: Int = 0,
    val isHtmlText: Boolean = false,
    val removable: Boolean = false,
    val status: Int = 0,
    val size: Int = 1,
    val type: Int = 0
) {
    override fun toString(): String =
        "BliBannerInput(label=$label, description=$description, image=$image, isHtmlText=$isHtmlText, " +
            "removable=$removable, status=$status, size=$size, type=$type)"
}
