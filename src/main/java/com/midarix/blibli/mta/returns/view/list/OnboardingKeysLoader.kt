package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.pager.PagerState
import com.midarix.blibli.mta.returns.model.ReturnAddressOnboardingKey
import kotlinx.coroutines.CoroutineScope

/** On the first visit, moves to the second page and starts the return address onboarding. */
internal fun startOnboardingIfNeeded(
    hasSeenOnboarding: Boolean,
    pagerState: PagerState,
    coachmarkScope: UnifyCoachmarkScope
): suspend CoroutineScope.() -> Unit = {
    if (!hasSeenOnboarding) {
        // Runs only when onboarding has not been seen. The page scroll finishes before the
        // coachmarks start, so they appear on the second page.
        pagerState.animateScrollToPage(1)
        // Passes every onboarding key, in declaration order, as one coachmark sequence.
        coachmarkScope.showCoachmarks(*ReturnAddressOnboardingKey.values())
    }
}
