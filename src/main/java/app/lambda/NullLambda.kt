/*
 * Function object whose every invocation returns null instead of Unit.
 */
package app.lambda

object NullLambda: () -> Unit? {
    override fun invoke(): Unit? {
        return null
    }

}
