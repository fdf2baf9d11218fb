/*
 * Logs, then reloads remote configuration through remoteConfigProvider after an update.
 */
package app.startup3

internal suspend fun StartupPresenter.remoteConfigOnUpdate() {
  getLogger().log("loading firebase remote config on app update")
  remoteConfigProvider.load()
}
