@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose4

import actions.ActionReference
import buttons.ActionButtons
import fenralia.ComposerHelpers
import fields.ActionFields
import messages.MessageLists
import app.ui.compose4.ButtonContent
import app.ui.compose7.SemanticsLambda
import ordernav.OrderActionLabel
import app.coroutines2.OrderNavigator
import order.detail.OrderPackageBaseViewModel
import state.StateUpdateLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

/**
 * One class serves two contents picked by kind, and the untyped fields are cast back according to
 * kind, so a constructor and its branch must agree on each field's type.
 */
class PackageActionContent private constructor(
    val kind: Int,
    val pager: MutableState<Any?>,
    val enabled: Boolean,
    val value: Any?,
    val extra: Any?,
    val state: Any?,
    val onAction: Any?
) : (Composer, Int) -> Unit {

    // Action field content (kind = 0)
    constructor(
        value: String,
        state: P0.g_2,
        onAction: () -> Unit,
        enabled: Boolean,
        extra: String,
        pager: MutableState<Any?>,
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
        pager: MutableState<Any?>,
        navigator: OrderNavigator,
        extra: OrderPackageBaseViewModel,
        enabled: Boolean,
        state: MutableState<Any?>,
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

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skipping is allowed only when no argument changed and the composer reports it
                // can skip. Otherwise the whole content is emitted again.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(403174009)
                    val focusTarget = this.state as P0.g_2
                    val targetChanged = impl.changedInstance(focusTarget)
                    val action = this.onAction as () -> Unit
                    val invalid = targetChanged or impl.changed(action)
                    var clickAction = impl.rememberedValue()
                    val empty = Composer.Empty
                    // The click action is rebuilt when the focus target or the callback changes,
                    // because a cached lambda would otherwise capture old values.
                    if (invalid || clickAction == empty) {
                        clickAction = ButtonClickAction(focusTarget, action, 0)
                        impl.updateRememberedValue(clickAction)
                    }
                    // The state-update lambda captures only the pager, so it is created once for
                    // this group and then reused.
                    var stateUpdate = ComposerHelpers.restartGroup(403177715, impl, false)
                    if (stateUpdate == empty) {
                        stateUpdate = StateUpdateLambda(this.pager, 15)
                        impl.updateRememberedValue(stateUpdate)
                    }
                    impl.endReplaceGroup()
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
                // For any kind other than 0, the fields hold the navigator, view model, message
                // state and label set by the second constructor.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val spacing = 8f
                    val paddedModifier = modifier.padding(16f, spacing)
                    // The padding and the item spacing share the same 8 dp value, so each gap
                    // between the list and the button matches the vertical padding.
                    val measurePolicy = e0.x_2.a(e0.l_2.i(spacing), K0.b_2.V, composer, 6)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = K0.a_2.e(paddedModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    MessageLists.messageList((this.state as MutableState<Any?>).value as List<*>, composer, 0)
                    val fillMaxWidth = modifier.fillMaxWidth(1.0f)
                    impl.startReplaceGroup(1203419449)
                    var semanticsBlock = impl.rememberedValue()
                    val empty = Composer.Empty
                    // The semantics block captures nothing, so a single instance is remembered for
                    // the lifetime of the group.
                    if (semanticsBlock == empty) {
                        semanticsBlock = SemanticsLambda(13)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    impl.endReplaceGroup()
                    val buttonModifier = q1.l_2.a(fillMaxWidth, false, semanticsBlock as (Any?) -> Unit)
                    impl.startReplaceGroup(1203417097)
                    val pager = this.pager
                    val pagerChanged = impl.changed(pager)
                    val navigator = this.value as OrderNavigator
                    val navigatorChanged = pagerChanged or impl.changed(navigator)
                    val order = this.extra as OrderPackageBaseViewModel
                    // The view model is compared by instance, while the pager and navigator use
                    // the other comparison. Any change rebuilds the click reference.
                    val invalid = navigatorChanged or impl.changedInstance(order)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick == empty) {
                        onClick = ActionReference(navigator, order, pager)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.endReplaceGroup()
                    val buttonContent = F0.f_2.d(1233387076, ButtonContent(this.onAction as OrderActionLabel, 1), composer)
                    ActionButtons.actionButton(
                        onClick as () -> Unit, buttonModifier, null, null, null, null,
                        this.enabled, false, buttonContent, composer, 100663296, 188
                    )
                    // This closes the column node opened above.
                    impl.endNode()
                }
            }
        }
    }
}
