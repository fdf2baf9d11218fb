package format

/** The text in lower case with its first letter in upper case ("PRODUCT Q&A" gives "Product q&a"); "" for null. */
fun toTitleCase(text: String?): String =
    text.orEmpty().lowercase().replaceFirstChar { it.uppercaseChar() }
