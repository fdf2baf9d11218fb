/*
 * Steps through a coach-mark tour built from the targets that Modifier.coachMark registered in
 * configs. start resolves keys into the steps list, next and previous move stepIndex within it,
 * and reset clears everything. Every change goes through setCurrentStep, which hands the outgoing
 * config to previousConfig with a fade-out and publishes the incoming one in currentConfig with a
 * fade-in, as Compose state.
 */
package app.onboarding3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.logging3.Logger2
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig

class CoachMarkScope(
    private val onOverlayClicked: CoachMarkScope.() -> Unit,
    val density: Density,
    val layoutDirection: LayoutDirection,
) : CoachMarkHost {
    private var stepIndex: Int = 0

    val currentConfig: MutableState<TooltipConfig?> = mutableStateOf(null)

    val previousConfig: MutableState<TooltipConfig?> = mutableStateOf(null)

    val configs = mutableMapOf<Any, TooltipConfig>()
    /**
     * Only start fills this; an empty list means no tour is running.
     */
    var steps: List<TooltipConfig> = emptyList()

    /**
     * The first setCurrentStep call moves the shown step into previousConfig and clears
     * currentConfig; the second then clears previousConfig too.
     */
    fun reset() {
        steps = emptyList()
        setCurrentStep(0, steps)
        stepIndex = 0
        setCurrentStep(0, steps)
        steps = emptyList()
    }

    override fun next() {
        // With 3 steps the index stops at 2; with no steps, 0 < -1 fails and nothing happens.
        if (stepIndex < steps.size - 1) {
            stepIndex++
            setCurrentStep(stepIndex, steps)
        }
    }

    /**
     * Stops at the first step; calling it before the start changes nothing.
     */
    override fun previous() {
        if (stepIndex > 0) {
            stepIndex--
            setCurrentStep(stepIndex, steps)
        }
    }

    /** Ends the tour and clears the shown step. */
    override fun dismiss() = reset()

    override fun start(vararg keys: Any) {
        try {
            val definitions = keys.map {
                configs[it] ?: throw UnsupportedOperationException(
                    "definition for key $it not found, please provide key by using [Modifier.enableCoachMark]",
                )
            }
            // A missing key throws before this line, so a failed start leaves the running tour
            // untouched and only logs.
            steps = emptyList()
            setCurrentStep(0, steps)
            stepIndex = 0
            // The clearing call above left current null, so previousConfig ends null and
            // currentConfig holds the first step fading in; starting with no keys gives a null
            // step.
            setCurrentStep(0, definitions)
            steps = definitions
        } catch (e: Exception) {
            val message = e.message.toString()
            Logger2.delegate?.log(
                "com.midarix.blibli.mta.lib.blue3.compose.onboarding.scope",
                "Error message: $message shown",
            )
        }
    }

    fun setCurrentStep(index: Int, definitions: List<TooltipConfig>) {
        previousConfig.value = currentConfig.value?.let {
            it.copy(
                animationState = it.animationState.copy(
                    initialAlpha = 1f,
                    targetAlpha = 0f,
                ),
            )
        }
        // An index outside the list yields a null current step.
        currentConfig.value = definitions.getOrNull(index)?.let {
            it.copy(
                animationState = it.animationState.copy(
                    initialAlpha = 0f,
                    targetAlpha = 1f,
                ),
            )
        }
    }
}
