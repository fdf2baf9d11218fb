package app.account.ui

import com.midarix.blibli.mta.user.view.LoginActivity

/**
 * Where the login goes once the permission request (PermissionRequester.requestPermission) is
 * answered; kind 1 is the granted callback, kind 0 the denied one, and both go on the same way.
 * Without a user type the store's session is active and the main screen opens; with one (several
 * stores, or an internal user) the store list opens in the login screen.
 */
class LoginNavigationListener(
    private val activity: LoginActivity,
    private val userType: Int?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (userType == null) {
            activity.onSessionActive()
            return
        }
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.binding.fragmentContainer.id, MultipleBusinessPartnersFragment())
            .addToBackStack(null)
            .commit()
    }
}
