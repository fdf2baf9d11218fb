/*
 * Builds a Retrofit instance for a base URL from the given OkHttp client and Gson converter. Its
 * RxJava 2 call adapter subscribes calls on the io scheduler, so the returned reactive types run
 * their network work off the caller's thread.
 */
package app.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.schedulers.Schedulers

object RetrofitFactory {
    fun createRetrofit(
        httpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        baseUrl: String
    ): Retrofit {
        // Retrofit's baseUrl rejects a malformed URL and requires a trailing slash when the URL
        // has a path.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory
                    .createWithScheduler(Schedulers.io())
            )
            .build()
    }
}
