/*
 * Shows a fixed tutorial row with a coach mark highlight, and only while both conditions allow it.
 * The row is built from string resources with the id "111" and then reported through onShown.
 */
package app.pickup.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.filter.ui.CylaRiaListItem
import app.onboarding3.CoachMarkHost
import app.onboarding3.coachMark
import com.midarix.blibli.mta.cylaria.model.CylaRiaListKey
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel

@Composable
fun MarkAsUnreadTutorialItem(
    shouldShow: Boolean,
    showTutorial: () -> Boolean,
    coachmarkScope: CoachMarkHost,
    onShown: (String) -> Unit,
    onSelect: (String) -> Unit,
    onLongPress: (String) -> Unit,
    onClick: () -> Unit,
    onMenu: (String) -> Unit,
    onCustomerCheck: (String) -> Boolean,
): Unit {
    // Because && short-circuits, showTutorial() runs only when shouldShow is true. If either
    // condition is false, nothing is composed.
    if (shouldShow && showTutorial()) {
        val tutorialModifier = buildHighlightedViewConfig().let {
            // The key MARK_AS_UNREAD_TUTORIAL and the highlight config are turned into the
            // modifier applied to the row.
            coachmarkScope.coachMark(Modifier, CylaRiaListKey.MARK_AS_UNREAD_TUTORIAL, it)
        }
        // The id "111" is repeated in onCustomerCheck and onShown, so all three uses must change
        // together. The time is the current clock value taken at each recomposition.
        val tutorialItem = CylaRiaListUiModel("111", R.drawable.ic_shop_broadcast, stringResource(R.string.cylaria_broadcast_tooltip_title), true, userName = stringResource(
            R.string.cylaria_broadcast_tooltip_desc), time = System.currentTimeMillis())
        // The row stays enabled no matter what state the caller is in.
        CylaRiaListItem(
            modifier = tutorialModifier,
            item = tutorialItem,
            onSelect = onSelect,
            onLongPress = onLongPress,
            onClick = onClick,
            onMenu = onMenu,
            onCustomerCheck = onCustomerCheck("111"),
            enabled = true,
        )
        // Runs on every composition that shows the tutorial row.
        onShown("111")
    }
}
