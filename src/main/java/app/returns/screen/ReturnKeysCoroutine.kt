package app.returns.screen

import androidx.compose.foundation.pager.PagerState
import app.onboarding3.CoachMarkHost
import com.midarix.blibli.mta.directreturn.model.ReturnOnboardingKeys
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect body that moves a returning visit to page 1 and then sets the coachmark step.
 */
class ReturnKeysCoroutine(
    val isFirstLoad: Boolean,
    val pagerState: PagerState,
    val coachMarkHost: CoachMarkHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scroll and the step change happen only when this is not the first load.
        if (!isFirstLoad) {
            pagerState.animateScrollToPage(1)
            // Starts the tour with every ReturnOnboardingKeys value as its step keys, spread as varargs.
            coachMarkHost.start(*ReturnOnboardingKeys.values())
        }
    }
}
