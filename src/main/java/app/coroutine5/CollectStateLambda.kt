/*
 * Refreshes the session of the binding's primary view, passing a PhoneSettingSwitchFunction and an
 * ActionDispatcher as its two callbacks.
 */
package app.coroutine5

import app.binding3.TroubleshootBinding
import app.session4.SessionManager
import app.ui.callback2.ActionDispatcher
import phonesetting.PhoneSettingSwitchFunction

suspend fun collectState(owner: TroubleshootBinding) {
    val sessionManager = owner.primaryView as SessionManager
    val switchFunction = PhoneSettingSwitchFunction(owner, 1)
    val dispatcher = ActionDispatcher(owner, 10)
    sessionManager.refreshSession(null, { switchFunction() }, { dispatcher(it) })
}
