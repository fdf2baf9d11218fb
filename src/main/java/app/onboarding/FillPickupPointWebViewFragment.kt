/*
 * Onboarding web view screen for filling in a pickup point. It adds a help menu that opens an
 * article URL taken from remote config. The menu appears only while the page has not reported a
 * step number.
 */
package app.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.router.LevelRouter
import app.remoteconfig.UrlConfigProvider
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.R

class FillPickupPointWebViewFragment : OnboardingWebViewFragment() {

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.register.view.impl.FillPickUpPointWebViewFragment"
    }

    override fun getScreenName(): String {
        return "Onboarding Fill Pickup Point"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // stepNumberMissing starts true and is updated by StepNumberAction, which also invalidates
        // the options menu so this check runs again.
        if (stepNumberMissing) inflater.inflate(R.menu.shared_help_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigateLearnMenuItem -> {
                context?.let {
                    // The repository is cast to UrlConfigProvider. A different implementation
                    // makes this cast throw.
                    val urls = (urlRemoteConfigRepository as UrlConfigProvider).config
                    LevelRouter.openWebView(
                        it, WebViewRouteArguments(
                            target = "DraleLix",
                            url = urls.zaldeMexArticleUrl
                        )
                    )
                }
                // The tap is reported as handled even when context is null and nothing opens.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is enabled again after the base view setup, in addition to the call in
        // onInitView.
        setHasOptionsMenu(true)
    }
}
