package app.remoteconfig

/** The deep link part of the splash screen config: its patterns, mapping and on/off flags. */
interface SplashScreenConfigAccess {
    fun saveExclusionPatterns(data: Any)

    fun saveMappingItems(data: Any)

    fun isFeatureEnabled(): Boolean

    fun setFeatureFlag(isEnabled: Boolean)

    fun clearDeepLinkConfigs()
}
