package directreturn.viewmodel

/**
 * Suspends until the updated filter is emitted to the state flow.
 */
internal suspend fun ReturnSearchViewModelV2.setFilterKeyword(keyword: String) {
    // The copy is built from a single read of value, so an update made by someone else in between
    // is overwritten.
    val filterState = filterModelState
    val current = filterState.value
    // Keeps the first four and the last field, clears the others and sets the keyword.
    val updatedFilter = current.copy(
        current.component1(),
        current.component2(),
        current.component3(),
        current.component4(),
        null,
        keyword,
        null,
        null,
        null
    )
    filterState.emit(updatedFilter)
}
