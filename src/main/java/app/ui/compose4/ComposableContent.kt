/*
 * Draws one of two composable bodies, chosen by kind, from constructor arguments typed Any? and
 * cast per branch. Kind 0 lays out a dialog card with constraints: a colored badge strip, then a
 * content box measured by remembered layout objects, with icon and colors picked by the dialog
 * type. If the layout scope's helpers hash changes during that pass, the items callback runs as a
 * side effect. Any other kind turns window insets, top content and bottom bar height into padding
 * and passes it to the content block.
 */
package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.directreturn.submit.ActionLambda2
import app.directreturn.submit.ChainConstraintBlock
import app.directreturn.submit.LayoutMeasurePolicy
import app.directreturn.submit.ToggleFlagAction
import app.style.ColorDefaults
import app.ui.compose2.ConstrainedRef
import app.ui.compose2.ConstraintBlockScope
import app.ui.compose2.InlineConstraintSet
import app.ui.compose2.LayoutMeasurer
import app.ui.layout.BoxLayout
import app.ui.layout.MultiLayout
import app.ui.runtime.ComposableBlock
import app.ui.runtime.ComposableBlocks
import app.ui.runtime.Effects
import app.ui.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposableContent(
	private val state: Any?,
	private val scope: Any?,
	private val items: Any?,
	private val placeables: Any?,
	private val selectedIndex: Any?,
	private val content: Any?,
	private val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

	/**
	 * o1 is the active Composer and o2 the changed bit mask; both branches return Unit.
	 */
	override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt() and 3
                // Low bits equal to 2 mean no argument changed, so a composer that may skip jumps
                // to the group end and draws nothing new.
                if (changed == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (state as MutableState<Unit>).value = Unit
                val layoutScope = scope as ConstraintBlockScope
                // The hash is read before reset so the check at the end can tell whether composing
                // the constraints changed the helpers.
                val previousHelpersHashCode = layoutScope.helpersHashCode
                layoutScope.reset()
                composer.startReplaceableGroup(602623229)

                val refScope = layoutScope.createRefs().scope as ConstraintBlockScope
                val contentRef = refScope.createRef()
                val badgeRef = refScope.createRef()

                val dialogInput = placeables as DlsDialogInput
                // Icon resource, icon color and badge color per dialog type
                val style = when (dialogInput.dialogType) {
                    1 -> Triple(2131233307, ColorDefaults.type1IconColor, ColorDefaults.type1BadgeColor)
                    2 -> Triple(2131233030, ColorDefaults.type2IconColor, ColorDefaults.type2BadgeColor)
                    3 -> Triple(2131233288, ColorDefaults.type3IconColor, ColorDefaults.type3BadgeColor)
                    else -> Triple(2131233079, ColorDefaults.defaultIconColor, ColorDefaults.defaultBadgeColor)
                }
                val iconRes = style.first
                val iconColor = style.second
                val badgeColor = style.third

                val cornerRadius = 16.dp
                // The strip is 20dp tall and shifted 16dp upward, and only its bottom corners are
                // rounded.
                val badgeModifier = Modifier.height(20.dp)
                    .offset(0.dp, (-16).dp)
                    .background(badgeColor, RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
                    .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))

                composer.startReplaceableGroup(-950378917)
                val contentRefChanged = composer.changed(contentRef)
                var badgeConstraints = composer.rememberedValue()
                // The badge constraints are rebuilt only when contentRef differs from the last
                // composition; otherwise the remembered block is reused.
                if (contentRefChanged || badgeConstraints == Composer.Empty) {
                    badgeConstraints = ChainConstraintBlock(contentRef, 17)
                    composer.updateRememberedValue(badgeConstraints)
                }
                composer.endReplaceableGroup()
                BoxLayout.box(
                    ConstraintBlockScope.constrainAs(badgeModifier, badgeRef, badgeConstraints as Function1<Any?, Any?>),
                    composer,
                    0
                )

                // Padding is 16dp on start, top and end only, so the content reaches the bottom of
                // the themed container shape.
                val contentModifier = Modifier.fillMaxWidth(1.0f)
                    .clip(composer.consume(ThemeLocals.shapes).container)
                    .background(ColorDefaults.dialogSurfaceColor, composer.consume(ThemeLocals.shapes).container)
                    .padding(start = cornerRadius, top = cornerRadius, end = cornerRadius)

                composer.startReplaceableGroup(-950359617)
                var contentConstraints = composer.rememberedValue()
                // No key guards this slot, so the shared content constraints are stored once and
                // kept for the life of the slot.
                if (contentConstraints == Composer.Empty) {
                    contentConstraints = DialogConstraints.content
                    composer.updateRememberedValue(contentConstraints)
                }
                composer.endReplaceableGroup()
                val constrainedContent = ConstraintBlockScope.constrainAs(
                    contentModifier,
                    contentRef,
                    contentConstraints as Function1<Any?, Any?>
                )

                composer.startReplaceableGroup(-1003410150)
                composer.startReplaceableGroup(212064437)
                composer.endReplaceableGroup()
                val density = composer.consume(LocalDensity)
                // Remembered values are read by position, so these slots must be read in the same
                // order on every composition; reordering them or skipping one would hand each read
                // another slot's object.
                var measurer = composer.rememberedValue()
                if (measurer == Composer.Empty) {
                    measurer = LayoutMeasurer(density)
                    composer.updateRememberedValue(measurer)
                }
                measurer as LayoutMeasurer
                var innerScope = composer.rememberedValue()
                if (innerScope == Composer.Empty) {
                    innerScope = ConstraintBlockScope()
                    composer.updateRememberedValue(innerScope)
                }
                innerScope as ConstraintBlockScope
                var remeasureRequested = composer.rememberedValue()
                if (remeasureRequested == Composer.Empty) {
                    // Starts false and only notifies readers when the stored Boolean actually
                    // changes.
                    remeasureRequested = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remeasureRequested)
                }
                remeasureRequested as MutableState<Boolean>
                var constraintSet = composer.rememberedValue()
                if (constraintSet == Composer.Empty) {
                    constraintSet = InlineConstraintSet(innerScope)
                    composer.updateRememberedValue(constraintSet)
                }
                constraintSet as InlineConstraintSet
                var contentTracker = composer.rememberedValue()
                if (contentTracker == Composer.Empty) {
                    // neverEqualPolicy makes every write of Unit count as a change, so readers are
                    // invalidated even though the value stays the same.
                    contentTracker = mutableStateOf(Unit, neverEqualPolicy())
                    composer.updateRememberedValue(contentTracker)
                }
                contentTracker as MutableState<Unit>
                // 257 is the optimization level the measure policy is keyed on
                val policyInputsChanged = composer.changedInstance(measurer) or composer.changed(257)
                var measurePolicy = composer.rememberedValue()
                // The policy is recreated when the measurer instance changes or the keyed constant
                // differs; otherwise the same policy keeps its captured tracker, measurer, set and
                // flag.
                if (policyInputsChanged || measurePolicy == Composer.Empty) {
                    measurePolicy = LayoutMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 11)
                    composer.updateRememberedValue(measurePolicy)
                }
                measurePolicy as MeasurePolicy
                var onHelpersChanged = composer.rememberedValue()
                if (onHelpersChanged == Composer.Empty) {
                    // Stored once without keys; it shares the same remeasureRequested state and
                    // constraint set that the measure policy reads.
                    onHelpersChanged = ToggleFlagAction(remeasureRequested, constraintSet, 11)
                    composer.updateRememberedValue(onHelpersChanged)
                }
                onHelpersChanged as () -> Unit
                val measurerChanged = composer.changedInstance(measurer)
                var semanticsBlock = composer.rememberedValue()
                if (measurerChanged || semanticsBlock == Composer.Empty) {
                    // Recreated with the measurer so the semantics block never holds a stale
                    // measurer instance.
                    semanticsBlock = ActionLambda2(measurer, 13)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val layoutModifier = constrainedContent.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                val actions = content as List<*>
                val trailing = selectedIndex as Function3<*, *, *, *>
                // The remembered content block receives the tracker, inner scope, helper callback,
                // icon, colors, dialog input, trailing function and action list.
                MultiLayout.layout(
                    layoutModifier,
                    ComposableBlocks.remember(
                        1200550679,
                        DialogLayoutContent(contentTracker, innerScope, onHelpersChanged, iconRes, iconColor, dialogInput, trailing, actions),
                        composer
                    ),
                    measurePolicy,
                    composer,
                    48
                )
                // Closes the group opened at 125; the next line closes the group from 69, and the
                // pairs must stay balanced.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The callback goes through sideEffect, so it runs only after this composition is
                // applied, and only when the helpers hash differs from the value saved before
                // reset.
                if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                    Effects.sideEffect(items as () -> Unit, composer)
                }
                return Unit
            }

            else -> {
                val composer = o1 as Composer
                // The same skip rule as kind 0: low bits 2 with a skipping composer leave the
                // previous output in place.
                if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insets = state as WindowInsets
                    val measureScope = scope as SubcomposeMeasureScope
                    // The measure scope supplies the density used to turn inset sizes into dp.
                    val insetsPadding = insets.asPaddingValues(measureScope)
                    // Insets only pad the top when there is no top content
                    val top = if ((items as ArrayList<*>).isEmpty()) insetsPadding.calculateTopPadding() else 0.dp
                    // A height is used only when placeables is non-empty; if it is non-empty but
                    // selectedIndex is null, the bottom falls back to the insets.
                    val bottomBarHeight = if ((placeables as ArrayList<*>).isEmpty()) null else selectedIndex as Int?
                    val bottom = if (bottomBarHeight != null) {
                        // The height is in pixels; at density 2.0, a height of 168 becomes 84.dp.
                        with(measureScope) { bottomBarHeight.toDp() }
                    } else {
                        insetsPadding.calculateBottomPadding()
                    }
                    // Start and end are resolved for the current layout direction, so in
                    // right-to-left layouts they come from the opposite inset sides.
                    val start = insetsPadding.calculateStartPadding(measureScope.layoutDirection)
                    val end = insetsPadding.calculateEndPadding(measureScope.layoutDirection)
                    val padding = PaddingValues(start, top, end, bottom)
                    (content as ComposableBlock).invoke(padding, composer, 0)
                }
                return Unit
            }
        }
    }
}
