package app.util4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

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
        // Coroutine cancellation is rethrown; any other Throwable is routed to catchBlock or
        // swallowed.
        tryBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        catchBlock?.invoke(t)
    } finally {
        finallyBlock?.invoke()
    }
}
