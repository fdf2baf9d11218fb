package app.cylaria.compose

import androidx.compose.runtime.Composable
import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity
import theme.AppTheme

@Composable
fun ChatRoomScreenContent(activity: CylaRiaRoomActivity) {
    // The chat screen is wrapped in the app theme, and its callbacks are bound to this activity's
    // members.
    AppTheme {
        ChatRoomScreen(
            viewModel = activity.viewModel,
            errorTrackerController = activity.errorTrackerController,
            onBackPressed = activity::onBackPressed,
            onHyperlinkClick = activity::onViewMoreInfoClick,
            getCylaRiaDraleLixUrl = activity.urlRemoteConfigRepository::getHelpCentralUrl,
        )
    }
}
