package app.directreturn.submit

import r0.X1_2

/** Shows [message] through this host. */
internal suspend fun X1_2.showMessage(message: String) {
    // Passes the host as the receiver argument of the static c call.
    X1_2.c(this, message)
}
