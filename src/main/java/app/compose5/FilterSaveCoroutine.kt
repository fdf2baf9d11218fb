package app.compose5

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
class FilterSaveCoroutine(
    val scope: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is unused; the call only delegates to scope.show().
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.show()
    }
}
