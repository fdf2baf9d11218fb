// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a tab sits in its row: material3's. */
typealias TabPosition = androidx.compose.material3.TabPosition

/** A tab with a text and an optional icon; drawn by material3's Tab. JVM name unmangled for r0/RadioButton2.java. */
@Composable
@JvmName("Tab")
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = androidx.compose.material3.LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = 0.6f),
) {
    androidx.compose.material3.Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        text = text,
        icon = icon,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        interactionSource = interactionSource,
    )
}

/** A tab whose column content the caller lays out. */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = androidx.compose.material3.LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = 0.6f),
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        interactionSource = interactionSource,
        content = content,
    )
}

/** A row of tabs that scrolls sideways; laid out by material3's ScrollableTabRow. */
@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    edgePadding: Dp = androidx.compose.material3.TabRowDefaults.ScrollableTabRowEdgeStartPadding,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) })
    },
    divider: @Composable () -> Unit = { Divider() },
    tabs: @Composable () -> Unit,
) {
    androidx.compose.material3.ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = backgroundColor,
        contentColor = contentColor,
        edgePadding = edgePadding,
        indicator = indicator,
        divider = divider,
        tabs = tabs,
    )
}

object TabRowDefaults {
    /** The line under the selected tab; drawn by material3's. */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = 2.dp,
        color: Color = androidx.compose.material3.LocalContentColor.current,
    ) {
        androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, height, color)
    }

    /** Places the indicator under the tab at currentTabPosition. */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
        with(androidx.compose.material3.TabRowDefaults) { this@tabIndicatorOffset.tabIndicatorOffset(currentTabPosition) }
}
