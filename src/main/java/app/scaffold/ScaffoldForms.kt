// The source-form composables that k7.a_2.r (a screen scaffold) and kotlin.jvm.internal.m_2.Y (a top bar), names the
// compiled-form screens call with their composer and flags, hand on to: material3's Scaffold and TopAppBar.
@file:JvmName("ScaffoldForms")

package app.scaffold

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A scaffold with the caller's top bar, bottom bar and content (the content gets the scaffold's padding). */
@Composable
fun scaffold(modifier: Modifier?, topBar: ComposableLambda?, bottomBar: ComposableLambda?, content: ComposableLambda?) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = { topBar?.invoke(currentComposer, 0) },
        bottomBar = { bottomBar?.invoke(currentComposer, 0) },
    ) { padding -> content?.invoke(padding, currentComposer, 0) }
}

/** A top bar with [title] and, when given, the navigation icon [navigationIcon] that runs [onNavigationClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(title: String, onNavigationClick: () -> Unit, navigationIcon: Painter?) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (navigationIcon != null) {
                IconButton(onClick = onNavigationClick) { Icon(navigationIcon, contentDescription = null) }
            }
        },
    )
}
