/*
 * Composable page body that takes its state, callbacks and pager from the caller. It draws a
 * divider, then either an unauthorized screen or a tab row above a horizontal pager of discussion
 * lists. Tab taps scroll the shared PagerState inside the given coroutine scope. The tab row shows
 * selectedTabIndex, which this page reads but never writes. Every pager page gets the same
 * provider, view model and mutable states, told apart only by its page index.
 */
package app.product2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dls.DlsAttributeStore
import app.dls.token.dividerColor
import app.dls.token.dividerThickness
import app.product2.state.DiscussionStateProvider
import app.product2.state.SyviLiaUiState
import app.product2.viewmodel.SyviLiaViewModel
import app.tabs.SyviLiaTabs
import app.tabs.style.TabRowStyle
import app.unauthorized.UnauthorizedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SyviLiaPage(
  val onBackClick: () -> Unit,
  val uiState: MutableState<SyviLiaUiState>,
  val tabs: List<Any>,
  val coroutineScope: CoroutineScope,
  val pagerState: PagerState,
  val viewModel: SyviLiaViewModel,
  val tabRowStyle: TabRowStyle,
  val selectedTabIndex: MutableState<Int>,
  val discussionStateProvider: DiscussionStateProvider,
  val onRetry: (Any?) -> Unit,
  val channelId: String,
  val scrollState: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke(it: PaddingValues) {
    Divider(
      color = dividerColor(DlsAttributeStore.dlsAttribute),
      thickness = dividerThickness()
    )
    // The divider sits outside this padding, and only the content below it is inset.
    val modifier = Modifier.padding(it)
    // A 403 error replaces the whole page with the unauthorized state
    if (uiState.value is SyviLiaUiState.Error && (uiState.value as SyviLiaUiState.Error).code == 403) {
      UnauthorizedState(
        modifier = modifier,
        onCtaClick = onBackClick
      )
      // The early return skips the tabs and pager, so nothing but the divider and the unauthorized
      // state is composed.
      return
    }
    Column(modifier = modifier) {
      val selectedIndex = selectedTabIndex.value
      // Keyed on the scope, pager state and view model, this lambda is reused across
      // recompositions and rebuilt only when one of those changes.
      val onTabSelected: (Int) -> Unit = remember(coroutineScope, pagerState, viewModel) {
        { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } }
      }
      SyviLiaTabs(tabs, selectedIndex, onTabSelected, tabRowStyle)
      // Each page index from the pager reaches DiscussionList together with the shared states and
      // callbacks.
      HorizontalPager(state = pagerState) { page ->
        DiscussionList(
          page = page,
          discussionStateProvider = discussionStateProvider,
          onRetry = onRetry,
          channelId = channelId,
          viewModel = viewModel,
          scrollState = scrollState,
          uiState = uiState,
          selectedTabIndex = selectedTabIndex
        )
      }
    }
  }
}
