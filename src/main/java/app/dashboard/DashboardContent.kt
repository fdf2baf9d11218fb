/*
 * Builds the dashboard's Compose UI for a fragment host and picks a branch by kind. Kind 0 shows
 * DashboardComposeContent inside the DLS theme. Any kind other than 0 and 1 nests a kind-1
 * instance inside that same theme, so the themed and bare paths draw the same body. The host
 * supplies every dependency the body needs.
 */
package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.actions.FragmentValueAction
import app.dls.DlsAttributeStore
import app.dls.theme.DlsTheme
import app.screen.DashboardScreen

class DashboardContent(
    private val host: DashboardWebViewFragment,
    private val kind: Int,
) {

    // Kinds 0 and 2 wrap their content in the DLS theme; kind 1 draws the dashboard body.
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                DlsAttributeStore.initDlsAttribute()
                DlsTheme {
                    DashboardComposeContent(host)
                }
            }
            1 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The image is drawn first, so it sits under the screen in the Box. It is
                    // pinned to the top-left and cropped to fill.
                    Image(
                        painter = painterResource(2131232375),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopStart),
                        contentScale = ContentScale.Crop,
                    )
                    // remember(host) keeps the same two action objects across recompositions and
                    // builds new ones only when the host instance changes.
                    DashboardScreen(
                        Modifier.fillMaxSize().padding(PaddingValues(DlsAttributeStore.dimensions().contentPadding)),
                        host.dashboardViewModel,
                        host.urlRemoteConfigRepository,
                        host.coroutineScope,
                        host::handleDashboardItemClick,
                        remember(host) { FragmentValueAction(host, 12) },
                        remember(host) { FragmentAction(host, 5) },
                        host::handleErrorTracker,
                    )
                }
            }
            else -> {
                DlsAttributeStore.initDlsAttribute()
                DlsTheme {
                    // Builds a fresh kind-1 instance and invokes it at once, so the body is drawn
                    // inside the theme.
                    DashboardContent(host, 1)()
                }
            }
        }
    }
}
