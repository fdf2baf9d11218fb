/*
 * Builds a status-coloured header and a padded body inside an outer constraint layout. The body is
 * itself a nested constraint layout whose children come from TabItemBody. Each run resets the
 * outer scope, creates its body and header references and chooses icon, tint and header colour
 * from tabState.status. It then attaches constraint blocks kept in composer slots. The nested
 * layout's measurer, scope, constraint set and state holders also live in remembered slots, so the
 * order of the rememberedValue calls and of the start and end group calls must stay fixed. The
 * scope's helpersHashCode is compared before and after the run to decide whether onClick is handed
 * on.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import conversions.TokenConverters
import kotlin.jvm.internal.Lambda
import lambdas.ConstrainLambda
import lambdas.HelpersChangedLambda
import lambdas.MeasurePolicyLambda
import lambdas.SemanticsLambda
import r0.N1_2
import androidx.compose.material.LocalShapes
import app.dls.DlsAttributeStore
import app.async.DesignTokens

/**
 * Content of a constraint layout: a header coloured by the item's status and,
 * below it, a nested constraint layout holding the body.
 */
internal class TabItemContent(
    private val visible: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onClick: () -> Unit,
    private val tabState: ItemListState,
    private val content: (Composer, Int) -> Unit,
    private val items: List<Any?>,
    private val backgroundColor: Long,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // A changed value of 2 in the low two bits, while the composer is skipping, means nothing
        // needs recomposing, so the whole group is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        visible.value = Unit
        // Saved before reset so the comparison at the end can tell whether this run changed the
        // helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        composer.startReplaceGroup(-356007916)
        // The first reference constrains the body and the second the header.
        val (bodyRef, headerRef) = scope.createRefs()
        // Icon resource, icon tint and header colour for the item's status
        val (iconRes, iconTint, headerColor) =
            when (tabState.status) {
                // Statuses 1, 2 and 3 use the primary, secondary and tertiary palettes. Any other
                // value uses the neutral container and DesignTokens.defaultIconColor.
                1 -> Triple(
                    2131232527,
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().primary().content().value()),
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().primary().container().alternate()),
                )
                2 -> Triple(
                    2131232585,
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().secondary().content().value()),
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().secondary().container().value()),
                )
                3 -> Triple(
                    2131232584,
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().tertiary().content().value()),
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().tertiary().container().value()),
                )
                else -> Triple(
                    2131232587,
                    DesignTokens.defaultIconColor(DlsAttributeStore.dlsAttribute),
                    TokenConverters.toColor(DlsAttributeStore.dlsAttribute.colors().neutral().container().value()),
                )
            }

        // The header's size is the headerHeight token in dp plus the indicator height.
        val header = androidx.compose.foundation.layout.c_2.e(
            Modifier,
            TokenConverters.toDp(DlsAttributeStore.getSizes().headerHeight()) + DesignTokens.indicatorHeight(),
        )
        val headerBackground = header.background(
            headerColor,
            l0.g_2.c(0.0f, 0.0f, TokenConverters.toDp(DlsAttributeStore.getTextStyle().spacing()), DesignTokens.baseSpacing(), 3),
        )
        val headerClipped = Xn.a_2.w(
            headerBackground,
            l0.g_2.c(0.0f, 0.0f, TokenConverters.toDp(DlsAttributeStore.getTextStyle().spacing()), DesignTokens.baseSpacing(), 3),
        )
        composer.startReplaceGroup(1512555575)
        // The header block captures bodyRef, so it is rebuilt whenever that reference changes and
        // reused from the slot otherwise.
        val refChanged = composer.changed(bodyRef)
        var headerConstraints = composer.rememberedValue()
        if (refChanged || headerConstraints == Composer.Empty) {
            headerConstraints = ConstrainLambda(bodyRef, 9)
            composer.updateRememberedValue(headerConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val headerBlock = headerConstraints as (ConstrainScope) -> Unit
        composer.endReplaceGroup()
        e0.q_2.a(with(scope) { headerClipped.constrainAs(headerRef, headerBlock) }, composer, 0)

        val fullWidth = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
        val bodyClipped = Xn.a_2.w(fullWidth, (composer.consume(LocalShapes) as N1_2).c)
        val bodyToken = DesignTokens.backgroundToken(DlsAttributeStore.dlsAttribute)
        val bodyBackground = bodyClipped.background(
            TokenConverters.toColor(bodyToken?.color()),
            (composer.consume(LocalShapes) as N1_2).c,
        )
        val bodyPadded = androidx.compose.foundation.layout.a_2.o(
            bodyBackground,
            DesignTokens.baseSpacing(),
            DesignTokens.baseSpacing(),
            DesignTokens.baseSpacing(),
            TokenConverters.toDp(DlsAttributeStore.getTextStyle().bottomPadding()),
        )
        composer.startReplaceGroup(1512581752)
        var bodyConstraints = composer.rememberedValue()
        // Filled only once: the body block from TabItemConstraints is stored on the first
        // composition and reused after that.
        if (bodyConstraints == Composer.Empty) {
            bodyConstraints = TabItemConstraints.bodyConstraints
            composer.updateRememberedValue(bodyConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val bodyBlock = bodyConstraints as (ConstrainScope) -> Unit
        composer.endReplaceGroup()
        val body = with(scope) { bodyPadded.constrainAs(bodyRef, bodyBlock) }

        // Nested constraint layout for the body
        composer.startReplaceGroup(-1003410150)
        // This group is opened and closed with nothing inside it. It is kept so the group
        // structure around the following slots stays the same.
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        val density = composer.consume(LocalDensity)
        var measurerSlot = composer.rememberedValue()
        // The measurer is only created while the slot is empty, so it keeps the density read on
        // the first composition.
        if (measurerSlot == Composer.Empty) {
            measurerSlot = Measurer(density)
            composer.updateRememberedValue(measurerSlot)
        }
        val measurer = measurerSlot as Measurer
        var innerScopeSlot = composer.rememberedValue()
        if (innerScopeSlot == Composer.Empty) {
            innerScopeSlot = ConstraintLayoutScope()
            composer.updateRememberedValue(innerScopeSlot)
        }
        val innerScope = innerScopeSlot as ConstraintLayoutScope
        var remeasureSlot = composer.rememberedValue()
        if (remeasureSlot == Composer.Empty) {
            remeasureSlot = mutableStateOf(false)
            composer.updateRememberedValue(remeasureSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val remeasureRequester = remeasureSlot as MutableState<Boolean>
        var constraintSetSlot = composer.rememberedValue()
        if (constraintSetSlot == Composer.Empty) {
            constraintSetSlot = ConstraintSetForInlineDsl(innerScope)
            composer.updateRememberedValue(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as ConstraintSetForInlineDsl
        var contentTrackerSlot = composer.rememberedValue()
        if (contentTrackerSlot == Composer.Empty) {
            // neverEqualPolicy makes every write of Unit count as a change, so this state can
            // serve as a content-change signal for the measure policy and TabItemBody.
            contentTrackerSlot = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(contentTrackerSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val contentTracker = contentTrackerSlot as MutableState<Unit>
        // The measure policy is rebuilt when the measurer instance changes or when changed reports
        // a difference for the constant 257.
        val invalidateMeasurePolicy = composer.changedInstance(measurer) or composer.changed(257)
        var measurePolicySlot = composer.rememberedValue()
        if (invalidateMeasurePolicy || measurePolicySlot == Composer.Empty) {
            measurePolicySlot = MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequester, 5)
            composer.updateRememberedValue(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as MeasurePolicy
        var onHelpersChangedSlot = composer.rememberedValue()
        if (onHelpersChangedSlot == Composer.Empty) {
            onHelpersChangedSlot = HelpersChangedLambda(remeasureRequester, constraintSet, 5)
            composer.updateRememberedValue(onHelpersChangedSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = onHelpersChangedSlot as () -> Unit
        val measurerChanged = composer.changedInstance(measurer)
        var semanticsSlot = composer.rememberedValue()
        if (measurerChanged || semanticsSlot == Composer.Empty) {
            semanticsSlot = SemanticsLambda(measurer, 7)
            composer.updateRememberedValue(semanticsSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val layoutModifier = body.semantics(false, semanticsSlot as SemanticsPropertyReceiver.() -> Unit)
        // The modifier carrying the body constraints and semantics, the TabItemBody content
        // wrapped by F0.f_2.d under a fixed key, and the measure policy are passed to h1.Y_2.a.
        h1.Y_2.a(
            layoutModifier,
            F0.f_2.d(
                1200550679,
                TabItemBody(contentTracker, innerScope, onHelpersChanged, iconRes, iconTint, tabState, content, items, backgroundColor),
                composer,
            ),
            measurePolicy,
            composer,
            48,
        )
        // These two calls close the groups opened before the nested layout and at the start of the
        // run, in reverse order.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // onClick is passed to x0.d_2.j only when this run changed the outer scope's
        // helpersHashCode.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            x0.d_2.j(onClick, composer)
        }
        return Unit
    }
}
