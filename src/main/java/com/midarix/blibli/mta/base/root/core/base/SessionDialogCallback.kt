package com.midarix.blibli.mta.base.root.core.base

import app.startup2.ErrorDialogs

/**
 * Runs when the invalid-session (kind 0) or session-expired (any other kind) dialog of [activity]
 * is shown for the request to [apiPath] that answered [errorCode]: the dialog is tracked.
 */
class SessionDialogCallback(
    private val activity: BaseMtaActivity,
    private val apiPath: String?,
    private val errorCode: Int?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.logger.log("session dialog shown for $apiPath, code $errorCode")
        when (kind) {
            0 -> ErrorDialogs.showInvalidSessionDialog(activity, activity.errorTrackerController, activity.getScreenName())
            else -> ErrorDialogs.showSessionExpiredDialog(activity, activity.errorTrackerController, activity.getScreenName())
        }
    }
}
