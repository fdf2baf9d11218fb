package app.compose5

class RetryLoader(private val stateHolder: androidx.compose.material.ModalBottomSheetState) {
    suspend fun load() {
        // Hides the sheet each time the retry runs.
        stateHolder.hide()
    }
}
