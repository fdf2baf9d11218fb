@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scaffold

import androidx.compose.runtime.internal.ComposableLambda
import F0.f_2
import app.lambdas.CallbackLambda
import app.lambdas.DefaultValueLambda
import app.onboarding2.ReturnScreenLambda
import app.restart.ScaffoldRestartLambda
import app.scaffoldstate.ScaffoldLayoutState
import app.ui.compose.AppUtilsCompose
import tooltipstyle.OffsetTiming
import app.ui.tooltip.TooltipState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.MutableState
import x0.Z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.compositionLocalOf

object ScaffoldUtils {
    @JvmField
    val DefaultScaffoldStyle: ProvidableCompositionLocal<Any?> = compositionLocalOf(structuralEqualityPolicy(), DefaultValueLambda(21))

    /**
     * Composable body of the scaffold; changed carries three bits per parameter, and the same
     * layout is rebuilt into dirty before deciding whether to skip.
     */
    public fun ScaffoldContent(
        offsetTiming: OffsetTiming,
        onUpdate: Function1<Any?, Unit>,
        content: ComposableLambda,
        scaffoldPosition: MutableState<Any?>,
        topBarHeight: Z_2,
        overlay: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-2102359190)

        var dirty: Int
        // When the caller left offsetTiming's bits unknown, compare it here; bit 8 chooses the
        // instance check i over the equality check g.
        if ((changed and 6) == 0) {
            val offsetChanged = if ((changed and 8) == 0) composerImpl.changed(offsetTiming) else composerImpl.changedInstance(offsetTiming)
            dirty = (if (offsetChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Each later parameter owns the next three-bit slot: 48 for onUpdate, 384 for content,
        // 3072 for scaffoldPosition, 24576 for topBarHeight, 196608 for overlay.
        if ((changed and 48) == 0) {
            dirty = (dirty or (if (composerImpl.changedInstance(onUpdate)) 32 else 16))
        }
        if ((changed and 384) == 0) {
            dirty = (dirty or (if (composerImpl.changedInstance(content)) 256 else 128))
        }
        if ((changed and 3072) == 0) {
            dirty = (dirty or (if (composerImpl.changed(scaffoldPosition)) 2048 else 1024))
        }
        if ((changed and 24576) == 0) {
            dirty = (dirty or (if (composerImpl.changed(topBarHeight)) 16384 else 8192))
        }
        if ((changed and 196608) == 0) {
            dirty = (dirty or (if (composerImpl.changedInstance(overlay)) 131072 else 65536))
        }

        // Nothing changed and the composer may skip this group
        if ((dirty and 74899) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val empty = Composer.Empty

            // Low bit of changed forces recomposition; when defaults are not being applied the
            // group is skipped for defaults only.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()

            val localDensity = composerImpl.consume(LocalDensity) as E1.b_2
            val localLayoutDirection = composerImpl.consume(LocalLayoutDirection) as E1.k_2

            composerImpl.startReplaceGroup(1873299699)
            // Only a changed onUpdate (slot bits 112 equal to 32) or a first composition rebuilds
            // the layout state; density, direction and the other arguments are captured once.
            val invalid = (dirty and 112) == 32
            var newValue = composerImpl.rememberedValue()
            if (invalid || newValue == empty) {
                val created = ScaffoldLayoutState(
                    onUpdate,
                    localDensity,
                    localLayoutDirection,
                    topBarHeight,
                    scaffoldPosition
                )
                // Stores the new state in the slot table so later recompositions get the same
                // instance back.
                composerImpl.updateRememberedValue(created)
                newValue = created
            }
            val stateTransaction = newValue as ScaffoldLayoutState
            composerImpl.endReplaceGroup()

            CompositionLocalProvider(
                DefaultScaffoldStyle.provides(stateTransaction),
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

        // A non-null restart scope means this group may be recomposed on its own, so it gets a
        // lambda that calls back in with the same arguments.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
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
     * Remembers one callback and one TooltipState per call site, so recomposition keeps the same
     * tooltip state.
     */
    fun rememberScaffoldState(composer: Composer): TooltipState {
        val comp = composer as Composer
        comp.startReplaceGroup(-554240482)
        val offsetTiming = OffsetTiming(0L, 7)
        val empty = Composer.Empty
        comp.startReplaceGroup(-1517895485)
        var rememberedCallback = comp.rememberedValue()
        // Identity check against the empty marker tells a first composition from a stored value.
        if (rememberedCallback === empty) {
            rememberedCallback = CallbackLambda(17)
            comp.updateRememberedValue(rememberedCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = rememberedCallback as Function1<Any?, Unit>
        var rememberedState = AppUtilsCompose.nextRememberedValue(-1517893909, comp, false)
        if (rememberedState === empty) {
            rememberedState = TooltipState(false, offsetTiming, callback)
            comp.updateRememberedValue(rememberedState)
        }
        val tooltipState = rememberedState as TooltipState
        // Two q(false) calls close the two groups opened by X above, in reverse order; dropping
        // one unbalances the composer.
        comp.endReplaceGroup()
        comp.endReplaceGroup()
        return tooltipState
    }
}
