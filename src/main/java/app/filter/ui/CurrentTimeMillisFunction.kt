/*
 * Supplies the wall-clock time in milliseconds as a zero-argument function object.
 */
package app.filter.ui

object CurrentTimeMillisFunction: () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()
}
