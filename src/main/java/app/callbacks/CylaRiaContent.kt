/*
 * Builds the body for one of two layouts, chosen by selector and filled from generic slots that
 * the two public constructors assign. Selector 0 emits a column holding a title and a row of two
 * option toggles bound to a CardBinding. It then hands two LaunchDelayedAction instances to
 * x0.d_2.j, which can reselect an option after a delay. Any other selector emits a single row with
 * an action element, a text field and a CylaRiaSendButton driven by animation composition and
 * progress. Both layouts emit their nodes through the same fixed sequence of composer calls, and
 * each callback they create is kept across calls unless its input changes.
 */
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

/**
 * The slots mean different things in each layout. A public constructor fixes the selector and
 * decides which value goes into which slot, and invoke casts the slots back, so any change to slot
 * order must be made in both places.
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
) : (x0.l_2, Int) -> Unit {

    /**
     * This constructor feeds the chat input branch. inputValue goes to primaryValue, inputState to
     * secondaryValue, onInputAction to extraFunction, isInputEnabled to thirdValue, and
     * composition and progress to fourthValue and fifthValue.
     */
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
     * State goes to primaryValue, onFirstChange and onSecondChange to secondaryValue and
     * extraFunction, the two flags to thirdValue and fourthValue, and scope to fifthValue. Each
     * flag object is shared by a ToggleStateHandler and a LaunchDelayedAction built in invoke, so
     * both see the same value.
     */
    constructor(
        state: CardBinding,
        callback: (Any?) -> Unit,
        firstFlag: Ref.BooleanRef,
        action: () -> Unit,
        onFirstChange: (Boolean) -> Unit,
        secondFlag: Ref.BooleanRef,
        onSecondChange: (Boolean) -> Unit,
        scope: bu.c_2
    ) : this(0, action, state, callback, onFirstChange, onSecondChange, firstFlag, secondFlag, scope)

    /**
     * empty is the value that each result of N() is compared with to decide whether a callback
     * must be built anew. rowScope supplies the b modifier used for the row children.
     */
    override fun invoke(composer: x0.l_2, changed: Int) {
        val empty = x0.k_2.a
        val rowScope = e0.q0_2.a
        when (selector) {
            0 -> {
                // Only changed values whose two low bits equal 2 can return early. changed 2
                // reaches the E() check and returns after R() when E() is true, while changed 3 or
                // 0 always lays out the content.
                if ((changed and 3) == 2) {
                    val skipComposer = composer as x0.o
                    if (skipComposer.E()) {
                        skipComposer.R()
                        return
                    }
                }
                val modifier = K0.l_2.a
                val screenModifier = ModifierExtensions.applyScreenModifier(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                )
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    screenModifier,
                    Spacing.screenPadding(),
                    UnitConversions.toDp(AppTheme.spacing().verticalPadding())
                )
                // The column's policy, locals, materialized modifier and key hash are all captured
                // before b0(). They are then handed to x0.d_2.T with the j1.j_2 setters in the
                // order policy, locals, key hash, modifier. The row below repeats exactly this
                // sequence.
                val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val composerImpl = composer as x0.o
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = K0.a_2.e(columnModifier, composer)
                val constructor = j1.j_2.b
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                val policySetter = j1.j_2.f
                x0.d_2.T(policySetter, columnPolicy, composer)
                val localsSetter = j1.j_2.e
                x0.d_2.T(localsSetter, columnLocals, composer)
                val keyHashSetter = j1.j_2.g
                // The key hash is updated when O_2 is true or when N() no longer equals the hash
                // captured before b0().
                if (composerImpl.O_2 || composerImpl.N() != columnKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter)
                }
                val modifierSetter = j1.j_2.d
                x0.d_2.T(modifierSetter, columnMaterialized, composer)
                val title = ResourceStrings.text(composer, 2131954737)
                val titleStyle = TypographyTokens.resolve(TypographyTokens.title)
                r0.V2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.p(
                        modifier, 0.0f, 0.0f, 0.0f,
                        UnitConversions.toDp(AppTheme.spacing().titleBottomPadding()), 7
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                )
                // The row policy uses Spacing.itemSpacing(). The row is materialized from the bare
                // modifier rather than columnModifier, so the column's padding is not repeated on
                // it.
                val rowPolicy = e0.n0_2.b(e0.l_2.j(Spacing.itemSpacing(), K0.b_2.W), K0.b_2.T, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = K0.a_2.e(modifier, composer)
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(policySetter, rowPolicy, composer)
                x0.d_2.T(localsSetter, rowLocals, composer)
                if (composerImpl.O_2 || composerImpl.N() != rowKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter)
                }
                x0.d_2.T(modifierSetter, rowMaterialized, composer)
                // The two selection values are read from state at this point and passed as plain
                // Booleans, so each toggle receives the value read here.
                val state = primaryValue as CardBinding
                val firstSelected = state.isFirstOptionSelected()
                val firstLabel = ResourceStrings.text(composer, 2131953250)
                val firstFlag = thirdValue as Ref.BooleanRef
                // When turning the first option off would leave both options off, this handler
                // raises firstFlag and calls action instead of onFirstChange.
                val firstHandler = ToggleStateHandler(firstFlag, state, action, secondaryValue as (Boolean) -> Unit, 0)
                composerImpl.X(1644390031)
                // The SelectorCallback wrapping callback is rebuilt only when g(callback) is true
                // or N() returns empty; otherwise the instance from an earlier call is reused. The
                // second toggle repeats this with its own key passed to X.
                val firstChanged = composerImpl.g(callback)
                var firstRemembered = composerImpl.N()
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = SelectorCallback(6, callback)
                    composerImpl.h0(firstRemembered)
                }
                val firstCallback = firstRemembered as (Any?) -> Unit
                composerImpl.q(false)
                kotlin.jvm.internal.l_2.B(
                    firstSelected, firstLabel, firstHandler, firstCallback,
                    rowScope.b(modifier, 1.0f, true), composer, 0
                )
                val secondSelected = state.isSecondOptionSelected()
                val secondLabel = ResourceStrings.text(composer, 2131952068)
                val secondFlag = fourthValue as Ref.BooleanRef
                // The second handler mirrors the first, pairing secondFlag with extraFunction,
                // cast as onSecondChange, under selector 1.
                val secondHandler = ToggleStateHandler(secondFlag, state, action, extraFunction as (Boolean) -> Unit, 1)
                composerImpl.X(1644407183)
                val secondChanged = composerImpl.g(callback)
                var secondRemembered = composerImpl.N()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = SelectorCallback(7, callback)
                    composerImpl.h0(secondRemembered)
                }
                val secondCallback = secondRemembered as (Any?) -> Unit
                composerImpl.q(false)
                kotlin.jvm.internal.l_2.B(
                    secondSelected, secondLabel, secondHandler, secondCallback,
                    rowScope.b(modifier, 1.0f, true), composer, 0
                )
                val scope = fifthValue as bu.c_2
                // Each flag gets its own LaunchDelayedAction, handed to x0.d_2.j. When invoked
                // while its flag is still raised, it launches a coroutine in scope that reselects
                // the matching option after 150 ms. For example, if a user turns off the only
                // selected first option, firstFlag becomes true and the first option is selected
                // again.
                x0.d_2.j(LaunchDelayedAction(firstFlag, scope, state, 0), composer)
                x0.d_2.j(LaunchDelayedAction(secondFlag, scope, state, 1), composer)
                // The two q(true) calls correspond to the two b0() calls above, the row's first
                // and then the column's, so an extra node here needs its own matching pair.
                composerImpl.q(true)
                composerImpl.q(true)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val skipComposer = composer as x0.o
                    if (skipComposer.E()) {
                        skipComposer.R()
                        return
                    }
                }
                val alignment = K0.b_2.T
                val modifier = K0.l_2.a
                // This branch builds a single row with no column around it, so its one b0()
                // corresponds to the single q(true) at the end.
                val rowPolicy = e0.n0_2.b(e0.l_2.a, alignment, composer, 48)
                val composerImpl = composer as x0.o
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = K0.a_2.e(modifier, composer)
                val constructor = j1.j_2.b
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j1.j_2.f, rowPolicy, composer)
                x0.d_2.T(j1.j_2.e, locals, composer)
                val keyHashSetter = j1.j_2.g
                if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                x0.d_2.T(j1.j_2.d, materialized, composer)
                val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, Dimens.iconButtonSize)
                val iconContent = SellerChatIcons.iconContent
                r0.M0_2.a(action, iconModifier, false, null, iconContent, composer, 24624, 12)
                val spacerWidth = 8f
                e0.e_2.b(androidx.compose.foundation.layout.c_2.m(modifier, spacerWidth), composer)
                // The text field receives callback directly, without the remember step used for
                // the send action, and reads primaryValue as the current ChatInputValue.
                ChatTextFields.TextInput(
                    rowScope.b(modifier, 1.0f, true), primaryValue as ChatInputValue, 0, null, null, null,
                    0L, 0L, null, null, null, callback, composer, 64, 0, 2044
                )
                e0.e_2.b(androidx.compose.foundation.layout.c_2.m(modifier, spacerWidth), composer)
                // The send button gets rowScope.b with 0.1f, while the text field gets 1.0f.
                val inputModifier = rowScope.b(modifier, 0.1f, true)
                // Both animation holders are read through getValue() each time this branch runs,
                // so the button gets current values. Progress must be a Number and is converted to
                // Float.
                val composition = (fourthValue as AnimationCompositionResult).getValue() as AnimationComposition
                val progress = ((fifthValue as AnimationProgressState).getValue() as Number).toFloat()
                composerImpl.X(-53572583)
                val onInputAction = extraFunction as () -> Unit
                val actionChanged = composerImpl.g(onInputAction)
                var rememberedAction = composerImpl.N()
                // onInputAction is wrapped in SelectorAction(15, ...) and kept across calls unless
                // g reports a different function or N() returns empty.
                if (actionChanged || rememberedAction === empty) {
                    rememberedAction = SelectorAction(15, onInputAction)
                    composerImpl.h0(rememberedAction)
                }
                val inputAction = rememberedAction as () -> Unit
                composerImpl.q(false)
                // isInputEnabled is called on every run of this branch and its result is not
                // remembered, so the button gets the value at the time of the call.
                val inputEnabled = (thirdValue as () -> Boolean).invoke()
                SellerChatInputViews.CylaRiaSendButton(
                    inputModifier, secondaryValue as CylaRiaInputState, composition, progress,
                    inputAction, inputEnabled, composer, 0
                )
                composerImpl.q(true)
            }
        }
    }

}
