/*
 * Decides from a coroutine whether to show the more-menu tutorial sheet; isPageReady guards
 * against opening a second sheet and is cleared by MainFragmentAction kind 3 when the sheet is
 * dismissed.
 */
package app.main

import app.util4.AppUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the more menu tutorial sheet, or dismisses it when the tutorial can't be shown and the menu isn't visible.
 */
class ShowMoreMenuTutorialCoroutine(
    private val fragment: MoreFragment,
    private val isVisible: Boolean?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hidden = fragment.isHidden
        // Stops when the fragment is hidden, the tutorial was already shown, or there are no menu
        // items; an open sheet is dismissed and dropped only when AppUtils2.booleanOrTrue accepts
        // the negated isVisible.
        if (hidden ||
            fragment.moreMenuRepository.isShown("moreMenuTutorial") ||
            fragment.moreMenuConfigRepository.getMenuItems().isEmpty()
        ) {
            if (AppUtils2.booleanOrTrue(isVisible?.not())) {
                fragment.menuListener?.dismiss()
                fragment.menuListener = null
                return
            }
            return
        }
        if (!fragment.isPageReady) {
            fragment.isPageReady = true
            val tutorialSheet = MoreMenuTutorialSheet()
            fragment.menuListener = tutorialSheet
            val childFragmentManager = fragment.childFragmentManager
            tutorialSheet.onDismissCallback = MainFragmentAction(fragment, 3)::invoke
            tutorialSheet.show(childFragmentManager, "MoreMenuTutorialBottomSheetFragment")
        }
    }
}
