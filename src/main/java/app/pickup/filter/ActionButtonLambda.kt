/*
 * Renders one of three footer pieces as a composable lambda, chosen by caseId: case 0 is an apply
 * button inside a full-width column node, case 1 is the same button without the column, and any
 * other caseId is a loading indicator. The meaning of payload depends on the case. For cases 0 and
 * 1 it is cast to a click callback, and for any other caseId it is cast to a ListState. Each
 * branch first lets the composer skip when nothing changed, then emits its content from the
 * captured fields only.
 */
package app.pickup.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import components.ButtonProps
import indicator.LoadingIndicator
import state.ListEntry
import state.ListState
import theme.AppTheme
import theme.DimenConversions
import theme.Dimens
import profile.withTestTag

/**
 * Implements the (Composer, Int) function type so an instance can be passed where composable
 * content is expected. LocationSearchContent builds it with caseId 0, isLoading as enabled and
 * onRetry as payload.
 */
class ActionButtonLambda(
    private val enabled: Boolean,
    private val payload: Any?,
    private val caseId: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (caseId) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // previous output is reused and the branch returns before any node is started.
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Column node wrapping the apply button.
                val columnModifier = modifier.fillMaxWidth(1.0f)
                val measurePolicy = e0.x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(columnModifier)
                val factory = ComposeUiNode.Constructor
                // startReusableNode must be matched by the endNode at the end of this branch. A
                // new node is created only while inserting, and otherwise the existing node is
                // reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                x0.d_2.T(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                x0.d_2.T(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is re-applied only on first insertion or when it differs
                // from the remembered one, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    composer.updateRememberedValue(compoundKeyHash)
                    composer.apply(compoundKeyHash, setCompositeKeyHash)
                }
                x0.d_2.T(ComposeUiNode.SetModifier, materialized, composer)
                val taggedModifier = withTestTag(modifier, "b_apply").fillMaxWidth(1.0f)
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    taggedModifier,
                    Dimens.buttonInset(),
                    DimenConversions.toDp(AppTheme.tokens.buttonSize)
                )
                // enabled is inverted before it reaches ButtonProps. For example, enabled true
                // passes false and enabled false passes true.
                val props = ButtonProps(n.t_2.p(composer, 2131951971), !enabled)
                // This group must close before the button call below, so the remembered click slot
                // keeps the same position on every composition.
                composer.startReplaceableGroup(1790854306)
                // The click wrapper is rebuilt only on first composition or when onApply reports a
                // change. Otherwise the same lambda instance survives recompositions.
                val onApply = payload as () -> Unit
                val invalid = composer.changed(onApply)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = { onApply() }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                kotlin.jvm.internal.m_2.b(buttonModifier, props, onClick as () -> Unit, composer, 64, 0)
                composer.endNode()
            }
            1 -> {
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Builds the same tagged, full-width, sized button as case 0, but with no column
                // node around it. Payload is passed straight through as the click handler, so
                // nothing is remembered. ButtonProps also gets a third argument, 1.
                val taggedModifier = withTestTag(modifier, "b_apply").fillMaxWidth(1.0f)
                kotlin.jvm.internal.m_2.b(
                    androidx.compose.foundation.layout.a_2.m(
                        taggedModifier,
                        Dimens.buttonInset(),
                        DimenConversions.toDp(AppTheme.tokens.buttonSize)
                    ),
                    ButtonProps(n.t_2.p(composer, 2131951971), !enabled, 1),
                    payload as () -> Unit,
                    composer,
                    64,
                    0
                )
            }
            else -> {
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only the first entry of the ListState is checked, so entries must hold at least
                // one element. The indicator appears only when enabled is true and that entry's
                // type is 2.
                if (enabled && ((payload as ListState).entries[0] as ListEntry).type == 2) {
                    LoadingIndicator(1, 48, 5, null, composer, false)
                }
            }
        }
    }
}
