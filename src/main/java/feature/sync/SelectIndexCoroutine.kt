/*
 * Jumps the pager to the tapped tab's page at once, without animation.
 */
package feature.sync

import app.order.search.OrderSearchViewModel

internal suspend fun selectIndex(viewModel: OrderSearchViewModel, index: Int) {
    viewModel.cncPagerState.scrollToPage(index)
}
