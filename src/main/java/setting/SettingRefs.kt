package setting

import analytics.SessionPreferences
import app.callback.ExplainExcuseRepository

/**
 * What the setting screen's account-deletion check needs: the repository whose API fetches the
 * store, the session, and the date of a deletion request already stored (epoch millis, 0 until the
 * check finds one; MultiCallback kind 15 sets it, deleteAccountFlow shows it).
 */
class SettingRefs(
    val repository: ExplainExcuseRepository,
    val sessionPreferences: SessionPreferences
) {
    var requestDate: Long = 0L
}
