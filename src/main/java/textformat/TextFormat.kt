package textformat

import java.util.Locale

/**
 * Every space-separated word in lower case with its first letter in upper case, e.g. "WRONG ITEM"
 * gives "Wrong Item". Casing uses Locale.ROOT, so it does not depend on the device language.
 */
fun capitalizeWords(text: String): String =
    text.split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
