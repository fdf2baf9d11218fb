/*
 * Acts as the picker callback: it checks the result against settings.maximumUpload, then forwards
 * it to Collections2.handleUris with onResult. Modes 0 and 1 expect a list of URIs and trim it to
 * the room left in the selection; mode 2 and any other value expect a single URI. Exceeding the
 * limit only fires onLimitExceeded and never blocks forwarding.
 */
package app.datepicker2

import android.content.Context
import android.net.Uri
import app.cache.PageCache
import app.ui.util.ListFactory
import bli.upload.BliUploaderInput
import coroutines.CoroutineContextHolder
import util.Collections2

/**
 * 媒体上传的任务，支持单张/批量选择，且对上传数量做校验。
 */
class MediaUploadTask(
    private val settings: BliUploaderInput,
    private val repository: CoroutineContextHolder,
    private val context: Context,
    private val selection: PageCache,
    private val onResult: (Uri?) -> Unit,
    private val onLimitExceeded: (() -> Unit)?,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * The cast fails with ClassCastException when input is not the shape the mode expects.
     */
    override fun invoke(input: Any?) {
        when (mode) {
            MODE_CONTENT_MULTI -> {
                val uris = input as List<Uri?>
                // A null maximumUpload skips both the trimming and the limit check.
                val max = settings.maximumUpload?.toInt()
                var limitedUris: List<Uri?> = uris
                if (max != null) {
                    // 只保留还可添加的数量
                    val remaining = max - selection.getSnapshot().size
                    // If the selection already holds max or more, remaining is zero or negative
                    // and is clamped to zero so nothing is kept; with max 9, 7 selected and 5 picked,
                    // only 2 are kept.
                    limitedUris = uris.take(remaining.coerceAtLeast(0))
                }
                if (max != null) {
                    // The check uses the untrimmed count: with max 9, 7 selected and 5 picked,
                    // total is 12, so onLimitExceeded fires even though the 2 kept URIs still go
                    // to handleUris.
                    val total = selection.getSnapshot().size + uris.size
                    if (total > max || uris.size > max) {
                        onLimitExceeded?.invoke()
                    }
                }
                Collections2.handleUris(repository, context, settings, limitedUris, selection, onResult)
            }

            // Identical trimming and checking to MODE_CONTENT_MULTI; only the selecting constant
            // differs.
            MODE_PICK_MULTI -> {
                val uris = input as List<Uri?>
                val max = settings.maximumUpload?.toInt()
                var limitedUris: List<Uri?> = uris
                if (max != null) {
                    // 只保留还可添加的数量
                    val remaining = max - selection.getSnapshot().size
                    limitedUris = uris.take(remaining.coerceAtLeast(0))
                }
                if (max != null) {
                    val total = selection.getSnapshot().size + uris.size
                    if (total > max || uris.size > max) {
                        onLimitExceeded?.invoke()
                    }
                }
                Collections2.handleUris(repository, context, settings, limitedUris, selection, onResult)
            }

            MODE_CONTENT_SINGLE -> {
                val uri = input as Uri?
                val addCount = if (uri != null) 1 else 0
                val max = settings.maximumUpload?.toInt()
                if (max != null) {
                    // A null URI counts as zero, so with 9 of 9 selected a null input stays silent
                    // while a real one makes total 10 and fires the callback.
                    val total = selection.getSnapshot().size + addCount
                    if (total > max) {
                        onLimitExceeded?.invoke()
                    }
                }
                val uris = ListFactory.of(uri)
                Collections2.handleUris(repository, context, settings, uris, selection, onResult)
            }

            else -> {
                // Every mode other than 0, 1 and 2 lands here and behaves exactly like
                // MODE_CONTENT_SINGLE.
                val uri = input as Uri?
                val addCount = if (uri != null) 1 else 0
                val max = settings.maximumUpload?.toInt()
                if (max != null) {
                    val total = selection.getSnapshot().size + addCount
                    if (total > max) {
                        onLimitExceeded?.invoke()
                    }
                }
                val uris = ListFactory.of(uri)
                Collections2.handleUris(repository, context, settings, uris, selection, onResult)
            }
        }
    }

    private companion object {
        const val MODE_CONTENT_MULTI = 0
        const val MODE_PICK_MULTI = 1
        const val MODE_CONTENT_SINGLE = 2
    }
}
