package encoding

import android.util.Base64

/**
 * Encodes text for passing into a web page's script as a single-quoted string argument: the UTF-8
 * bytes in Base64 without line breaks, so quotes and newlines in [data] cannot end the string.
 */
fun encodeData(data: String): String =
    Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
