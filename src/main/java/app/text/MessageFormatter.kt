package app.text

/** Builds log and label texts from parts. */
object MessageFormatter {

    /** The parts joined with nothing between them; a null part is written as "null". */
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }
}
