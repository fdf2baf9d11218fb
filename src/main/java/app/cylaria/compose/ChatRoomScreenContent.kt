package app.cylaria.compose

import androidx.compose.runtime.Composable
import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity
import kotlin.jvm.internal.l_2

@Composable
fun ChatRoomScreenContent(activity: CylaRiaRoomActivity) {
    // The chat screen is wrapped with the flag set to false, and its callbacks are bound to this
    // activity's members.
    l_2.f(false) {
        ChatRoomScreen(
            viewModel = activity.viewModel,
            errorTrackerController = activity.errorTrackerController,
            onBackPressed = activity::onBackPressed,
            onHyperlinkClick = activity::onViewMoreInfoClick,
            getCylaRiaDraleLixUrl = activity.urlRemoteConfigRepository::getCylaRiaDraleLixUrl,
        )
    }
}
