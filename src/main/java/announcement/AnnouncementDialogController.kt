/*
 * Wraps an ActivityHolder, which the presenter uses to reach the current activity.
 */
package announcement

import app.seller.dialog.ActivityHolder

class AnnouncementDialogController(
        val activityManager: ActivityHolder
)
