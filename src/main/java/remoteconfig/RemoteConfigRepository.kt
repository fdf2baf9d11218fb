package remoteconfig

/** The remote config repository that the start-up presenter is handed; it calls none of its members. */
class RemoteConfigRepository
