@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambdas

import designsystem.DesignSystemUtils
import layout.BoxPolicies
import layout.ColumnPolicies
import material.Texts
import node.NodeSetters
import androidx.compose.runtime.Composer
import text.TextStyle
import dls.Dls as DesignSystem
import app.async.DesignTokens
import typography.TextStyles
import androidx.compose.ui.Alignment
import profile.EmptyModifier
import androidx.compose.ui.Modifier as Modifier2
import core.DlsValues as Dimens
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

/**
 * A filled, rounded box with a title line over a value line, drawn on a background colour.
 */
class DetailTextRow(
    val modifier: Modifier2?,
    val backgroundColor: Long,
    val title: String,
    val value: String
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips only when no parameter changed and the composer allows skipping; otherwise the
        // full body runs.
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // The fill is applied before the background and padding, so the colour covers the full
            // width and the padding stays inside it.
            val filled = modifier.fillMaxWidth(1.0f)
            val shape = RoundedCornerShape(Dimens.toDp(DesignSystem.spacing().small()))
            val boxModifier = (filled.background(backgroundColor, shape)).padding(DesignTokens.horizontalPadding(), Dimens.toDp(DesignSystem.spacing().xSmall()))
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
            val impl = composer as androidx.compose.runtime.Composer
            val boxKeyHash = impl.compoundKeyHash
            val boxLocals = impl.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val nodeConstructor = NodeSetters.nodeConstructor
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                DesignSystemUtils.applyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val emptyModifier = EmptyModifier.INSTANCE
            // The column is a second node nested in the box; both reuse the same node constructor
            // and setters.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(emptyModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                DesignSystemUtils.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val typography = TextStyles.typography
            val captionStyle = typography.caption
            // The mask 16777214 clears only the lowest bit, so every field except the colour keeps
            // its value from the caption style.
            val titleStyle = TextStyle.copyStyle(
                captionStyle,
                DesignTokens.primaryTextColor(DesignSystem.dlsAttribute),
                0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            Texts.text(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65534
            )
            val emphasizedStyle = TextStyles.emphasized(typography)
            val valueStyle = TextStyle.copyStyle(
                emphasizedStyle,
                DesignTokens.secondaryTextColor(DesignSystem.dlsAttribute),
                0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            Texts.text(
                value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                composer, 0, 0, 65534
            )
            // The first endGroup closes the column, and the second closes the box, in reverse
            // order of opening.
            impl.endNode()
            impl.endNode()
        }
    }
}
