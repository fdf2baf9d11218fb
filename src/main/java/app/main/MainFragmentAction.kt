/*
 * Runs one more-menu action per kind and returns its result, which is Unit except for kind 2,
 * where the fragment's ViewModel factory is returned.
 */
package app.main

import app.navigation.MainNavigator
import app.oaid.ComposeBridge
import app.router.LevelRouter

/**
 * Actions of the more menu fragment, selected by [kind].
 */
class MainFragmentAction(
    private val fragment: MoreFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> fragment.updateBannerVisibility()
            1 -> {
                // Kind 1 does nothing when the fragment has no context; otherwise it tracks the
                // Account click and opens the account screen by class name.
                if (fragment.context != null) {
                    fragment.trackButtonClick("Account")
                    val activity = fragment.activity
                    if (activity is MainNavigator) {
                        val navigator: MainNavigator = activity
                    }
                    ComposeBridge.navigateToClass(
                        router = LevelRouter,
                        className = "com.midarix.blibli.mta.root.module.main.view.AccountFragment",
                    )
                }
            }

            2 -> return fragment.viewModelFactory
            else -> {
                // This branch is the tutorial sheet's dismiss callback: clearing isPageReady lets
                // a sheet open again, then the tutorial is marked shown and the next one
                // requested.
                fragment.isPageReady = false
                fragment.moreMenuViewModel.markTutorialShown("moreMenuTutorial")
                fragment.moreMenuViewModel.showNextTutorial()
            }
        }
        return Unit
    }
}
