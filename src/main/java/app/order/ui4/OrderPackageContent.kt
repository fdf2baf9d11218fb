/*
 * Holds four composable bodies behind one three-argument lambda, chosen by `variant`. Variants 0
 * and 1 draw a button's row content (an optional tinted icon and spacer, then text) for filled and
 * outlined buttons. Variant 2 renders a package information card for an order, and variant 3 lays
 * out a column of selection fields. The six slots are reused with different types per variant, and
 * every branch casts them back before use. `OrderButtonContent` creates variants 0 and 1 through
 * the general constructor, and the `OrderViewModel` constructor creates variant 2. Each branch
 * first runs a change-flag test that can skip its body, then returns `xt.A_2.a`.
 */
package app.order.ui4

import app.order.detail.OrderViewModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import components.PackageInfoCard
import components.SelectionField
import orderactions.OrderFormHandler
import orderactions.PackageActionHandler
import orderlist.FieldChangeCallback
import orderlist.FormActionCallback
import orderlist.OrderListSingletons
import orderlist.PackageItemContent
import orderlist.StateUpdateCallback
import outline.ComposeOutlines
import selection.SelectionValue
import statecallbacks.StateCallback
import theme.ColorScheme
import theme.TextStyles

class OrderPackageContent : Kt.q_2 {
    /**
     * 0, 1 and 2 select their own branches of `a`; any other value takes the selection-field form
     * branch.
     */
    val variant: Int
    /**
     * An icon id in variants 0 and 1, the `OrderViewModel` in variant 2 and an `OrderFormHandler`
     * in variant 3. `packageInfo` holds the button type, the package model or the first field's
     * state. `callbacks` holds the content lambda, the action handler or the last field's state.
     */
    val iconRes: Any?
    val packageInfo: Any?
    val state: Any?
    val otherState: Any?
    val callbacks: Any?
    val enabled: Boolean

    /**
     * Stores the view model in `iconRes`, the two `x0.W_2` states in `state` and `otherState`, and
     * the action handler in `callbacks`.
     */
    constructor(
        viewModel: OrderViewModel?,
        packageInfo: OrderExternalPackageInfoUiModel?,
        state: x0.W_2?,
        otherState: x0.W_2?,
        callbacks: PackageActionHandler?,
        enabled: Boolean
    ) {
        variant = 2
        iconRes = viewModel
        this.packageInfo = packageInfo
        this.state = state
        this.otherState = otherState
        this.callbacks = callbacks
        this.enabled = enabled
    }

    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val rowScope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val changed = (p3 as Number).toInt()
                // If bits 6 of `changed` are clear, `g(rowScope)` adds 4 when true or 2 when
                // false. Example: changed = 16 with g false gives dirty = 18, and 18 and 0x13 =
                // 18, so the body is skipped when `E()` is true. Changed = 0 with g true gives
                // dirty = 4, which renders.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as x0.o).g(rowScope)) 4 else 2) else changed
                // Skips recomposition when nothing relevant has changed.
                if ((dirty and 0x13) == 18 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val composerImpl = composer as x0.o
                    composerImpl.X(-1175241807)
                    val iconId = iconRes as Int?
                    val painter = if (iconId == null) null else mu.a_2.O(iconId, composerImpl, 0)
                    composerImpl.q(false)
                    composerImpl.X(-1175240000)
                    if (painter != null) {
                        val tint: Long
                        // Enabled buttons tint the icon with the `ButtonType`'s content color;
                        // disabled ones use `colors.disabled`.
                        if (enabled) {
                            composerImpl.X(-332107794)
                            tint = (packageInfo as ButtonType).contentColor(composerImpl)
                        } else {
                            composerImpl.X(-332106452)
                            composerImpl.X(-1513136368)
                            val colors = composerImpl.l(TextStyles.localColors) as ColorScheme
                            composerImpl.q(false)
                            tint = colors.disabled
                        }
                        composerImpl.q(false)
                        // Receives the painter, then `state` (the button text) and `otherState`
                        // (the content modifier) as passed by `OrderButtonContent`, then the tint.
                        r0.O0_2.a(painter, state as String?, otherState as K0.o?, tint, composerImpl, 0, 0)
                        e0.e_2.b(androidx.compose.foundation.layout.c_2.m(K0.l_2.a, 8f), composerImpl)
                    }
                    composerImpl.q(false)
                    // The text style is field `k` of the value read through `LocalTypography`. The
                    // `callbacks` slot holds the caller's content lambda, wrapped with the row
                    // scope in `ButtonLabelContent`.
                    val textStyle = (composerImpl.l(androidx.compose.material.LocalTypography) as r0.W2_2).k
                    val content = callbacks as Kt.q_2?
                    r0.V2_2.a(
                        textStyle,
                        F0.f_2.d(-1509997407, ButtonLabelContent(content, rowScope, 0), composerImpl),
                        composerImpl,
                        48
                    )
                }
                return xt.A_2.a
            }

            1 -> {
                val rowScope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val changed = (p3 as Number).toInt()
                // Repeats variant 0 step for step. It differs only in the `X` keys, the
                // `ButtonLabelContent` variant and the cast of `packageInfo` to
                // `OutlinedButtonType`.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as x0.o).g(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val composerImpl = composer as x0.o
                    composerImpl.X(2129956220)
                    val iconId = iconRes as Int?
                    val painter = if (iconId == null) null else mu.a_2.O(iconId, composerImpl, 0)
                    composerImpl.q(false)
                    composerImpl.X(2129958043)
                    if (painter != null) {
                        val tint: Long
                        if (enabled) {
                            composerImpl.X(1817946745)
                            tint = (packageInfo as OutlinedButtonType).contentColor(composerImpl)
                        } else {
                            composerImpl.X(1817948087)
                            composerImpl.X(-1513136368)
                            val colors = composerImpl.l(TextStyles.localColors) as ColorScheme
                            composerImpl.q(false)
                            tint = colors.disabled
                        }
                        composerImpl.q(false)
                        r0.O0_2.a(painter, state as String?, otherState as K0.o?, tint, composerImpl, 0, 0)
                        e0.e_2.b(androidx.compose.foundation.layout.c_2.m(K0.l_2.a, 8f), composerImpl)
                    }
                    composerImpl.q(false)
                    val textStyle = (composerImpl.l(androidx.compose.material.LocalTypography) as r0.W2_2).k
                    val content = callbacks as Kt.q_2?
                    r0.V2_2.a(
                        textStyle,
                        F0.f_2.d(-125814251, ButtonLabelContent(content, rowScope, 1), composerImpl),
                        composerImpl,
                        48
                    )
                }
                return xt.A_2.a
            }

            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.l_2
                val changed = (p3 as Number).toInt()
                // Only bits 0x11 are tested. Changed = 16 gives 16 and can skip when `E()` is
                // true; changed = 17 gives 17 and always renders.
                if ((changed and 0x11) == 16 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val itemsState = state as x0.W_2
                    // The state's value is cast to a nullable list and passed to the card as is,
                    // so a null value reaches the card unchanged.
                    val items = itemsState.value as List<*>?
                    val viewModel = iconRes as OrderViewModel
                    val flags = viewModel.flags
                    // The flag is queried with true as the second argument. It and the text from
                    // `viewModel.resources` are combined into the `ImageConfig` passed to the
                    // card.
                    val showImageHeader = flags.isEnabled("featureFlagImageHeader", true)
                    val baseUrl = viewModel.resources.text()
                    val imageConfig = ImageConfig(showImageHeader, baseUrl)
                    val composerImpl = composer as x0.o
                    composerImpl.X(-1425821803)
                    // `StateCallback(itemsState, 26)` is built and handed to `h0` only when `N()`
                    // returns `x0.k_2.a`; otherwise the object `N()` returned is cast and used.
                    var remembered = composerImpl.N()
                    if (remembered == x0.k_2.a) {
                        remembered = StateCallback(itemsState, 26)
                        composerImpl.h0(remembered)
                    }
                    val onItemsChange = remembered as Kt.l_2
                    composerImpl.q(false)
                    val defaultContent = OrderListSingletons.defaultContent
                    val actionHandler = callbacks as PackageActionHandler?
                    val secondState = otherState as x0.W_2?
                    val isEnabled = enabled
                    // Each item's content is `PackageItemContent`, which receives `otherState`,
                    // the action handler, the `enabled` flag and the same items state that feeds
                    // the list.
                    val itemContent = F0.f_2.d(
                        -1800459967,
                        PackageItemContent(secondState, actionHandler, isEnabled, itemsState),
                        composerImpl
                    )
                    // After `defaultContent` come the fixed arguments true, false and null. The
                    // item content and the trailing integers follow and are passed unchanged on
                    // every call.
                    PackageInfoCard.render(
                        packageInfo as OrderExternalPackageInfoUiModel?, items, imageConfig, onItemsChange,
                        defaultContent, true, false, null, itemContent, composerImpl, 100887552, 192
                    )
                }
                return xt.A_2.a
            }

            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    // The value 26f given to `e0.l_2.i` produces the arrangement that goes into
                    // the column's measure policy.
                    val arrangement = e0.l_2.i(26f)
                    val modifierCompanion = K0.l_2.a
                    val measurePolicy = e0.x_2.a(arrangement, K0.b_2.V, composer, 6)
                    val composerImpl = composer as x0.o
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val columnModifier = K0.a_2.e(modifierCompanion, composer)
                    val nodeConstructor = j1.j_2.b
                    // Uses the same node sequence as the list item column: `b0()`, then `m` or
                    // `k0` depending on `O_2`, then the `T` setters. The conditional hash write
                    // happens before the modifier is set.
                    composerImpl.b0()
                    if (composerImpl.O_2) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.k0()
                    }
                    x0.d_2.T(j1.j_2.f, measurePolicy, composer)
                    x0.d_2.T(j1.j_2.e, localMap, composer)
                    val setCompositeKeyHash = j1.j_2.g
                    if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.T(j1.j_2.d, columnModifier, composer)
                    // Each field reads its label and its hint with the same resource id.
                    val firstLabel = n.t_2.p(composer, 2131954528)
                    val firstHint = n.t_2.p(composer, 2131954528)
                    val firstState = packageInfo as x0.W_2
                    val firstValue = firstState.value as SelectionValue?
                    composerImpl.X(1994964628)
                    var rememberedFirst = composerImpl.N()
                    val empty = x0.k_2.a
                    // The first field's change callback is `StateUpdateCallback(firstState, 2)`,
                    // created only when the slot value is `x0.k_2.a`. Its value comes from
                    // `packageInfo`, which must hold a non-null `x0.W_2`.
                    if (rememberedFirst == empty) {
                        rememberedFirst = StateUpdateCallback(firstState, 2)
                        composerImpl.h0(rememberedFirst)
                    }
                    val onFirstChange = rememberedFirst as Kt.l_2
                    composerImpl.q(false)
                    // This field passes false in the thirteenth position and null in the click
                    // slot. The second and last fields pass true there and a `FormActionCallback`.
                    SelectionField.render(
                        onFirstChange, null, firstValue, firstLabel, firstHint, null, 2131232512, null, null, null,
                        false, false, false, 0, null, null, null, null, null, null, composer, 6, 0, 1048482
                    )
                    val secondLabel = n.t_2.p(composer, 2131952443)
                    val secondHint = n.t_2.p(composer, 2131952443)
                    val secondValue = (state as x0.W_2).value as SelectionValue?
                    composerImpl.X(1994974010)
                    var rememberedSecond = composerImpl.N()
                    if (rememberedSecond == empty) {
                        // The second field's change callback is `FieldChangeCallback(19)`, which
                        // receives no state object, unlike the first field's
                        // `StateUpdateCallback`.
                        rememberedSecond = FieldChangeCallback(19)
                        composerImpl.h0(rememberedSecond)
                    }
                    val onSecondChange = rememberedSecond as Kt.l_2
                    composerImpl.q(false)
                    val secondIcon: Int? = 2131232901
                    composerImpl.X(1994979218)
                    val formHandler = iconRes as OrderFormHandler?
                    val handlerChanged = composerImpl.g(formHandler)
                    var rememberedSecondClick = composerImpl.N()
                    // Rebuilt both on an empty slot and whenever `g(formHandler)` is true, so a
                    // new `FormActionCallback(formHandler, 1)` is stored in those cases. The
                    // change callbacks check only the slot.
                    if (handlerChanged || rememberedSecondClick == empty) {
                        rememberedSecondClick = FormActionCallback(formHandler, 1)
                        composerImpl.h0(rememberedSecondClick)
                    }
                    val onSecondClick = rememberedSecondClick as Kt.a_2
                    composerImpl.q(false)
                    SelectionField.render(
                        onSecondChange, null, secondValue, secondLabel, secondHint, null, secondIcon, null, null, null,
                        false, false, true, 0, null, null, null, null, null, onSecondClick, composer, 6, 384, 520098
                    )
                    composerImpl.X(1994983142)
                    // The optional third field is built only when `enabled` is true. Only then
                    // must `otherState` hold an `x0.W_2`; with `enabled` false, `otherState` is
                    // never read.
                    if (enabled) {
                        val optionalState = otherState as x0.W_2
                        val optionalValue = optionalState.value as SelectionValue?
                        val optionalLabel = n.t_2.p(composer, 2131953335)
                        val optionalHint = n.t_2.p(composer, 2131953335)
                        composerImpl.X(1994991734)
                        var rememberedOptional = composerImpl.N()
                        if (rememberedOptional == empty) {
                            // Same pattern as the first field, with code 3 instead of 2 and the
                            // optional state as target.
                            rememberedOptional = StateUpdateCallback(optionalState, 3)
                            composerImpl.h0(rememberedOptional)
                        }
                        val onOptionalChange = rememberedOptional as Kt.l_2
                        composerImpl.q(false)
                        SelectionField.render(
                            onOptionalChange, null, optionalValue, optionalLabel, optionalHint, null, null, null, null,
                            null, false, false, false, 0, null, null, null, null, null, null, composer, 6, 0, 1048546
                        )
                    }
                    composerImpl.q(false)
                    val lastLabel = n.t_2.p(composer, 2131955005)
                    val lastHint = n.t_2.p(composer, 2131955005)
                    // The last field's value comes from `callbacks`, cast to a non-null `x0.W_2`,
                    // so variant 3 needs a state in that slot.
                    val lastValue = (callbacks as x0.W_2).value as SelectionValue?
                    composerImpl.X(1994999290)
                    var rememberedLast = composerImpl.N()
                    if (rememberedLast == empty) {
                        rememberedLast = FieldChangeCallback(20)
                        composerImpl.h0(rememberedLast)
                    }
                    val onLastChange = rememberedLast as Kt.l_2
                    composerImpl.q(false)
                    val lastIcon: Int? = 2131232976
                    composerImpl.X(1995004661)
                    // Same handler check as the second field, building `FormActionCallback` with
                    // code 2 instead of 1.
                    val handlerChangedLast = composerImpl.g(formHandler)
                    var rememberedLastClick = composerImpl.N()
                    if (handlerChangedLast || rememberedLastClick == empty) {
                        rememberedLastClick = FormActionCallback(formHandler, 2)
                        composerImpl.h0(rememberedLastClick)
                    }
                    val onLastClick = rememberedLastClick as Kt.a_2
                    composerImpl.q(false)
                    SelectionField.render(
                        onLastChange, null, lastValue, lastLabel, lastHint, null, lastIcon, null, null, null,
                        false, false, true, 0, null, null, null, null, null, onLastClick, composer, 6, 384, 520098
                    )
                    // The final `q(true)` follows the last field's render and every `X`/`q(false)`
                    // pair in between.
                    composerImpl.q(true)
                }
                return xt.A_2.a
            }
        }
    }

    /**
     * Takes the variant explicitly and stores each argument in its slot unchanged.
     * `OrderButtonContent` calls it with 0 and 1.
     */
    constructor(
        iconRes: Any?,
        enabled: Boolean,
        packageInfo: Any?,
        state: Any?,
        otherState: Any?,
        callbacks: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.iconRes = iconRes
        this.enabled = enabled
        this.packageInfo = packageInfo
        this.state = state
        this.otherState = otherState
        this.callbacks = callbacks
    }
}
