package app.product.edit2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the given id once for every value of the source flow
fun <T> Flow<T>.emitItem(id: Int?): Flow<Int?> = flow {
    // Each source value is turned into the same id, so the result completes only when the source
    // completes.
    collect { emit(id) }
}
