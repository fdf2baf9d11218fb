package app.util4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.productlist.CollectFilterCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Khối coroutine chạy [block] mỗi khi [lifecycle] ở trạng thái STARTED
 * và huỷ nó khi rời khỏi trạng thái đó.
 *
 * @param lifecycle lifecycle cần theo dõi.
 * @param block việc cần chạy.
 */
fun RepeatOnStartedScope(
    lifecycle: Lifecycle,
    block: CollectFilterCoroutine
): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
}
