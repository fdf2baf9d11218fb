package app.account.ui

import android.content.Context
import app.config2.SellerUrls
import navigation.Navigator

/**
 * Opens the terms of use in the app's web view (the sign-in code page's terms link). The address
 * comes from the "urlConfig" remote config under "terms_of_use_url"; while none is saved, nothing
 * opens.
 */
fun Navigator.openTermsOfUse(context: Context) {
    val url = SellerUrls().getString("terms_of_use_url")
    if (url.isNotBlank()) openUrl(context, url)
}

/** The privacy policy, the same way as [openTermsOfUse], under "privacy_policy_url". */
fun Navigator.openPrivacyPolicy(context: Context) {
    val url = SellerUrls().getString("privacy_policy_url")
    if (url.isNotBlank()) openUrl(context, url)
}
