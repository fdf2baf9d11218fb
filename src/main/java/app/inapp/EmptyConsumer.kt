package app.inapp

/**
 * The module instance that the application component holds for DataModule's config providers
 * (provideRemoteConfigRepository, provideConfigService, provideScreenPerformanceTracker, ...): they
 * take it first and read nothing from it.
 */
class EmptyConsumer
