package app.ui.modifier

/**
 * Image helpers for the product image upload: an image whose uri is not an http(s) address is a
 * file on the device that still has to be uploaded.
 */
object ClickableModifier {

    @JvmStatic
    fun isLocalUri(uri: String?): Boolean =
        uri != null && !uri.startsWith("http://", ignoreCase = true) && !uri.startsWith("https://", ignoreCase = true)
}
