// Stand-in for the unserved Compose Material (m2) library: helper for r0/I1_2.java. m2's Scaffold takes Color and Dp
// parameters, so its JVM name is mangled; this composable takes the same eighteen parameters in the same order under a
// plain JVM name, so the composer, changed flags and default mask that I1_2's callers pass fit it as they are. It lays
// out through material3's Scaffold. The drawer (no caller gives one) is not drawn.
@file:JvmName("I1_2Scaffold")

package r0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * m2 Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
 * isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
 * drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content). The snackbar host is handed the scaffold
 * state's snackbar host state, or one of its own when the caller gives no ScaffoldState. A position of 1 is m2's
 * FabPosition.End, anything else its Center.
 */
@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: Any? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 1,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = RectangleShape,
    drawerElevation: Dp = 16.dp,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = Color.Black.copy(alpha = 0.32f),
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) {
    val ownHostState = remember { SnackbarHostState() }
    val snackbarHostState = (scaffoldState as? ScaffoldState)?.snackbarHostState ?: ownHostState
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { snackbarHost(snackbarHostState) },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = if (floatingActionButtonPosition == 1) FabPosition.End else FabPosition.Center,
        containerColor = backgroundColor,
        contentColor = contentColor,
        content = content,
    )
}
