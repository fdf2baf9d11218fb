/*
 * Provides two shared callbacks told apart by instance. builderDefaults turns off redirect
 * following and turns on retry for an OkHttpClient.Builder, while clientNoOp only casts its
 * argument to OkHttpClient.
 */
package rs

import okhttp3.OkHttpClient

class ConfigBlock private constructor(
    val probeSize: Int
) : (Any) -> Unit {

    companion object {
        val builderDefaults = ConfigBlock(0)
        val clientNoOp = ConfigBlock(1)
    }

    override fun invoke(p1: Any) {
        // when compares this with each companion instance using the default equals, which is
        // identity, so probeSize is never read.
        when (this) {
            builderDefaults -> {
                (p1 as OkHttpClient.Builder).apply {
                    followRedirects(false)
                    followSslRedirects(false)
                    retryOnConnectionFailure(true)
                }
            }

            else -> {
                p1 as OkHttpClient
            }
        }
    }
}
