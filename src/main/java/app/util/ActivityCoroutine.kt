package app.util

import android.app.Activity
import app.share.dialog.OpenPickupPointSheetCoroutine
import kotlinx.coroutines.CoroutineScope

/** Coroutine body, launched in [activity]'s lifecycle scope, that opens the pickup point sheet over it. */
class ActivityCoroutine(
    private val activity: Activity,
    private val openSheet: OpenPickupPointSheetCoroutine,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        openSheet()
    }
}
