package session

/** PhoneSettingSwitchFunction names the session-refresh owner under this package. */
typealias SessionRefresher = app.session.SessionRefresher
