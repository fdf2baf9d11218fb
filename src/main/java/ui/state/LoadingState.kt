/*
 * List state for loading; type defaults to "noLoading".
 */
package ui.state

data class LoadingState(
    val type: String = "noLoading"
) : ListState {
    override fun toString(): String = "Loading(type=$type)"
}
