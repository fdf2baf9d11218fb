package ui.components

import app.ui.compose.ComposeScope
import app.ui.scroll.ScrollAnimationSpec
import app.ui.scroll.ScrollPositionState
import app.ui.scroll.animateScrollBy
import app.ui.selection.CheckableGroup
import app.util.intOrZero

/**
 * Scrolls by the difference between the target position and the current offset, so the scroll
 * amount is relative and not absolute.
 */
suspend fun ComposeScope.ScrollToSelectedCoroutine(
  selectionCheckListState: CheckableGroup,
  scrollState: ScrollPositionState
) {
  if (selectionCheckListState.hasAnyUnchecked()) {
    // position of the first entry that is not checked: the first invalid link
    val target = intOrZero(selectionCheckListState.items.firstOrNull { !it.second }?.third)
    animateScrollBy(scrollState, target - scrollState.offset.intValue, ScrollAnimationSpec())
  }
}
