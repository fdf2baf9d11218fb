package app.util4

import kotlinx.coroutines.CoroutineScope

/**
 * Khối coroutine chạy [tryBlock]; lỗi được chuyển cho [catchBlock]
 * (không có [catchBlock] thì lỗi bị bỏ qua), [finallyBlock] luôn chạy sau cùng.
 */
fun TryCatchFinallyRunner(
    tryBlock: suspend () -> Unit,
    catchBlock: (suspend (Throwable) -> Unit)? = null,
    finallyBlock: (suspend () -> Unit)? = null
): suspend CoroutineScope.() -> Unit = {
    try {
        // Throwable is caught, so coroutine cancellation is also routed to catchBlock or swallowed
        // instead of rethrown.
        tryBlock()
    } catch (t: Throwable) {
        catchBlock?.invoke(t)
    } finally {
        finallyBlock?.invoke()
    }
}
