/*
 * Builds the column content of a sheet. With no drafts, it shows padded content handed
 * instance::goToAddProduct. Otherwise it shows the draft list with its state, count and callbacks.
 * The branch depends only on draftCount, so a nonzero count with an empty drafts list still takes
 * the list branch.
 */
package product.draft.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coroutine2.SyviLia
import app.ui.defaults.SpacingDefaults

internal fun sheetContent(
    draftCount: Int,
    drafts: List<Draft>,
    instance: SyviLia,
    onGoHome: () -> Unit,
    onNewDraft: () -> Unit,
    onRefreshRequested: () -> Unit,
    onReview: (Int) -> Unit
): @Composable (ColumnScope.() -> Unit) {

    return {
        if (draftCount == 0) {
            Box(Modifier.padding(SpacingDefaults.contentPadding)) {
                kotlin.jvm.internal.m_2.V(instance::goToAddProduct)
            }
        } else {
            DraftListContent(
                drafts,
                instance.draftState,
                draftCount,
                onGoHome,
                onNewDraft,
                onRefreshRequested,
                instance::goToAddProduct,
                { onReview(it) }
            )
        }
    }
}
