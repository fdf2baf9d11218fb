package analytics

/** The analytics entry that the start-up presenter is handed; it calls none of its members. */
class AnalyticsManager
