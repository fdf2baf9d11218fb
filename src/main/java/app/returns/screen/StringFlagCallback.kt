/*
 * Adapts a two-argument callback to a one-argument one, always passing true as the flag.
 */
package app.returns.screen

class StringFlagCallback(
    private val callback: (String, Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        callback(message, true)
    }
}
