/*
 * Runs the error page's button action as a no-argument function, chosen by the action code the
 * fragment passed in. Code 0 triggers the host's default back press, and code 1 opens the
 * dashboard deeplink. Any other code presses back on the host or, with no host attached, either
 * routes to the configured dashboard URL or closes the task.
 */
package app.errorpage

import app.config2.SplashScreenConfigPreferences
import app.router.LevelRouter
import com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity

/**
 * Keeps the fragment itself rather than copied values, so the callback, context and repositories
 * are read when the button is clicked.
 */
internal class GeneralErrorActions(private val fragment: DashboardFragmentFactory, private val actionType: Int) :
    () -> Unit {
    override fun invoke() {
        // In the else branch, onBackPressed returns Unit, so the block after ?: runs only when
        // errorPageCallback is null.
        when (actionType) {
            0 -> {
                (fragment.errorPageCallback as GeneralErrorMessageActivity?)?.defaultBackPressed()
            }

            1 -> {
                fragment.context?.let { with(LevelRouter) { routeToDeeplink(it, "mta://dashboard") } }
            }

            else -> (fragment.errorPageCallback as GeneralErrorMessageActivity?)?.onBackPressed() ?: run {
                // open the configured maintenance target only if config was fetched in splash screen
                if (fragment.appSessionRepository.sharedPreferences.getBoolean(
                        "hasFetchConfigInSplashScreen",
                        false
                    ) &&
                    fragment.appSessionRepository.sharedPreferences.getBoolean(
                        "goToDashboardOnMaintenance",
                        false
                    )
                ) {
                    fragment.context?.let {
                        with(LevelRouter) {
                            val config: SplashScreenConfigPreferences =
                                fragment.remoteConfigRepository.config as SplashScreenConfigPreferences
                            routeToDeeplink(
                                it, config.backToDashboardUrl
                            )
                        }
                    }
                } else {
                    // finish every activity in this task
                    fragment.activity?.finishAffinity()
                }
            }
        }
    }
}
