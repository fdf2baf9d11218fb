/*
 * Renders one page of a horizontal pager by index. Page 0 shows the content section with its retry
 * callback. Page 1 shows the themed background with page and footer clicks. Any other index draws
 * nothing.
 */
package app.returns.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.choice.ChangePasswordNavigator
import app.choice.DesignTokens
import app.returns.content.NotificationSettingsNavigator
import app.returns.paging.PageClickAction
import app.returns.seller.SellerState
import app.state.ReturnsState

class HorizontalPagerContent(
    val pagerContent: ReturnsState,
    val onRetry: () -> Unit,
    val pagerConfig: SellerState,
    val onPageClick: (Int) -> Unit,
    val onFooterClick: () -> Unit,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pager: PagerScope, index: Int) {
        when (index) {
            0 -> NotificationSettingsNavigator.ContentSection(
                pagerContent,
                onRetry,
                Modifier.padding(top = DesignTokens.spacingMedium),
            )

            1 -> {
                // Both pages use the same top spacing token.
                val modifier = Modifier.padding(top = DesignTokens.spacingMedium)
                // Keyed on `onPageClick`, so a new PageClickAction is built only when that
                // callback changes; 19 is passed through as it stands.
                val rememberOnPageClick = remember(onPageClick) { PageClickAction(19, onPageClick) }
                ChangePasswordNavigator.ThemedBackground(
                    pagerConfig,
                    modifier,
                    rememberOnPageClick,
                    onFooterClick,
                )
            }
        }

    }
}
