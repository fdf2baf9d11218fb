/*
 * Copies one byte channel into a new channel and reports progress as it goes, and also holds a few
 * shared `PayloadMapper(1)` values and a helper that unwraps cancellation. `copyTo` starts a
 * writer coroutine that borrows a pooled buffer. It moves bytes part by part into the writer's
 * channel and passes the running total and the expected length to `onCopied`. When the source
 * closes, it closes the output with the same cause and recycles the buffer.
 */
package app.content2

import inbox.PayloadMapper
import pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

object ChannelCopy {

        /**
         * The returned channel is available at once while copying runs in the writer coroutine;
         * `autoFlush` makes each written part visible to the reader immediately.
         */
        fun ByteReadChannel.copyTo(
            context: CoroutineContext,
            size: Long?,
            onCopied: suspend (copied: Long, contentLength: Long) -> Unit
        ): ByteReadChannel = GlobalScope.writer(context, autoFlush = true) {
            val buffer = ByteArrayPool.borrow()

            try {
                // An unknown size is reported as -1, so a null `size` gives callbacks like
                // `onCopied(4096, -1)`.
                val contentLength = size ?: -1L
                var copied = 0L
                while (!this@copyTo.isClosedForRead) {
                    val part = this@copyTo.readAvailable(buffer, 0, buffer.size)
                    channel.writeFully(buffer, 0, part)
                    copied += part
                    onCopied(copied, contentLength)
                }
                val exception = this@copyTo.closedCause
                // Closing the output with the source's cause lets readers of the copy see the same
                // failure, or a normal end when the cause is null.
                channel.close(exception)
                // A source that closed cleanly without data still reports progress once.
                if (exception == null && copied == 0L) {
                    onCopied(copied, contentLength)
                }
            } finally {
                // Runs on normal completion, failure and cancellation alike, so the borrowed
                // buffer always goes back to the pool.
                ByteArrayPool.recycle(buffer)
            }
        }.channel

    val copyLock = PayloadMapper(1)

    val flushLock = PayloadMapper(1)

    val closeLock = PayloadMapper(1)

    val readLock = PayloadMapper(1)

    val writeLock = PayloadMapper(1)

    /**
     * Follows the cause chain past `CancellationException` wrappers and returns the first other
     * cause; for example, a cancellation caused by an `IOException` yields that `IOException`. If
     * the chain ends in null or loops on itself, the original `cause` is returned.
     */
    fun unwrapCancellation(cause: Throwable): Throwable {
        var current: Throwable? = cause
        while (current is CancellationException) {
            // An exception that is its own cause would loop forever.
            if (current == current.cause) {
                return cause
            }
            current = current.cause
        }
        return current ?: cause
    }
}
