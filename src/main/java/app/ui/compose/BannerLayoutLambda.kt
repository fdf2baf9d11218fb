@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import constraints.ConstraintInvalidation
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintSemantics
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import tokens.TokenUnits
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.padding

/**
 * The kind field, set by the constructor, decides which branch invoke runs.
 */
class BannerLayoutLambda : (Any?, Any?) -> Any? {
    // Selects which of the two content variants this instance renders.
    val kind: Int
    val modifier: androidx.compose.ui.Modifier
    val color: Long
    val firstSlot: Any?
    val content: ((Any?, Any?) -> Any?)?
    val secondSlot: Any?

    constructor(
        modifier: androidx.compose.ui.Modifier,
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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val firstSlot = this.firstSlot
        val secondSlot = this.secondSlot
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val localConfiguration = LocalConfiguration
                val composerImpl = composer as Composer
                val screenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
                val horizontalPadding: androidx.compose.ui.unit.Dp
                // Below the compact width the compact padding is used, below the medium width the
                // medium token, and otherwise the large token. Each boundary is exclusive on the
                // upper side.
                if (screenWidth.compareTo(BannerItems.compactWidth) < 0) {
                    horizontalPadding = DesignTokens.compactPadding()
                } else if (screenWidth.compareTo(BannerItems.mediumWidth) < 0) {
                    horizontalPadding = TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().mediumHorizontal())
                } else {
                    horizontalPadding = TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().largeHorizontal())
                }
                // Only horizontal padding is applied; vertical padding stays zero.
                val paddedModifier = modifier.padding(horizontal = horizontalPadding)
                composerImpl.startReplaceGroup(-1003410150)
                composerImpl.startReplaceGroup(212064437)
                composerImpl.endReplaceGroup()
                val density = composerImpl.consume(LocalDensity) as E1.b_2
                var measurerValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The measurer, scope, constraint set and state holders are each remembered once
                // per composition. Recreating any of them would drop the layout state between
                // passes.
                if (measurerValue == empty) {
                    measurerValue = K1.s_2(density)
                    composerImpl.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as K1.s_2
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue == empty) {
                    scopeValue = K1.h_2()
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as K1.h_2
                var constraintSetChangedValue = composerImpl.rememberedValue()
                if (constraintSetChangedValue == empty) {
                    // Set when the constraint set has to be rebuilt. Both the measure policy and
                    // the invalidation lambda share this instance.
                    constraintSetChangedValue = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(constraintSetChangedValue)
                }
                val constraintSetChanged = constraintSetChangedValue as MutableState<Boolean>
                var constraintSetValue = composerImpl.rememberedValue()
                if (constraintSetValue == empty) {
                    constraintSetValue = K1.k_2(scope)
                    composerImpl.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as K1.k_2
                var contentTrackerValue = composerImpl.rememberedValue()
                if (contentTrackerValue == empty) {
                    // The tracker is written by the content on every pass and read by the measure
                    // policy, which ties a re-measure to recomposition.
                    contentTrackerValue = mutableStateOf(Unit, neverEqualPolicy())
                    composerImpl.updateRememberedValue(contentTrackerValue)
                }
                val contentTracker = contentTrackerValue as MutableState<Unit>
                // The measure policy is rebuilt when the measurer changes or when the e(257) check
                // reports a change.
                val changed = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
                var measurePolicyValue = composerImpl.rememberedValue()
                if (changed || measurePolicyValue == empty) {
                    measurePolicyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, constraintSetChanged, 4)
                    composerImpl.updateRememberedValue(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as MeasurePolicy
                var invalidationValue = composerImpl.rememberedValue()
                if (invalidationValue == empty) {
                    invalidationValue = ConstraintInvalidation(constraintSetChanged, constraintSet, 4)
                    composerImpl.updateRememberedValue(invalidationValue)
                }
                val onHelpersChanged = invalidationValue as () -> Unit
                val measurerChanged = composerImpl.changedInstance(measurer)
                var semanticsValue = composerImpl.rememberedValue()
                if (measurerChanged || semanticsValue == empty) {
                    semanticsValue = ConstraintSemantics(measurer, 6)
                    composerImpl.updateRememberedValue(semanticsValue)
                }
                // The content lambda gets a fixed key, so the slot table matches it across
                // recompositions.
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
                composerImpl.endReplaceGroup()
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val second = secondSlot as F0.e_2
                val first = firstSlot as F0.e_2
                val content = this.content
                // Kind 1 passes everything through unchanged; the slots must be F0.e_2 or the
                // casts fail.
                kotlin.jvm.internal.l_2.j(modifier, color, first, content, second, composer, 0)
                return Unit
            }
        }
    }

    constructor(
        modifier: androidx.compose.ui.Modifier,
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
