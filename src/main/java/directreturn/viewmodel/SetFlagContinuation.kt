/*
 * Emits the given flag unchanged to mutableFetchState; nothing else is touched.
 */
package directreturn.viewmodel

private suspend fun ReturnListViewModel.setFlag(flag: Boolean) {
    mutableFetchState.emit(flag)
}
