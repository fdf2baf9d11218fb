package strings

/**
 * This text without its special characters, as the product form's attribute values, ids and codes are sent
 * (ProductMapperKt2): letters, digits, whitespace and ASCII punctuation stay, so ids and codes such as MTA-123_x are
 * kept whole; emoji, other symbols and control characters are dropped.
 */
fun String.nonSpecial(): String = filter { it.isLetterOrDigit() || it.isWhitespace() || it in ASCII_PUNCTUATION }

private const val ASCII_PUNCTUATION = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
