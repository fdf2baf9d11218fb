package app.core.remoteconfig

/** The SDK's runtime configuration under the name app.support.AppUtils.toRuntimeSettings gives it. */
internal typealias AppConfig = core.remoteconfig.RemoteConfig
