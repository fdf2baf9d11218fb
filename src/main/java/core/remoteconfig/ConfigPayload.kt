package core.remoteconfig

/**
 * The SDK's remote configuration as it is stored (app.support.AppUtils.parseAppConfig reads it from the
 * stored JSON): statuses as "allowed"/"blocked", times in seconds. AppUtils.toRuntimeSettings turns it into
 * the [RemoteConfig] that the SDK runs with.
 */
internal class ConfigPayload(
    val appStatus: String,
    val inAppStatus: String,
    val geoStatus: String,
    val installStatus: String,
    val dataTrackingStatus: String,
    val miPushStatus: String,
    val prefetchStatus: String,
    val serverLogStatus: String,
    val dataSyncRetryInterval: Long,
    val prefetchTimeout: Long,
    val eventBatchCount: Int,
    val clientIdExpiry: Long,
    val minSyncTime: Long,
    blockedEvents: Set<String>,
    flushEvents: Set<String>,
    val userAttributeCacheTime: Long,
    whitelistEvents: Set<String>,
    blockedUniqueIdRegex: Set<String>,
    val dataTrackingSyncTime: Long,
    val sessionInactiveDuration: Long,
    sourceExtras: Set<String>,
    val encryptionKey: String,
    val logLevel: String,
    blockedUserAttributes: Set<String>,
    val cardStatus: String,
    val inAppStatsStatus: String,
    pushTokenOptions: Set<String>
) {
    // The runtime config keeps its sets as HashSets.
    val blockedEvents = HashSet(blockedEvents)
    val flushEvents = HashSet(flushEvents)
    val whitelistEvents = HashSet(whitelistEvents)
    val blockedUniqueIdRegex = HashSet(blockedUniqueIdRegex)
    val sourceExtras = HashSet(sourceExtras)
    val blockedUserAttributes = HashSet(blockedUserAttributes)
    val pushTokenOptions = HashSet(pushTokenOptions)
}
