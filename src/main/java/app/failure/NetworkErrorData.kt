/*
 * Holds a single path string, with data class equality and copy.
 */
package app.failure

data class NetworkErrorData(
    val path:String,
)
