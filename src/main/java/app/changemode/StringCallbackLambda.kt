package app.changemode

/**
 * Passes the string to the callback; kind 5 instead passes the other of "WHATSAPP" and "SMS".
 */
class StringCallbackLambda(val kind: Int, val disbursementMethod: String, val callback: (String) -> Unit): () -> Unit {
    /**
     * This constructor always uses kind 5, the switching behaviour.
     */
    constructor(disbursementMethod: String, callback: (String) -> Unit) : this(5, disbursementMethod, callback)

    override fun invoke() =
        when (kind) {
            // Any value other than "WHATSAPP", including "SMS" or an empty string, switches to
            // "WHATSAPP".
            5 ->
                callback(
                    if
                        (disbursementMethod == "WHATSAPP")
                        "SMS"
                    else
                        "WHATSAPP"
                )
            else ->
                callback(disbursementMethod)
        }

}
