/*
 * Renders a banner layout in one of two ways, fixed by the constructor used. The constructor
 * taking a BannerUiModel and a List sets kind 0. invoke then picks a horizontal padding from the
 * screen width and keeps a measurer, a scope, a constraint set, a Boolean state and a Unit state
 * across passes. It wires these into ConstraintMeasurePolicy, ConstraintInvalidation,
 * ConstraintSemantics and a BannerLayoutContent child. The constructor taking two F0.e_2 slots
 * sets kind 1, and invoke only forwards the fields to kotlin.jvm.internal.l_2.j.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import constraints.ConstraintInvalidation
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintSemantics
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import tokens.TokenUnits

class BannerLayoutLambda : (Any?, Any?) -> Any? {
    // Selects which of the two content variants this instance renders.
    val kind: Int
    val modifier: K0.o
    val color: Long
    /**
     * firstSlot and secondSlot hold a BannerUiModel and a List for kind 0, or two F0.e_2 values
     * for kind 1. The casts in invoke rely on each constructor setting kind together with these
     * types.
     */
    val firstSlot: Any?
    val content: ((Any?, Any?) -> Any?)?
    val secondSlot: Any?

    constructor(
        modifier: K0.o,
        color: Long,
        firstSlot: F0.e_2,
        content: ((Any?, Any?) -> Any?)?,
        secondSlot: F0.e_2
    ) {
        kind = 1
        this.modifier = modifier
        this.color = color
        this.firstSlot = firstSlot
        this.content = content
        this.secondSlot = secondSlot
    }

    /**
     * Both branches share the skip rule: the pass returns early only when the low two bits of p2
     * equal 2 and E() returns true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val firstSlot = this.firstSlot
        val secondSlot = this.secondSlot
        when (kind) {
            0 -> {
                val composer = p1 as x0.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skippingComposer = composer as x0.o
                    if (skippingComposer.E()) {
                        skippingComposer.R()
                        return Unit
                    }
                }
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                val composerImpl = composer as x0.o
                // The width comes from the Configuration provided through the composition local,
                // converted from its integer dp value to Float.
                val screenWidth = (composerImpl.l(localConfiguration) as Configuration).screenWidthDp.toFloat()
                val horizontalPadding: Float
                // The comparisons are strict. A width below compactWidth uses the compact token, a
                // width at or above compactWidth but below mediumWidth uses the medium layout
                // value, and anything else uses the large one.
                if (screenWidth.compareTo(BannerItems.compactWidth) < 0) {
                    horizontalPadding = DesignTokens.compactPadding()
                } else if (screenWidth.compareTo(BannerItems.mediumWidth) < 0) {
                    horizontalPadding = TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().mediumHorizontal())
                } else {
                    horizontalPadding = TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().largeHorizontal())
                }
                // horizontalPadding is passed as the first float; the second is zero.
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2)
                composerImpl.X(-1003410150)
                composerImpl.X(212064437)
                composerImpl.q(false)
                val density = composerImpl.l(k1.h0_2.f) as E1.b_2
                // The measurer is built from the density read on the first pass. Later passes
                // reuse it because only the empty-marker check guards it.
                var measurerValue = composerImpl.N()
                val empty = x0.k_2.a
                if (measurerValue == empty) {
                    measurerValue = K1.s_2(density)
                    composerImpl.h0(measurerValue)
                }
                val measurer = measurerValue as K1.s_2
                var scopeValue = composerImpl.N()
                if (scopeValue == empty) {
                    scopeValue = K1.h_2()
                    composerImpl.h0(scopeValue)
                }
                val scope = scopeValue as K1.h_2
                // This Boolean state starts false and is shared by the measure policy and the
                // invalidation callback, which both also receive the same constraintSet.
                var constraintSetChangedValue = composerImpl.N()
                if (constraintSetChangedValue == empty) {
                    constraintSetChangedValue = qq.a_2.p(false, x0.R0_2.a)
                    composerImpl.h0(constraintSetChangedValue)
                }
                val constraintSetChanged = constraintSetChangedValue as x0.W_2<Boolean>
                var constraintSetValue = composerImpl.N()
                if (constraintSetValue == empty) {
                    constraintSetValue = K1.k_2(scope)
                    composerImpl.h0(constraintSetValue)
                }
                val constraintSet = constraintSetValue as K1.k_2
                // This Unit state is given both to the measure policy and to the child content. A
                // write from the content can therefore reach the policy that captured the same
                // object.
                var contentTrackerValue = composerImpl.N()
                if (contentTrackerValue == empty) {
                    contentTrackerValue = qq.a_2.p(Unit, x0.Q_2.c)
                    composerImpl.h0(contentTrackerValue)
                }
                val contentTracker = contentTrackerValue as x0.W_2<Unit>
                // The policy is rebuilt when either check returns true or nothing is stored yet;
                // the invalidation callback below is built only once.
                val changed = composerImpl.i(measurer) or composerImpl.e(257)
                var measurePolicyValue = composerImpl.N()
                if (changed || measurePolicyValue == empty) {
                    measurePolicyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, constraintSetChanged, 4)
                    composerImpl.h0(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as h1.J_2
                var invalidationValue = composerImpl.N()
                if (invalidationValue == empty) {
                    invalidationValue = ConstraintInvalidation(constraintSetChanged, constraintSet, 4)
                    composerImpl.h0(invalidationValue)
                }
                val onHelpersChanged = invalidationValue as () -> Unit
                val measurerChanged = composerImpl.i(measurer)
                var semanticsValue = composerImpl.N()
                // Semantics depend only on the measurer, so they are rebuilt only when i(measurer)
                // returns true.
                if (measurerChanged || semanticsValue == empty) {
                    semanticsValue = ConstraintSemantics(measurer, 6)
                    composerImpl.h0(semanticsValue)
                }
                // Modifier with semantics, the content lambda wrapped by F0.f_2.d, and the
                // remembered measure policy are passed together. The content receives the same
                // scope and onHelpersChanged that the policy's inputs were built around.
                h1.Y_2.a(
                    q1.l_2.a(paddedModifier, false, semanticsValue as (Any?) -> Unit),
                    F0.f_2.d(
                        1200550679,
                        BannerLayoutContent(
                            contentTracker,
                            scope,
                            onHelpersChanged,
                            firstSlot as BannerUiModel,
                            content,
                            secondSlot as List<*>,
                            color
                        ),
                        composerImpl
                    ),
                    measurePolicy,
                    composerImpl,
                    48
                )
                composerImpl.q(false)
                return Unit
            }
            else -> {
                // Kind 1 keeps the same skip rule, then passes modifier, color, both slots and
                // content straight through with no state of its own.
                val composer = p1 as x0.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skippingComposer = composer as x0.o
                    if (skippingComposer.E()) {
                        skippingComposer.R()
                        return Unit
                    }
                }
                val second = secondSlot as F0.e_2
                val first = firstSlot as F0.e_2
                val content = this.content
                kotlin.jvm.internal.l_2.j(modifier, color, first, content, second, composer, 0)
                return Unit
            }
        }
    }

    constructor(
        modifier: K0.o,
        firstSlot: BannerUiModel,
        content: ((Any?, Any?) -> Any?)?,
        secondSlot: List<*>,
        color: Long
    ) {
        kind = 0
        this.modifier = modifier
        this.firstSlot = firstSlot
        this.content = content
        this.secondSlot = secondSlot
        this.color = color
    }
}
