package accountscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.injection.ActivityComponentImpl
import app.injection.ActivityFactoryEntryPoint
import app.injection.EntryPointAccessor
import app.router.LevelRouter
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import webview.WebViewRouteArguments

/**
 * The delete-account page: the account settings' delete-account page (UrlConfigProvider.getAccountSettingDeleteAccountUrl)
 * opens in the app's web view in place of this screen. The native steps (reason, terms, password, OTP) stand only in
 * compiled-form pieces that stay out.
 */
@Composable
fun DeleteAccountNavHost(activity: DeleteAccountActivity) {
    LaunchedEffect(activity) {
        val component = EntryPointAccessor.get(ActivityFactoryEntryPoint::class.java, activity) as ActivityComponentImpl
        val url = component.parentComponent.getUrlConfigProvider().getAccountSettingDeleteAccountUrl()
        LevelRouter.openWebView(activity, WebViewRouteArguments(url = url))
        activity.finish()
    }
}
