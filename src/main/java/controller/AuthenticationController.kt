package controller

import android.content.Context

/**
 * Signs the user out: clears the session and local data and sends the user to the login screen.
 */
interface AuthenticationController {

    /**
     * [forceLoginApprovalRequired] asks the login screen for approval again, [terminated] marks a
     * session ended by the server and [isLogout] a logout the user chose.
     */
    fun logout(context: Context?, forceLoginApprovalRequired: Boolean, terminated: Boolean, isLogout: Boolean = false)
}
