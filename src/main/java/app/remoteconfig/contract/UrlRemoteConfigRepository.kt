package app.remoteconfig.contract

/**
 * The remote-config repository of the seller web page addresses; screens are given it under this
 * type and read the addresses from its implementation.
 */
interface UrlRemoteConfigRepository
