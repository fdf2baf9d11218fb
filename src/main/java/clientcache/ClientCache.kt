package clientcache

import okhttp3.OkHttpClient as HttpClient

/**
 * Keeps the one HTTP client the app builds, so every later request for a client gets the same
 * instance (and its connection pool) instead of building another.
 */
object ClientCache {

    @JvmStatic
    @Volatile
    var httpClient: HttpClient? = null
}
