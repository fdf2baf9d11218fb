/*
 * Builds a toolbar from fixed resource IDs. It resolves the leading icon and the title string,
 * wraps the title in ToolbarTitle, and passes them to m_2.r together with clearText and a
 * two-entry action list.
 */
package app.returns.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.style.IconTint
import app.ui.ToolbarTitle
import kotlin.jvm.internal.m_2

// Toolbar with the returns icon and two action buttons; [list] picks the first button's icon.
@Composable
fun ActionButtonsComposable(
    list: Int,
    clearText: () -> Unit,
    onToggleAccordion: () -> Unit,
    onButtonCheck: () -> Unit,
) {
    val icon = painterResource(2131232503)
    val aria = stringResource(2131954672)
    val title = ToolbarTitle(aria)
    // Each Triple holds an icon painter, IconTint and a click callback, with the accordion toggle
    // first and the check action second; any list value other than 0, including negatives, gets
    // the alternate icon.
    val entries = listOf(
        Triple(painterResource(if (list == 0) 2131233224 else 2131233222), IconTint, onToggleAccordion),
        Triple(painterResource(2131233079), IconTint, onButtonCheck),
    )
    m_2.r(
        icon,
        clearText,
        title,
        list = entries,
    )
}
