/*
 * Creates the Instagram auth API client by pointing the injected Retrofit builder at the Instagram
 * API host and building an InstagramAuthApi from it.
 */
package instagram2

import dagger.internal.Factory
import instagram.api.InstagramAuthApi
import retrofit2.Retrofit

abstract class InstagramBasicApiModule : Factory<InstagramAuthApi> {
    companion object {
        @JvmStatic
        fun provideBasicApi(module: InstagramApiModule, builder: Retrofit.Builder): InstagramAuthApi {
            return builder.baseUrl("https://api.instagram.com/").build().create(InstagramAuthApi::class.java)
        }
    }
}
