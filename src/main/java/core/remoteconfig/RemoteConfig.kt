package core.remoteconfig

/**
 * Runtime configuration of the SDK.
 */
internal data class RemoteConfig(
    val isAppEnabled: Boolean,
    val isInAppEnabled: Boolean,
    val isGeofenceEnabled: Boolean,
    val isPushAmpEnabled: Boolean,
    val isRttEnabled: Boolean,
    val isMiPushEnabled: Boolean,
    val isPeriodicFlushEnabled: Boolean,

    /**
     * Whether remote logging is enabled.
     */
    val isRemoteLoggingEnabled: Boolean,
    val dataSyncRetryInterval: Long,
    val periodicFlushTime: Long,
    val eventBatchCount: Int,

    val pushAmpExpiryTime: Long,
    val pushAmpSyncInterval: Long,
    val blackListedEvents: HashSet<String>,
    val flushEvents: HashSet<String>,
    val userAttributeCacheTime: Long,

    val gdprEvents: HashSet<String>,
    val blockUniqueIdRegex: HashSet<String>,
    val rttSyncInterval: Long,
    val sessionInActiveDuration: Long,
    val sourceIdentifiers: HashSet<String>,
    val encryptionKey: String,
    val logLevel: Int,
    val blackListedUserAttributes: HashSet<String>,
    val isCardsEnabled: Boolean,
    val isInAppStatsLoggerEnabled: Boolean,
    val whitelistedOEMS: HashSet<String>
)
