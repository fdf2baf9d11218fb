/*
 * Composes one refund reason option inside a constraint layout scope. It takes four references,
 * then places a box holding the radio button (constrained by ConstraintToParentEdges) and a label
 * constrained through LinkToReference on the radio's reference. Only while isSelected is true, it
 * adds a clickable reason field linked to the label and a solution text area linked to the reason
 * field. Each constraint is remembered in the composer and rebuilt only when the reference it uses
 * changes. scope.b is sampled before scope.g() and compared at the end, so onHelpersChanged is
 * passed on only when this pass changed it.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.returns.ReturnComposeUtils
import app.style.ColorDefaults
import ui.theme2.ThemeDefaults
import app.ui.common.ClickActionWrapper
import app.ui.compose.ModifierFactory
import app.ui.compose4.EditTextInput
import app.ui.compose5.ComposeUtils
import app.ui.compose6.StringResources
import app.ui.util.ListFactory
import com.midarix.blibli.mta.directreturn.model.RefundReason
import r0.V2_2
import r0.x1_2

/**
 * Constraint layout content of a refund reason option: a radio button with its label and,
 * while the option is selected, the reason field and the solution text area below it.
 */
class RefundReasonRadioContent(
    @JvmField val contentTracker: MutableState<Unit>,
    @JvmField val scope: K1.h_2,
    @JvmField val onHelpersChanged: () -> Unit,
    @JvmField val label: String,
    @JvmField val isSelected: Boolean,
    @JvmField val onReasonClick: () -> Unit,
    @JvmField val refundReason: RefundReason?,
    @JvmField val onReasonIconClick: () -> Unit,
    @JvmField val solutionInput: EditTextInput?,
    @JvmField val onSolutionChange: Function1<*, *>,
    @JvmField val onSolutionAction: () -> Unit,
    @JvmField val isSolutionEnabled: Boolean,
    @JvmField val onSolutionFocusChange: Function1<*, *>,
    @JvmField val solutionMaxLength: Int,
    @JvmField val onSolutionSubmit: Function1<*, *>,
    @JvmField val onRadioClick: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 0b10 (for example, 6 and 3 gives 2) and the
        // composer is skipping, the group is skipped. Nothing below runs in that case, including
        // the contentTracker write.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // Read before scope.g() so that the end of this method can tell whether composing moved
        // scope.b.
        val previousHelpersHashCode = scope.b
        scope.g()
        composer.startReplaceGroup(1453368494)
        val refScope = scope.f().b as K1.h_2
        // The four calls to e on the cast scope yield the radio, label, reason and solution
        // references, in that order.
        val radioRef = refScope.e()
        val labelRef = refScope.e()
        val reasonRef = refScope.e()
        val solutionRef = refScope.e()
        val radioBoxModifier = androidx.compose.foundation.layout.c_2.j(Modifier, ThemeDefaults.radioContainerSize)
        composer.startReplaceGroup(-1615681617)
        var radioConstraint = composer.rememberedValue()
        // ConstraintToParentEdges is a stateless object, so it is stored once and never replaced,
        // unlike the reference-dependent constraints below.
        if (radioConstraint === Composer.Empty) {
            radioConstraint = ConstraintToParentEdges
            composer.updateRememberedValue(radioConstraint)
        }
        composer.endReplaceGroup()
        val radioBox = K1.h_2.d(radioBoxModifier, radioRef, radioConstraint as Function1<*, *>)

        // Box node holding the radio button
        val measurePolicy = e0.q_2.e(K0.b_2.e, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = K0.a_2.e(radioBox, composer)
        val nodeFactory = j1.j_2.b
        composer.startReusableNode()
        // A node is created only on first insertion; later passes reuse the existing node before
        // the measure policy, locals, key hash and modifier are applied.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        x0.d_2.T(j1.j_2.f, measurePolicy, composer)
        x0.d_2.T(j1.j_2.e, localMap, composer)
        val setCompositeKeyHash = j1.j_2.g
        // The key hash is written when inserting, or when the remembered value differs from the
        // current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            I5.s_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        x0.d_2.T(j1.j_2.d, materializedModifier, composer)
        val radioModifier = androidx.compose.foundation.layout.c_2.j(
            ModifierFactory.withTag(Modifier, "view_radio_button"),
            ThemeDefaults.radioButtonSize
        )
        val radioColors = ThemeDefaults.radioButtonColors(composer)
        // The radio receives isSelected and onRadioClick as they are, so the caller owns the
        // selection; this content never changes it.
        x1_2.a(isSelected, onRadioClick, radioModifier, false, null, radioColors, composer, 0)
        composer.endNode()

        val labelTagged = ModifierFactory.withTag(Modifier, "text_view_radio_with_modal")
        composer.startReplaceGroup(-1615664761)
        // The label's constraint is rebuilt only when radioRef differs from the last pass;
        // otherwise the remembered LinkToReference is reused.
        val radioRefChanged = composer.changed(radioRef)
        var labelConstraint = composer.rememberedValue()
        if (radioRefChanged || labelConstraint === Composer.Empty) {
            labelConstraint = LinkToReference(radioRef, 0)
            composer.updateRememberedValue(labelConstraint)
        }
        composer.endReplaceGroup()
        val labelModifier = K1.h_2.d(labelTagged, labelRef, labelConstraint as Function1<*, *>)
        V2_2.b(
            label, labelModifier, ColorDefaults.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131064
        )

        composer.startReplaceGroup(-1615654379)
        // The reason field and the solution area exist only while this option is selected. When
        // isSelected turns false, their content is left out of this group.
        if (isSelected) {
            val fullWidth = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
            composer.startReplaceGroup(-1615652644)
            val onReasonClick = this.onReasonClick
            val reasonClickChanged = composer.changed(onReasonClick)
            var reasonClick = composer.rememberedValue()
            if (reasonClickChanged || reasonClick === Composer.Empty) {
                // Remembered per onReasonClick instance, so a new lambda from the caller produces
                // a new wrapper.
                reasonClick = ClickActionWrapper(1, onReasonClick)
                composer.updateRememberedValue(reasonClick)
            }
            composer.endReplaceGroup()
            var reasonText: String? = null
            val clickableField = androidx.compose.foundation.a_2.f(fullWidth, false, null, reasonClick as Function0<*>, 7)
            composer.startReplaceGroup(-1615649376)
            val labelRefChanged = composer.changed(labelRef)
            var reasonConstraint = composer.rememberedValue()
            if (labelRefChanged || reasonConstraint === Composer.Empty) {
                reasonConstraint = LinkToReference(labelRef, 1)
                composer.updateRememberedValue(reasonConstraint)
            }
            composer.endReplaceGroup()
            val reasonModifier = K1.h_2.d(clickableField, reasonRef, reasonConstraint as Function1<*, *>)
            composer.startReplaceGroup(-1615640563)
            val reason = refundReason
            // The hint and the label resolve the same string resource, and only when a reason
            // exists. With no reason both stay null, and the field shows only displayText.
            val reasonHint = if (reason == null) null else StringResources.stringResource(composer, 2131954524)
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1615637299)
            val reasonLabel = if (reason == null) null else StringResources.stringResource(composer, 2131954524)
            composer.endReplaceGroup()
            if (reason != null) {
                reasonText = reason.itemText
            }
            composer.startReplaceGroup(-1615632856)
            // Uses the reason's itemText when it is present. The code falls back to the resource
            // string when there is no reason or itemText is null.
            val displayText = reasonText ?: StringResources.stringResource(composer, 2131954524)
            composer.endReplaceGroup()
            ComposeUtils.selectionField(
                reasonModifier,
                EditTextInput(reasonLabel, reasonHint, displayText, false, false, 0, false, 0, 0, 0, 0, null, 31736),
                0L,
                ColorDefaults.textSecondary,
                null,
                null,
                if (reason == null) {
                    // Without a reason the field gets one trailing entry bound to onReasonClick.
                    // With a reason, an entry bound to onReasonIconClick is placed before it.
                    ListFactory.singletonList(Pair(2131233294, onReasonClick))
                } else {
                    yt.o.C(arrayOf(Pair(2131232951, onReasonIconClick), Pair(2131233294, onReasonClick)))
                },
                composer,
                64
            )
            val solutionDescription = StringResources.stringResource(composer, 2131953544)
            val solutionTagged = ModifierFactory.withTag(Modifier, "view_text_area_give_solution_desc")
            composer.startReplaceGroup(-1615596702)
            val reasonRefChanged = composer.changed(reasonRef)
            var solutionConstraint = composer.rememberedValue()
            // Rebuilt only when reasonRef changes, in the same way as the label and reason
            // constraints.
            if (reasonRefChanged || solutionConstraint === Composer.Empty) {
                solutionConstraint = LinkToReference(reasonRef, 2)
                composer.updateRememberedValue(solutionConstraint)
            }
            composer.endReplaceGroup()
            val solutionModifier = K1.h_2.d(solutionTagged, solutionRef, solutionConstraint as Function1<*, *>)
            // refundReason is forwarded as is, so the text area receives null while no reason is
            // chosen.
            ReturnComposeUtils.solutionTextArea(
                solutionModifier, solutionInput, onSolutionChange, onSolutionAction, isSolutionEnabled, 0,
                onSolutionFocusChange, solutionMaxLength, onSolutionSubmit, refundReason, solutionDescription,
                composer, 64, 0
            )
        }
        // Closes the group opened before the isSelected check, which is why it runs even when
        // isSelected is false.
        composer.endReplaceGroup()
        // Closes the group opened right after scope.g().
        composer.endReplaceGroup()
        // onHelpersChanged is passed to x0.d_2.j only when scope.b differs from its value before
        // scope.g(); an equal value skips the call.
        if (scope.b != previousHelpersHashCode) {
            x0.d_2.j(onHelpersChanged, composer)
        }
    }
}
