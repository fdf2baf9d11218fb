package forgotpassword

import app.config3.AppConfig
import app.startup2.PrefsHolder
import javax.inject.Inject

/**
 * The app's client credential for the OAuth client-credentials grant: the stored environment's
 * encoded key, as BasicAuthInterceptor sends it ("production" when no environment is stored).
 */
class ClientCredentials @Inject constructor() {

    fun getEncodedCredentials(): String? =
        AppConfig.encodedValue[PrefsHolder.sharedPreferences?.getString("envId", "production") ?: "production"]
}
