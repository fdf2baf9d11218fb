package app.remoteconfig2

/** The other name callers use for [BasicInfoViewHolder], the remote config repository. */
typealias RemoteConfigHandler = BasicInfoViewHolder
