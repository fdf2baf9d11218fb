package app.session

import app.logging3.Logger2

/**
 * The owner of a session refresh: the screen whose collector refreshes the user session through
 * app.session4.SessionManager (app.coroutine5.collectState hands it to both result callbacks).
 * A success is logged to [logger] (PhoneSettingSwitchFunction kind 1), a failure to
 * [getAppLogger] (ActionDispatcher kind 10).
 */
interface SessionRefresher {
    val logger: Logger2

    fun getAppLogger(): Logger2
}
