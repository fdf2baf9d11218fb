package app.util4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Khối coroutine chạy [block] mỗi khi [lifecycle] ở trạng thái RESUMED
 * và huỷ nó khi rời khỏi trạng thái đó.
 *
 * @param lifecycle lifecycle cần theo dõi.
 * @param block việc cần chạy.
 */
fun RepeatOnResumedScope(
    lifecycle: Lifecycle,
    block: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { block() }
}
