/*
 * Draws a colored box with rounded corners that holds a column of two texts: a caption-styled
 * `title` above an emphasized `value`. `invoke` emits two nested layout nodes by hand. The outer
 * box takes the background, shape and padding modifier, and the inner column takes no modifier of
 * its own. Each node runs `startNode`, creates or reuses the node, then sets its policy, locals,
 * key hash and modifier. The two trailing `endGroup(true)` calls pair with the two `startNode`
 * calls, column first and then box.
 */
package lambdas

import designsystem.DesignSystemUtils
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import material.Texts
import node.NodeSetters
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import shape.RoundedShapes
import text.TextStyle
import theme.DesignSystem
import app.async.DesignTokens
import typography.TextStyles
import profile.Alignments
import profile.EmptyModifier
import profile.Modifier2
import profile.ModifierFactory
import units.Dimens

/**
 * `backgroundColor` is a packed `Long` color that is applied together with the rounded shape.
 */
class DetailTextRow(
    val modifier: Modifier2?,
    val backgroundColor: Long,
    val title: String,
    val value: String
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The cast is reached only when the low two bits of `changed` equal 2. In that case, a
        // skipping composer leaves the previous output in place.
        if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val filled = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // The corner radius is taken from the small spacing value.
            val shape = RoundedShapes.roundedCorner(Dimens.toDp(DesignSystem.spacing().small()))
            // The background color and shape are combined with the horizontal padding token and
            // the xSmall spacing value.
            val boxModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(filled, backgroundColor, shape),
                DesignTokens.horizontalPadding(),
                Dimens.toDp(DesignSystem.spacing().xSmall())
            )
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val impl = composer as ComposerImpl
            val boxKeyHash = impl.compositeKeyHash
            val boxLocals = impl.currentLocals()
            val boxMaterialized = ModifierFactory.materialize(boxModifier, composer)
            val nodeConstructor = NodeSetters.nodeConstructor
            impl.startNode()
            if (impl.isInserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            // The setters are looked up once and reused for both nodes.
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposerUtils.updateNode(setMeasurePolicy, boxPolicy, composer)
            val setLocals = NodeSetters.setLocals
            ComposerUtils.updateNode(setLocals, boxLocals, composer)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (impl.isInserting || impl.rememberedValue() != boxKeyHash) {
                DesignSystemUtils.applyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposerUtils.updateNode(setModifier, boxMaterialized, composer)
            val emptyModifier = EmptyModifier.INSTANCE
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            // Read after the box node has started, so the column gets its own key hash and locals.
            val columnKeyHash = impl.compositeKeyHash
            val columnLocals = impl.currentLocals()
            val columnMaterialized = ModifierFactory.materialize(emptyModifier, composer)
            impl.startNode()
            if (impl.isInserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            ComposerUtils.updateNode(setMeasurePolicy, columnPolicy, composer)
            ComposerUtils.updateNode(setLocals, columnLocals, composer)
            if (impl.isInserting || impl.rememberedValue() != columnKeyHash) {
                DesignSystemUtils.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            ComposerUtils.updateNode(setModifier, columnMaterialized, composer)
            val typography = TextStyles.typography
            val captionStyle = typography.caption
            // Caption style recolored with the primary text color.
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
            // The value uses the emphasized style with the secondary text color, which sets it
            // apart from the title.
            val valueStyle = TextStyle.copyStyle(
                emphasizedStyle,
                DesignTokens.secondaryTextColor(DesignSystem.dlsAttribute),
                0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            Texts.text(
                value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                composer, 0, 0, 65534
            )
            // The first call ends the column and the second ends the box. Removing either one
            // would unbalance the node nesting.
            impl.endGroup(true)
            impl.endGroup(true)
        }
    }
}
