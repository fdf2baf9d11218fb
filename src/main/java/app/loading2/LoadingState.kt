/*
 * A LoadingStateType value that carries its loading type as a string field.
 */
package app.loading2

data class LoadingState(@JvmField val loadingType: String) : LoadingStateType
