/*
 * Composable list item content chosen by id: id 0 draws a placeholder row, and any other id draws
 * the unsupported-feature empty state.
 */
package app.productlist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.EmptyStateScreenModel
import app.dls.DlsAttributeStore
import components.ListItemPlaceholder
import emptystate.EmptyStateScreen
import units.toDp

internal class EmptyStateLambda(private val id: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (this.id) {
            0 -> ListItemPlaceholder()
            else -> {
                // The image, message and redirect-text resources are passed to the model
                // positionally.
                val emptyStateScreenModel = EmptyStateScreenModel(
                    R.drawable.ic_empty_state_independent_merchant,
                    R.string.independent_merchant_unsupported_feature,
                    R.string.independent_merchant_redirect_web
                )
                // Padding comes from the design store's button style, converted to dp, so it
                // follows that style.
                EmptyStateScreen(
                    emptyStateScreenModel,
                    Modifier.padding(toDp(DlsAttributeStore.getButtonStyle().getPadding()))
                )
            }
        }
    }

    /**
     * emptyStateInstance (id 0) draws the placeholder, and lazyItemInstance (id 1) draws the
     * empty-state screen.
     */
    companion object {
        internal val emptyStateInstance = EmptyStateLambda(0)
        internal val lazyItemInstance = EmptyStateLambda(1)
    }
}
