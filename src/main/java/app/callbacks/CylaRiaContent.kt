@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.callbacks

import actions.SelectorAction
import adapters.SelectorCallback
import animation.AnimationCompositionResult
import animation.AnimationProgressState
import animationmodel.AnimationComposition
import chatinput.ChatTextFields
import chatui.SellerChatIcons
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import fenralia.ComposeNodeHelpers
import designsystem.AppTheme
import dimens.Dimens
import input.ChatInputValue
import kotlin.jvm.internal.Ref
import orderui.ModifierExtensions
import resources.ResourceStrings
import selection.CardBinding
import theme.Spacing
import typography.TypographyTokens
import units.UnitConversions
import widgets.SellerChatInputViews
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding

/**
 * Selector 0 draws the two-option card and selector 1 the chat input row; the slot meaning differs
 * per selector as set by the constructors.
 */
class CylaRiaContent private constructor(
    val selector: Int,
    val action: () -> Unit,
    val primaryValue: Any?,
    val callback: (Any?) -> Unit,
    val secondaryValue: Any?,
    val extraFunction: Function<*>,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?
) : (Composer, Int) -> Unit {

    constructor(
        action: () -> Unit,
        inputValue: ChatInputValue,
        callback: (Any?) -> Unit,
        inputState: CylaRiaInputState,
        onInputAction: () -> Unit,
        isInputEnabled: () -> Boolean,
        composition: AnimationCompositionResult,
        progress: AnimationProgressState
    ) : this(1, action, inputValue, callback, inputState, onInputAction, isInputEnabled, composition, progress)

    /**
     * Slot order for selector 0: state, first handler, second handler, first flag, second flag,
     * scope in primary, secondary, extra, third, fourth, fifth.
     */
    constructor(
        state: CardBinding,
        callback: (Any?) -> Unit,
        firstFlag: Ref.BooleanRef,
        action: () -> Unit,
        onFirstChange: (Boolean) -> Unit,
        secondFlag: Ref.BooleanRef,
        onSecondChange: (Boolean) -> Unit,
        scope: kotlinx.coroutines.CoroutineScope
    ) : this(0, action, state, callback, onFirstChange, onSecondChange, firstFlag, secondFlag, scope)

    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val rowScope = e0.q0_2.a
        when (selector) {
            0 -> {
                // Low bits equal to 2 mean the parameters are unchanged, so the group is skipped
                // when the composer allows it.
                if ((changed and 3) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.ui.Modifier
                val screenModifier = ModifierExtensions.applyScreenModifier(
                    modifier.fillMaxWidth(1.0f)
                )
                val columnModifier = screenModifier.padding(Spacing.screenPadding(), UnitConversions.toDp(AppTheme.spacing().verticalPadding()))
                // Column node setup: start the node, create it on first composition or reuse it
                // otherwise, then set policy, locals, key hash and modifier in this order.
                val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val composerImpl = composer as Composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = K0.a_2.e(columnModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val policySetter = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, policySetter)
                val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, localsSetter)
                val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                // The key hash is only written when the node is new or the stored value differs,
                // avoiding redundant updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter)
                }
                val modifierSetter = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnMaterialized, modifierSetter)
                val title = ResourceStrings.text(composer, 2131954737)
                val titleStyle = TypographyTokens.resolve(TypographyTokens.title)
                r0.V2_2.b(
                    title,
                    modifier.padding(bottom = UnitConversions.toDp(AppTheme.spacing().titleBottomPadding())),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                )
                // The row repeats the node setup with a horizontal arrangement using item spacing.
                val rowPolicy = e0.n0_2.b(e0.l_2.j(Spacing.itemSpacing(), K0.b_2.W), K0.b_2.T, composer, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = K0.a_2.e(modifier, composer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, policySetter)
                Updater<ComposeUiNode>(composer).set(rowLocals, localsSetter)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, modifierSetter)
                val state = primaryValue as CardBinding
                val firstSelected = state.isFirstOptionSelected()
                val firstLabel = ResourceStrings.text(composer, 2131953250)
                val firstFlag = thirdValue as Ref.BooleanRef
                val firstHandler = ToggleStateHandler(firstFlag, state, action, secondaryValue as (Boolean) -> Unit, 0)
                // Remembers the SelectorCallback keyed on callback, so a new wrapper is created
                // only when callback changes or nothing is stored yet.
                composerImpl.startReplaceGroup(1644390031)
                val firstChanged = composerImpl.changed(callback)
                var firstRemembered = composerImpl.rememberedValue()
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = SelectorCallback(6, callback)
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                val firstCallback = firstRemembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // Weight 1 with fill gives both options equal widths in the row.
                kotlin.jvm.internal.l_2.B(
                    firstSelected, firstLabel, firstHandler, firstCallback,
                    rowScope.b(modifier, 1.0f, true), composer, 0
                )
                val secondSelected = state.isSecondOptionSelected()
                val secondLabel = ResourceStrings.text(composer, 2131952068)
                val secondFlag = fourthValue as Ref.BooleanRef
                val secondHandler = ToggleStateHandler(secondFlag, state, action, extraFunction as (Boolean) -> Unit, 1)
                composerImpl.startReplaceGroup(1644407183)
                val secondChanged = composerImpl.changed(callback)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = SelectorCallback(7, callback)
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                val secondCallback = secondRemembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                kotlin.jvm.internal.l_2.B(
                    secondSelected, secondLabel, secondHandler, secondCallback,
                    rowScope.b(modifier, 1.0f, true), composer, 0
                )
                val scope = fifthValue as kotlinx.coroutines.CoroutineScope
                // Registered as composition side effects so a raised flag is acted on after the
                // toggle has applied.
                x0.d_2.j(LaunchDelayedAction(firstFlag, scope, state, 0), composer)
                x0.d_2.j(LaunchDelayedAction(secondFlag, scope, state, 1), composer)
                // Two closes end the row and then the column opened above.
                composerImpl.endNode()
                composerImpl.endNode()
            }

            else -> {
                if ((changed and 3) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val alignment = K0.b_2.T
                val modifier = androidx.compose.ui.Modifier
                val rowPolicy = e0.n0_2.b(e0.l_2.a, alignment, composer, 48)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = K0.a_2.e(modifier, composer)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val iconModifier = modifier.size(Dimens.iconButtonSize)
                val iconContent = SellerChatIcons.iconContent
                r0.M0_2.a(action, iconModifier, false, null, iconContent, composer, 24624, 12)
                // The same 8 spacing sits on both sides of the text field.
                val spacerWidth = 8f
                e0.e_2.b(modifier.width(spacerWidth), composer)
                ChatTextFields.TextInput(
                    rowScope.b(modifier, 1.0f, true), primaryValue as ChatInputValue, 0, null, null, null,
                    0L, 0L, null, null, null, callback, composer, 64, 0, 2044
                )
                e0.e_2.b(modifier.width(spacerWidth), composer)
                // Weight 0.1 keeps the send button narrow beside the text field, which takes
                // weight 1.
                val inputModifier = rowScope.b(modifier, 0.1f, true)
                val composition = (fourthValue as AnimationCompositionResult).getValue() as AnimationComposition
                // Reading both animation states here subscribes this group to their changes.
                val progress = ((fifthValue as AnimationProgressState).getValue() as Number).toFloat()
                composerImpl.startReplaceGroup(-53572583)
                val onInputAction = extraFunction as () -> Unit
                val actionChanged = composerImpl.changed(onInputAction)
                var rememberedAction = composerImpl.rememberedValue()
                if (actionChanged || rememberedAction === empty) {
                    // The send action wrapper is remembered and rebuilt only when onInputAction
                    // changes.
                    rememberedAction = SelectorAction(15, onInputAction)
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val inputAction = rememberedAction as () -> Unit
                composerImpl.endReplaceGroup()
                // Evaluated on every recomposition so the button's enabled state follows the
                // current value.
                val inputEnabled = (thirdValue as () -> Boolean).invoke()
                SellerChatInputViews.CylaRiaSendButton(
                    inputModifier, secondaryValue as CylaRiaInputState, composition, progress,
                    inputAction, inputEnabled, composer, 0
                )
                // Closes the row opened above.
                composerImpl.endNode()
            }
        }
    }

}
