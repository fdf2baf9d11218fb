package app.hooks

import java.util.concurrent.CopyOnWriteArrayList

/** What runs once a sign-in completed (SignInResponseHandler, after the session signature is stored). */
object LoginHooks {

    /** The actions run on each completed sign-in, in the order they were added. */
    val signedInActions = CopyOnWriteArrayList<() -> Unit>()

    fun onSignedIn() {
        signedInActions.forEach { it() }
    }
}
