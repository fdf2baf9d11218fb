/*
 * Composes one of two package action bodies chosen by kind: kind 0 draws an ActionFields action
 * field, and any other kind lays out a message list above a full-width action button. Both
 * constructors store their arguments in the same untyped fields, and invoke casts them back by
 * kind, so each field's runtime type must match the constructor that set kind. Callbacks handed to
 * the field or the button are kept through the composer and rebuilt only when the inputs they
 * capture change or nothing is stored yet.
 */
package app.ui.compose4

import actions.ActionReference
import buttons.ActionButtons
import fenralia.ComposerHelpers
import fields.ActionFields
import messages.MessageLists
import orderaction.ButtonContent
import orderaction.SemanticsLambda
import ordernav.OrderActionLabel
import app.coroutines2.OrderNavigator
import order.detail.OrderPackageBaseViewModel
import state.StateUpdateLambda

/**
 * Private so kind and the field types are only ever set together: kind 0 holds String value and
 * extra, a P0.g_2 state and a () -> Unit onAction, while kind 1 holds an OrderNavigator, an
 * OrderPackageBaseViewModel, an x0.W_2 state and an OrderActionLabel.
 */
class PackageActionContent private constructor(
    val kind: Int,
    val pager: x0.W_2<Any?>,
    val enabled: Boolean,
    val value: Any?,
    val extra: Any?,
    val state: Any?,
    val onAction: Any?
) : (x0.l_2, Int) -> Unit {

    // Action field content (kind = 0)
    constructor(
        value: String,
        state: P0.g_2,
        onAction: () -> Unit,
        enabled: Boolean,
        extra: String,
        pager: x0.W_2<Any?>,
    ) : this(
        kind = 0,
        pager = pager,
        enabled = enabled,
        value = value,
        extra = extra,
        state = state,
        onAction = onAction
    )

    // Message list followed by an action button (kind = 1)
    constructor(
        pager: x0.W_2<Any?>,
        navigator: OrderNavigator,
        extra: OrderPackageBaseViewModel,
        enabled: Boolean,
        state: x0.W_2<Any?>,
        onAction: OrderActionLabel,
    ) : this(
        kind = 1,
        pager = pager,
        enabled = enabled,
        value = navigator,
        extra = extra,
        state = state,
        onAction = onAction
    )

    override fun invoke(composer: x0.l_2, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and E() returns true, only R() runs and
                // no field is emitted.
                if ((changed and 3) == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val impl = composer as x0.o
                    impl.X(403174009)
                    val focusTarget = this.state as P0.g_2
                    val targetChanged = impl.i(focusTarget)
                    val action = this.onAction as () -> Unit
                    // Kotlin's or does not short-circuit, so g(action) runs even when
                    // i(focusTarget) already reported a change; the click action is rebuilt if
                    // either input differs or N() still returns x0.k_2.a, as on the first run.
                    val invalid = targetChanged or impl.g(action)
                    var clickAction = impl.N()
                    val empty = x0.k_2.a
                    if (invalid || clickAction == empty) {
                        clickAction = ButtonClickAction(focusTarget, action, 0)
                        impl.h0(clickAction)
                    }
                    // The state-update lambda captures only the pager, so it is rebuilt when the
                    // pager changes and otherwise reused.
                    val pagerChanged = impl.g(this.pager)
                    var stateUpdate = ComposerHelpers.restartGroup(403177715, impl, false)
                    if (pagerChanged || stateUpdate == empty) {
                        stateUpdate = StateUpdateLambda(this.pager, 15)
                        impl.h0(stateUpdate)
                    }
                    impl.q(false)
                    val status = this.value as String
                    val enabled = this.enabled
                    ActionFields.actionField(
                        24576,
                        clickAction as () -> Unit,
                        stateUpdate as (Any?) -> Unit,
                        status,
                        this.extra as String,
                        impl,
                        enabled
                    )
                }
            }

            else -> {
                // Same skip rule as kind 0: low bits equal to 2 plus E() returning true means only
                // R() runs.
                if ((changed and 3) == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val modifier = K0.l_2.a
                    val spacing = 8f
                    // The padding and the measure policy share the single 8f spacing value, so
                    // changing spacing affects both.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, spacing)
                    val measurePolicy = e0.x_2.a(e0.l_2.i(spacing), K0.b_2.V, composer, 6)
                    val impl = composer as x0.o
                    val keyHash = impl.P
                    val localMap = impl.n()
                    val materialized = K0.a_2.e(paddedModifier, composer)
                    val factory = j1.j_2.b
                    impl.b0()
                    // If O_2 is true, m receives factory, otherwise k0 is called; the T calls that
                    // follow pass measurePolicy, localMap and materialized under the j1.j_2 keys
                    // f, e and d.
                    if (impl.O_2) {
                        impl.m(factory)
                    } else {
                        impl.k0()
                    }
                    x0.d_2.T(j1.j_2.f, measurePolicy, composer)
                    x0.d_2.T(j1.j_2.e, localMap, composer)
                    val setKeyHash = j1.j_2.g
                    // applyCompositeKeyHash runs only when O_2 is true or N() differs from keyHash
                    // read from P earlier; otherwise it is skipped.
                    if (impl.O_2 || impl.N() != keyHash) {
                        ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    x0.d_2.T(j1.j_2.d, materialized, composer)
                    // The state must hold a List in its value; a null or non-list value makes this
                    // cast throw before the button is built.
                    MessageLists.messageList((this.state as x0.W_2<Any?>).value as List<*>, composer, 0)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    impl.X(1203419449)
                    var semanticsBlock = impl.N()
                    val empty = x0.k_2.a
                    // SemanticsLambda(13) captures nothing that changes, so it is built once when
                    // the slot is empty and reused on every later run.
                    if (semanticsBlock == empty) {
                        semanticsBlock = SemanticsLambda(13)
                        impl.h0(semanticsBlock)
                    }
                    impl.q(false)
                    val buttonModifier = q1.l_2.a(fillMaxWidth, false, semanticsBlock as (Any?) -> Unit)
                    impl.X(1203417097)
                    val pager = this.pager
                    val pagerChanged = impl.g(pager)
                    val navigator = this.value as OrderNavigator
                    val navigatorChanged = pagerChanged or impl.g(navigator)
                    val order = this.extra as OrderPackageBaseViewModel
                    // The click handler captures navigator, order and pager; if any of the three
                    // differs from the last run, or nothing is stored yet, a new ActionReference
                    // replaces it.
                    val invalid = navigatorChanged or impl.i(order)
                    var onClick = impl.N()
                    if (invalid || onClick == empty) {
                        onClick = ActionReference(navigator, order, pager)
                        impl.h0(onClick)
                    }
                    impl.q(false)
                    val buttonContent = F0.f_2.d(1233387076, ButtonContent(this.onAction as OrderActionLabel, 1), composer)
                    ActionButtons.actionButton(
                        onClick as () -> Unit, buttonModifier, null, null, null, null,
                        this.enabled, false, buttonContent, composer, 100663296, 188
                    )
                    impl.q(true)
                }
            }
        }
    }
}
