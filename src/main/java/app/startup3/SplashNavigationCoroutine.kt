/*
 * Chooses the first screen after startup from the launch intent and the saved user state.
 * intentConsumed is set before routing, so later calls return early while it stays set. An intent
 * that carries a data URI and was not relaunched from history is opened as a deep link. Otherwise,
 * returning users go to store selection, an app link, a handled action or the main screen. Other
 * users go to login or onboarding, depending on stored flags.
 */
package app.startup3

import android.content.Intent
import android.net.Uri
import app.router2.Router
import app.util4.AppUtils2
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import kotlinx.coroutines.launch

internal suspend fun StartupPresenter.splashNavigation() {
  getLogger().log("process splash")

  if (intentConsumed) return
  getLogger().log("get activity context")
  // Without a current activity the function returns before intentConsumed is set, so a later call
  // can still route.
  val activity = activityProvider.getCurrentActivity() ?: return
  getLogger().log("start process splash")
  intentConsumed = true

  // no deep link data, or the launch was restored from the recent apps list
  if (intent == null || intent!!.data == null || (intent!!.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
    if (returningUser) {
      // Store selection takes precedence over any app link or action in the intent.
      if (userSession.isStoreSelectionRequired()) {
        Router.goToStoreSelection(activity)
      } else {
        val appLink = intent?.getStringExtra("app_link")
        val openFromNotification =
          AppUtils2.orFalse(intent?.getBooleanExtra("openFromNotification", false))

        // A missing store code also forces store selection, even when an app link was passed.
        if (userSession.getStoreCode() == null) {
          Router.goToStoreSelection(activity)
        } else {
          if (appLink != null) {
            val businessPartnerCode =
              intent?.getStringExtra("businessPartnerCode")
            val storeCode = userSession.getStoreCode()
            // The link is stored on the presenter before the store check, so deepLinkUri is set in
            // both the open case and the switch case.
            deepLinkUri = Uri.parse(appLink)
            // The link opens if it targets the current store or names no store; otherwise the
            // session is switched first.
            if (businessPartnerCode == null || businessPartnerCode == storeCode) {
              getLogger().log("Go to $deepLinkUri")
              Router.openAppLink(
                activity,
                deepLinkUri,
                null,
                openFromNotification
              )
            } else if (businessPartnerCode != null) {
              // sessionSwitch runs in a separate coroutine and reports to onGetSessionSuccess or
              // onGetSessionFailed; no link is opened on this path.
              scope.launch {
                sessionSwitch(businessPartnerCode)
              }
            }
          } else {
            val action = intent?.action
            if (appConfig.isHandledAction(action)) {
              val activityIntent =
                Intent(activity, MainActivity::class.java)
              // A null action is stored as an empty string.
              activityIntent.action = action ?: ""
              Router.applyMainFlags(activityIntent)
              activityIntent.putExtra(
                "newIntent",
                true
              )

              // activeMenu is 4 for the contact seller care action and 0 for every other handled
              // action.
              if (action == "com.midarix.blibli.mta.CONTACT_SELLER_CARE") {
                activityIntent.putExtra(
                  "activeMenu",
                  4
                )
              } else {
                activityIntent.putExtra(
                  "activeMenu",
                  0
                )
              }
              activity.startActivity(activityIntent)
            } else {
              Router.goToMain(activity)
            }
          }
        }
      }
    } else {
      // an active seller care live chat session takes the user to login first
      if (sessionStorage.sharedPreferences.getBoolean("hasActiveCylaRiaLiveChatSession", false)) {
        // The splash activity is finished first. LoginActivity is then started from whatever
        // getCurrentActivity returns, with the live chat extra set.
        activity.finish()
        val context = activityProvider.getCurrentActivity()
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("activeCylaRiaLiveChat", true)
        context!!.startActivity(intent)
      } else if (!preferences.sharedPreferences.getBoolean("isFreshInstall", false)) {
        val action = intent?.action
        if (appConfig.isHandledAction(action)) {
          // Handled actions are forwarded to login with the login flags, and to onboarding below
          // without extra flags.
          val activityIntent = Intent(activity, LoginActivity::class.java)
          activityIntent.action = action ?: ""
          Router.applyLoginFlags(activityIntent)
          activity.startActivity(activityIntent)
        } else {
          getLogger().log("go to login fresh install")
          Router.goToLogin(activity)
        }
      } else {
        val action = intent?.action
        if (appConfig.isHandledAction(action)) {
          val activityIntent = Intent(activity, AppOnBoardingActivity::class.java)
          activityIntent.action = action ?: ""
          activity.startActivity(activityIntent)
        } else {
          getLogger().log("go to app onboarding fresh install")
          activity.startActivity(Intent(activity, AppOnBoardingActivity::class.java))
        }
      }
    }
  } else {
    // open the deep link carried by the launch intent
    val activity = activityProvider.getCurrentActivity()
    // The deep link opens with no extra argument and is not marked as coming from a notification;
    // then the current activity finishes.
    activity?.let {
      Router.openAppLink(it, intent?.data, null, false)
      it.finish()
    }
  }
}
