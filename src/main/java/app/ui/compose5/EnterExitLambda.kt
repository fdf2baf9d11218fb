/*
 * Supplies the alpha side of enter and exit transitions. Case 0 picks the fade spec for a
 * transition segment, and any other case maps an EnterExitState to an alpha value. In both cases
 * values come from the fade data of the captured enter or exit transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose5

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

/**
 * Alpha handling for enter/exit transitions: case 0 picks the fade animation spec
 * for a segment, any other case maps a state to its alpha.
 */
class EnterExitLambda(
    @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition,
    @JvmField val caseId: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val segment = p1 as Transition.Segment<EnterExitState>
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                val spec: FiniteAnimationSpec<Float>
                // PreEnter to Visible uses the enter fade spec, and Visible to PostExit uses the
                // exit fade spec. Any other segment, or a transition with no fade, falls back to
                // defaultAlphaSpring.
                if (with(segment) { preEnter isTransitioningTo visible }) {
                    spec = enter.data.fade?.animationSpec ?: defaultAlphaSpring
                } else if (with(segment) { visible isTransitioningTo EnterExitState.PostExit }) {
                    spec = exit.data.fade?.animationSpec ?: defaultAlphaSpring
                } else {
                    spec = defaultAlphaSpring
                }
                return spec
            }
            else -> {
                // With no fade set, every state maps to 1.0, so the content stays fully opaque.
                return when (p1 as EnterExitState) {
                    EnterExitState.PreEnter -> enter.data.fade?.alpha ?: 1.0f
                    EnterExitState.Visible -> 1.0f
                    EnterExitState.PostExit -> exit.data.fade?.alpha ?: 1.0f
                }
            }
        }
    }
}
