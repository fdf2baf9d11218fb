package app.exception

/**
 * Starts the work behind a pending result: it is handed the [ImageRequest] that completes that
 * result and returns a label describing the pending result, for debugging.
 */
fun interface ImageProcessor {
    fun attachCompleter(completer: ImageRequest): Any?
}
