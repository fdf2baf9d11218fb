package app.config

/** A provider of one remote configuration; app.remoteconfig2.RemoteConfigStore is one. */
interface ConfigProvider
