/*
 * Switches the session to the given store code and reports the outcome through presenter
 * callbacks.
 */
package app.startup3

internal suspend fun StartupPresenter.sessionSwitch(storeCode: String) {
  sessionManager.switchSession(
    storeCode,
    activityProvider.getCurrentBaseActivity(),
    ::onGetSessionSuccess,
    ::onGetSessionFailed
  )
}
