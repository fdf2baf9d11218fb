package text

import text.escape.StringEscapes

/**
 * The text of a discussion answer as it is shown: its Java escapes (\n, \", \uXXXX, octal) turned back into
 * characters (app.syvilia.SyviLiaObserver decodes the masked answer with it).
 */
fun decodeText(text: String): String = StringEscapes.unescapeJava(text)
