/*
 * Works as a restart lambda of the kind Compose keeps for recomposition. Each call maps the
 * captured kind to one fixed composable and passes it the composer and flags derived from the
 * captured changedFlags. The value argument is ignored.
 */
package app.auth.compose

import app.ui.util.UiHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes one of several composables, chosen by [kind], with updated changed flags.
 */
class ComposableDispatcher(
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, value: Int) {
        // The low bit is forced on before updateChangedFlags runs. For example, 0 becomes 1 and 6
        // becomes 7.
        val flags = updateChangedFlags(changedFlags or 1)
        // Kinds 0 to 26 each pick one target. Any other value, including a negative one, falls
        // through to ProductNeedsLoading, so adding a kind needs its own branch before else.
        when (kind) {
            0 -> ActionBanners.render(composer, flags)
            1 -> AppAccessory.render(composer, flags)
            2 -> ActionBanners.renderAppBanner(composer, flags)
            3 -> ComposeDefaults.render(composer, flags)
            4 -> ReturnsFlow.render(composer, flags)
            5 -> ReturnsPage.render(composer, flags)
            6 -> ComposeAndPushHelper.renderSpinner(composer, flags)
            7 -> ReturnsPage.renderMainScreen(composer, flags)
            8 -> ChatRoomStateHolder.render(composer, flags)
            9 -> UiHelpers.render(composer, flags)
            10 -> Analytics.render(composer, flags)
            11 -> ListSkeleton.render(composer, flags)
            12 -> ListSkeleton.renderItem(composer, flags)
            13 -> ComposeAndPushHelper.renderLoading(composer, flags)
            14 -> OrderSkeletons.AlteZaSkeleton(composer, flags)
            15 -> OrderSkeletons.AlteZaSkeletonScreen(composer, flags)
            16 -> OrderSkeletons.OrderCardSkeleton(composer, flags)
            17 -> OrderSkeletons.AlteZaCardSkeleton(composer, flags)
            18 -> Analytics.renderContent(composer, flags)
            19 -> FilterPickupPointScreenKt.EmptyStateContent(composer, flags)
            20 -> CylaRiaComposables.ChatListTitle(composer, flags)
            21 -> CylaRiaComposables.ChatListSubtitle(composer, flags)
            22 -> ViewUtilsBase.SkeletonList(composer, flags)
            23 -> ViewUtilsBase.SkeletonItem(composer, flags)
            24 -> DashboardSectionKt.LoadingPlaceholder(composer, flags)
            25 -> DashboardOrderInfoSectionKt.renderLoadingIndicator(composer, flags)
            26 -> OrderSupportSectionKt.loadingState(composer, flags)
            else -> DashboardProductNeedsSectionKt.ProductNeedsLoading(composer, flags)
        }
    }
}
