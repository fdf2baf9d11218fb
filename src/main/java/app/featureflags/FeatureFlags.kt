package app.featureflags

import app.delegate.FeatureFlagDelegate

object FeatureFlags {
    /**
     * Each flag keeps its value through FeatureFlagDelegate, built from a default and the number
     * 1.
     */
    var isShortDelayNotificationPermissionEnabled: Boolean by FeatureFlagDelegate(true, 1)
    var isMoreMenuCrashButtonVisible: Boolean by FeatureFlagDelegate(false, 1)
    var isImmediateRemoteConfigInterval: Boolean by FeatureFlagDelegate(false, 1)
    /** The More page's menu box button (MoreFragment's btnMenuBox): off unless switched on. */
    var isMoreMenuBoxEnabled: Boolean by FeatureFlagDelegate(false, 1)

    var isInterceptMappingAccess: Boolean by FeatureFlagDelegate(false, 1)
}
