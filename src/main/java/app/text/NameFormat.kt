package app.text

/**
 * A name as the address fields show it: the name itself, or an empty string when there is none (as the address's
 * dropdown text, Address.itemText, shows it).
 */
fun String?.formatName(): String = orEmpty()
