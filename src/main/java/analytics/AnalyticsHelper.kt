package analytics

/**
 * The analytics helper that the store info screen and the order widget have injected. They send
 * their events through NotificationHelper.sendTrackerModel, so no member of it is called.
 */
class AnalyticsHelper
