/*
 * Wraps an animated pager scroll to one page as a suspend lambda.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.pager.PagerState

internal fun scrollToPage(pagerState: PagerState, page: Int): suspend () -> Unit = {
    pagerState.animateScrollToPage(page)
}
