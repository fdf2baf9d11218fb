package app.encoding

import android.util.Base64

/**
 * The string's UTF-8 bytes in Base64 without line breaks, the form the OTP requests send the
 * phone number and email in (the reverse of app.util4.decodeBase64).
 */
fun String.toEncodedString(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
