package presenter

import announcement.AnnouncementDialogPresenter
import app.startup3.AppConfigManager
import app.startup3.StartupPresenter
import javax.inject.Inject

/**
 * What the splash screen drives at launch: the config sync and app version check, the
 * announcement state, and the routing of the launch intent.
 */
class SplashPresenter @Inject constructor(
    val applicationSetupController: AppConfigManager,
    val announcementController: AnnouncementDialogPresenter,
    val splashRouteController: StartupPresenter
)
