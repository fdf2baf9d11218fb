/*
 * Wraps any non-null result value in a data class implementing BaseFragment.
 */
package app.result2

data class Success(val data: Any) : BaseFragment
