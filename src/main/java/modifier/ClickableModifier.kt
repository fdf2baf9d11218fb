package modifier

/** Checks on what a web page hands the app's event tracker. */
object ClickableModifier {
    /**
     * Whether [name] can be sent as an analytics event name: 1 to 40 characters, starting with a
     * letter, then letters, digits or underscores (the analytics service's naming rule).
     */
    fun isValidEventName(name: String): Boolean =
        name.length in 1..40 && name[0].isLetter() && name.all { it.isLetterOrDigit() || it == '_' }
}
