/*
 * Fetches remote configuration and passes the results to loadRemoteConfigs.
 */
package app.startup3

internal suspend fun StartupPresenter.remoteConfigLoad() {
  remoteConfigFetcher.fetch(::loadRemoteConfigs)
}
