/*
 * Maps a tutorial name held in shared state to its onboarding key and starts that coach mark on
 * the host.
 */
package app.compose5

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.order.model.OrderOnboardingKey
import app.onboarding3.CoachMarkHost

private suspend fun OnboardingTutorialTrigger(
    navigator: CoachMarkHost, triggerTutorial: MutableState<String>
) {
    // Unmatched names fall through and start nothing.
    when (triggerTutorial.value) {
        "pickupPointFilter" -> {
            navigator.start(OrderOnboardingKey.ORDER_PICKUP_POINT_FILTER)
        }
        "orderNumberPackageTutorial" -> {
            navigator.start(OrderOnboardingKey.ORDER_NUMBER_PACKAGE_TUTORIAL)
        }
    }
}
