/*
 * Passes each non-null URI to Collections2.resolveUri with an AlteZaDetailLambda that shares both
 * Ref holders, then calls onComplete once after the loop based on what those holders contain.
 */
package app.datepicker2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.activity.AlteZaDetailLambda
import app.cache.PageCache
import bli.upload.BliUploaderInput
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import util.Collections2

/**
 * 多图上传的协程执行器：逐个上传并汇总结果，最终通过回调返回。
 */
suspend fun mediaUploadCoroutine(
    items: List<Uri?>,
    didUploadAny: Ref.BooleanRef,
    onComplete: ((Uri?) -> Unit)?,
    lastUploaded: Ref.ObjectRef<Uri?>,
    contentResolver: ContentResolver?,
    settings: BliUploaderInput,
    selection: PageCache,
    repository: CoroutineScope,
    context: Context,
) {
    for (item in items) {
        if (item != null) {
            // The !! throws only if a non-null item appears while contentResolver is null; a list
            // of all nulls finishes without error.
            val resolver = contentResolver!!
            val observer = AlteZaDetailLambda(
                settings,
                selection,
                repository,
                item,
                context,
                didUploadAny,
                lastUploaded,
                1,
            )
            Collections2.resolveUri(resolver, item, observer)
        }
    }
    // Completion is skipped unless didUploadAny is true; lastUploaded is passed as it stands,
    // possibly null.
    if (didUploadAny.element) {
        onComplete?.invoke(lastUploaded.element)
    }
}
