/*
 * Registers onGetSessionSuccess on sessionManager, then fetches the inActiveAccessibility config.
 * Errors go to handleSessionError and the awaited result to onSessionResponse.
 */
package app.startup3

import app.util4.AppUtils2 as AppUtils
import app.util4.AppUtils2

internal suspend fun StartupPresenter.sessionAccessibility() {
  sessionManager.onSessionSuccess = ::onGetSessionSuccess
  AppUtils.awaitResult(AppUtils2.handleErrors(
    sessionManager.configRepository.fetchConfig("inActiveAccessibility"),
    sessionManager::handleSessionError
  ), sessionManager::onSessionResponse)
}
