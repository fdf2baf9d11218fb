/*
 * Flips the has-more flag by emitting the opposite of its current value.
 */
package app.cylaria.viewmodel

internal suspend fun CylaRiaListFilterViewModel.toggleHasMore() {
    hasMoreFlow.emit(!hasMoreStateFlow.value)
}
