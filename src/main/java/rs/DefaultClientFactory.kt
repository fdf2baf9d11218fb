package rs

import okhttp3.OkHttpClient

class DefaultClientFactory private constructor(probeSize: Int) :
    () -> Any {
    companion object {
        val instance = DefaultClientFactory(0)
    }

    override fun invoke(): Any {
        // Every call builds a new OkHttpClient around a fresh OkHttpClient.Builder.
        return OkHttpClient.Builder().build()
    }
}
