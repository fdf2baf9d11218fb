package app.compose5

class RetryLoader(private val stateHolder: r0.l1) {
    suspend fun load() {
        // Calls c on the state holder each time the retry runs.
        stateHolder.c()
    }
}
