/*
 * A single shared no-argument function that always returns null.
 */
package app.functions

object NullFunction0 : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
