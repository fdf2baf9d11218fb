/*
 * Creates the Instagram Graph API client by pointing the injected Retrofit builder at the Graph
 * host and building an InstagramApi.
 */
package instagram2

import dagger.internal.Factory
import instagram.api.InstagramApi
import retrofit2.Retrofit

abstract class InstagramGraphApiModule : Factory<InstagramApi> {
    companion object {
        @JvmStatic
        fun provideGraphApi(module: InstagramApiModule, builder: Retrofit.Builder): InstagramApi {
            return builder.baseUrl("https://graph.instagram.com/").build().create(InstagramApi::class.java)
        }
    }
}
