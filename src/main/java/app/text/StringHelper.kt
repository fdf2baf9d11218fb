package app.text

/**
 * Small null-safe string helpers.
 */
object StringHelper {

    @JvmStatic
    fun valueOrEmpty(value: String?): String = value.orEmpty()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** True when there is at least one character. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** The first [count] characters of [text], or all of it when shorter; null stays null. */
    @JvmStatic
    fun left(count: Int, text: String?): String? = text?.take(count)

    /** Appends [first] and [second] to [builder] and returns the builder's whole text. */
    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()
}
