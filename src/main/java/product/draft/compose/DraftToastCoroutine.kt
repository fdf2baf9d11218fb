/*
 * Shows the discard-success message only when options is true, then clears the loading flag;
 * otherwise nothing changes, loading included. Any earlier dispatch is dismissed first. A new one
 * holding a style-3, 5000 ms popup becomes DraftPatchDispatch.current and is also stored on the
 * instance.
 */
package product.draft.compose

import android.content.Context
import app.R
import app.coroutine2.SyviLia
import app.ui.MessagePopup
import java.lang.ref.WeakReference

internal fun maybeShowToast(instance: SyviLia, uiState: DraftViewState, options: Boolean) {
    if (!options) return
    val message = instance.activity.getString(R.string.draft_discard_success)
    val context = instance.context2
    DraftPatchDispatch.current?.dismiss()
    val dispatch = DraftPatchDispatch()
    dispatch.popup = MessagePopup(context, message, 5000L, 3)
    WeakReference<Context>(null)
    DraftPatchDispatch.current = dispatch
    WeakReference(context)
    DraftPatchDispatch.currentMessage = message
    val current = DraftPatchDispatch.current
    instance.popupDispatch = current
    current?.show(0, null)
    uiState.isLoading.value = false
}
