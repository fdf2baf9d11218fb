package app.text

/**
 * Null-safe checks on text: a null value counts as empty and blank.
 */
object TextChecks {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** True when there is at least one character. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** True when a value was given: not null and not empty. */
    @JvmStatic
    fun hasValue(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
