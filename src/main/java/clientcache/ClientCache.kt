package clientcache

import network.HttpClient

/**
 * Keeps the one HTTP client the app builds, so every later request for a client gets the same
 * instance (and its connection pool) instead of building another.
 */
object ClientCache {

    @JvmStatic
    @Volatile
    var httpClient: HttpClient? = null
}
