package app.exception

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * The completer of a pending result that an [ImageProcessor] (a CallbackToFutureAdapter resolver)
 * is handed: androidx.concurrent's Completer.
 */
typealias ImageRequest = CallbackToFutureAdapter.Completer<Any?>
