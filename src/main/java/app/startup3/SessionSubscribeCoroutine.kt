/*
 * Requests the session for the current base activity and reports the outcome through presenter
 * callbacks.
 */
package app.startup3

internal suspend fun StartupPresenter.sessionSubscribe() {
  sessionManager.getSession(
    activity = activityProvider.getCurrentBaseActivity(),
    onGetSessionSuccess = ::onGetSessionSuccess,
    onGetSessionFailed = ::onGetSessionFailed
  )
}
