package product.draft.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTypography
import theme.ColorLocals.LocalAppColors as LocalColorScheme
import uikit.withTestTag

// Header item showing the total number of drafts
internal fun totalDraftItem(totalDraft: Int): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(2131955299, totalDraft),
        modifier = Modifier.withTestTag("tv_total_draft").padding(horizontal = 16.dp, vertical = 8.dp),
        style = AppTypography.typography.bodyText.copy(color = LocalColorScheme.current.textMedium)
    )
}

// Indicator drawn under the selected tab
internal fun draftTabIndicator(selectedIndex: Int): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    TabRowDefaults.Indicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
        color = LocalColorScheme.current.primary
    )
}
