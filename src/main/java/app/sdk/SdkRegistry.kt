package app.sdk

import android.net.Uri

/**
 * Small null-safe helpers shared by the screens: text defaults, file paths of picked images, stock
 * input parsing and upload content types.
 */
object SdkRegistry {

    /** The text itself, or "" when it is null. */
    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    /**
     * A business identity number (NIB) as shown on the store screens: the stored number, or "" when
     * there is none (no grouping or mask is given anywhere; the upload sheet reads "" as invalid).
     */
    @JvmStatic
    fun formatNibNumber(nibNumber: String?): String = nibNumber ?: ""

    /** The host screen's name, or "" when the host has none, so callers can fall back on blank. */
    @JvmStatic
    fun resolveScreenName(screenName: String?): String = screenName?.trim().orEmpty()

    /**
     * The file system path of a local image, from either a file:// uri or a plain path; text that
     * has no path part is returned as it is.
     */
    @JvmStatic
    fun getFilePath(uri: String): String = Uri.parse(uri).path ?: uri

    /** The stock typed into a field; blank or non-numeric text counts as 0. */
    @JvmStatic
    fun parseStock(text: CharSequence?): Int = parseInt(text)

    /** A whole number typed into a field; blank or non-numeric text counts as 0. */
    @JvmStatic
    fun parseInt(text: CharSequence?): Int = text?.toString()?.trim()?.toIntOrNull() ?: 0

    /** The picked file's mime type, or a generic binary type when the resolver knows none. */
    @JvmStatic
    fun resolveMimeType(mimeType: String?): String =
        if (mimeType.isNullOrBlank()) "application/octet-stream" else mimeType
}
