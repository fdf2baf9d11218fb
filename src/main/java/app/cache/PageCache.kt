/*
 * Queues page requests in an observable Compose list. Each request is added only after its entry
 * has been read on the IO dispatcher inside a launched coroutine. Priority decides where it lands,
 * and with unique set, a nonzero-priority request whose value is already queued is dropped.
 */
package app.cache

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.page.PageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageCache(private val unique: Boolean) {
    private val pending = SnapshotStateList<PageRequest>()
    /**
     * Returns a plain copy, so callers can iterate without seeing later changes.
     */
    val snapshot get() = pending.toList()

    // Priority 0 goes right behind the head of the queue; any other priority goes to the end.
    fun enqueue(coroutineScope: CoroutineScope, request: PageRequest, priority: Int, context: Context) {
        if (priority != 0) {
            val idx: Int = pending.indexOfFirst { it.value == request.value }
            // Duplicates are matched by value and checked only on this path, so priority 0
            // requests are never rejected.
            if (unique && idx > -1) return

            coroutineScope.launch {
                fetchAndEmit(request, context) { _ ->
                    pending.add(request) // send to end of queue
                }
            }
            return
        }

        // Emptiness is read before the fetch. On an empty list, inserting at index 1 would be out
        // of range, so the request is appended instead.
        if (pending.isNotEmpty()) {
            coroutineScope.launch {
                fetchAndEmit(request, context) { _ ->
                    pending.add(1, request) // insert second in queue
                }
            }
        } else {
            coroutineScope.launch {
                fetchAndEmit(request, context) { _ ->
                    pending.add(request) // send to end of queue
                }
            }
        }
    }

    private suspend fun fetchAndEmit(
        request: PageRequest,
        context: Context,
        emitPair: (Pair<String, Long>) -> Unit
    ) {
        val (path, duration) = withContext(Dispatchers.IO) {
            readEntry(context, request)
        }

        emitPair(path to duration)
    }
}
