/*
 * ScaffoldContent checks its six arguments against the composer and records the results in a dirty
 * bitmask, skipping work when nothing changed. Otherwise it keeps one ScaffoldLayoutState across
 * calls and passes it, along with content and overlay, through ReturnScreenLambda. In both cases
 * it then registers a restart lambda that carries the same arguments. rememberScaffoldState reuses
 * a callback and a TooltipState stored in the composer.
 */
package app.scaffold

import F0.e_2
import F0.f_2
import app.lambdas.CallbackLambda
import app.lambdas.DefaultValueLambda
import app.onboarding2.ReturnScreenLambda
import app.restart.ScaffoldRestartLambda
import app.scaffoldstate.ScaffoldLayoutState
import app.ui.compose.AppUtilsCompose
import tooltipstyle.OffsetTiming
import app.ui.tooltip.TooltipState
import x0.R0_2
import x0.W_2
import x0.Z_2
import x0.d_2
import x0.k_2
import x0.l_2
import x0.o
import x0.x_2

object ScaffoldUtils {
    /**
     * Each call that is not skipped passes its ScaffoldLayoutState to this instance's a() and
     * hands the result to d_2.a.
     */
    @JvmField
    val DefaultScaffoldStyle: x_2 = x_2(DefaultValueLambda(21), R0_2.a)

    public fun ScaffoldContent(
        offsetTiming: OffsetTiming,
        onUpdate: Function1<Any?, Unit>,
        content: e_2,
        scaffoldPosition: W_2,
        topBarHeight: Z_2,
        overlay: e_2,
        composer: l_2,
        changed: Int
    ) {
        val composerImpl = composer as o
        composerImpl.Z(-2102359190)

        var dirty: Int
        // Each argument has a 3-bit slot above bit 0: offsetTiming uses bits 1–3, onUpdate 4–6,
        // content 7–9, scaffoldPosition 10–12, topBarHeight 13–15 and overlay 16–18. A slot that
        // the caller left at zero is filled in from the composer with either its low value (2, 16,
        // 128 and so on) or the doubled value (4, 32, 256 and so on); bit 8 chooses g or i for
        // offsetTiming.
        if ((changed and 6) == 0) {
            val offsetChanged = if ((changed and 8) == 0) composerImpl.g(offsetTiming) else composerImpl.i(offsetTiming)
            dirty = (if (offsetChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = (dirty or (if (composerImpl.i(onUpdate)) 32 else 16))
        }
        if ((changed and 384) == 0) {
            dirty = (dirty or (if (composerImpl.i(content)) 256 else 128))
        }
        if ((changed and 3072) == 0) {
            dirty = (dirty or (if (composerImpl.g(scaffoldPosition)) 2048 else 1024))
        }
        if ((changed and 24576) == 0) {
            dirty = (dirty or (if (composerImpl.g(topBarHeight)) 16384 else 8192))
        }
        if ((changed and 196608) == 0) {
            dirty = (dirty or (if (composerImpl.i(overlay)) 131072 else 65536))
        }

        // Nothing changed and the composer may skip this group
        if ((dirty and 74899) == 74898 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.T()
            val empty = k_2.a

            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.R()
            }
            composerImpl.r()

            val localDensity = composerImpl.l(k1.h0_2.f) as E1.b_2
            val localLayoutDirection = composerImpl.l(k1.h0_2.l) as E1.k_2

            composerImpl.X(1873299699)
            // The value 112 isolates onUpdate's slot, and 32 there forces a new state. A change to
            // scaffoldPosition or topBarHeight alone does not rebuild the state, while an empty
            // slot always does.
            val invalid = (dirty and 112) == 32
            var newValue = composerImpl.N()
            if (invalid || newValue == empty) {
                val created = ScaffoldLayoutState(
                    onUpdate,
                    localDensity,
                    localLayoutDirection,
                    topBarHeight,
                    scaffoldPosition
                )
                composerImpl.h0(created)
                newValue = created
            }
            val stateTransaction = newValue as ScaffoldLayoutState
            composerImpl.q(false)

            d_2.a(
                DefaultScaffoldStyle.a(stateTransaction),
                f_2.d(-1753464790,
                    ReturnScreenLambda(
                        offsetTiming,
                        stateTransaction,
                        content,
                        overlay,
                    9),
                    composerImpl),
                composerImpl,
                (56)
            )
        }

        val endRestartGroup = composerImpl.v()
        if (endRestartGroup != null) {
            // Keeps the caller's original changed flags, not dirty, together with all six
            // arguments.
            endRestartGroup.d = ScaffoldRestartLambda(
                offsetTiming,
                onUpdate,
                content,
                scaffoldPosition,
                topBarHeight,
                overlay,
                changed
            )
        }
    }

    /**
     * The callback and the TooltipState are created only when their slots hold k_2.a, so later
     * calls get the stored objects back. The OffsetTiming(0L, 7) built on each call is therefore
     * used only the first time.
     */
    fun rememberScaffoldState(composer: l_2): TooltipState {
        val comp = composer as o
        comp.X(-554240482)
        val offsetTiming = OffsetTiming(0L, 7)
        val empty = k_2.a
        comp.X(-1517895485)
        var rememberedCallback = comp.N()
        if (rememberedCallback === empty) {
            rememberedCallback = CallbackLambda(17)
            comp.h0(rememberedCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = rememberedCallback as Function1<Any?, Unit>
        var rememberedState = AppUtilsCompose.nextRememberedValue(-1517893909, comp, false)
        if (rememberedState === empty) {
            rememberedState = TooltipState(false, offsetTiming, callback)
            comp.h0(rememberedState)
        }
        val tooltipState = rememberedState as TooltipState
        comp.q(false)
        comp.q(false)
        return tooltipState
    }
}
