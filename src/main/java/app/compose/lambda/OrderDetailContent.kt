/*
 * Draws one piece of order text, or a row with icons around it, in the style chosen by variant.
 * invoke first lets the composer skip unchanged content. Each branch then builds a modifier, text
 * style and color and hands them with text to TextLabel.render. Several branches read typography
 * or colors from composition locals, each inside a replace group opened and closed around the
 * read. The default branch builds a row node by hand before emitting its icons and text.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.dls.DlsColors
import app.style.AppTypography
import app.style.extra.StyleVariants
import app.text.TextStyleSpec
import app.theme.AppColors
import app.theme.AppTextStyles
import app.theme.ColorLocals
import app.theme.TypographyLocals
import app.ui.compose6.ComposeUtils
import app.ui.compose6.UiComposer
import app.ui.compose6.UiComposerImpl
import app.ui.dimens.Dimens
import app.ui.graphics.ColorValues
import app.ui.image.ImageComponent
import app.ui.layout.Alignments
import app.ui.layout.Arrangements
import app.ui.layout.ModifierMaterializer
import app.ui.layout.NodeSetters
import app.ui.layout.NodeUpdates
import app.ui.layout.RowLayout
import app.ui.layout.RowScopeImpl
import app.ui.res.PainterResources
import app.ui.res.ResourceStrings
import app.ui.test.TestTags
import app.ui.text.TextLabel

class OrderDetailContent(
    val text: String?,
    val variant: Int
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        // Every variant skips its content when nothing changed and the composer may skip
        if ((changed and 3) == 2) {
            val impl = composer as UiComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (variant) {
            0 -> {
                // Variants 0 and 1 differ only in their test tag. Both take the full width, the
                // body style and the primary text color from DlsColors.
                val modifier = TestTags.tagged(Modifier, "tv_phone_number").fillMaxWidth(1.0f)
                val style = AppTypography.DEFAULT.body
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.primaryText(attribute)
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            1 -> {
                val modifier = TestTags.tagged(Modifier, "tv_email").fillMaxWidth(1.0f)
                val style = AppTypography.DEFAULT.body
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.primaryText(attribute)
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            2 -> {
                val style = AppTypography.DEFAULT.body
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.primaryText(attribute)
                // Variants 2 and 4 pad only the top, 2 by the section spacing and 4 by the item
                // spacing, and neither sets a test tag.
                val modifier = Modifier.padding(top = DesignTokens.toDp(DlsAttributeStore.dimensions().sectionSpacing()))
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            3 -> {
                // The test tag is applied after the start padding of the section spacing, and the
                // stronger body style is used.
                val modifier = TestTags.tagged(
                    Modifier.padding(start = DesignTokens.toDp(DlsAttributeStore.dimensions().sectionSpacing())),
                    "tv_order_number"
                )
                val style = AppTypography.DEFAULT.bodyStrong
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.primaryText(attribute)
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            4 -> {
                val modifier = Modifier.padding(top = DesignTokens.toDp(DlsAttributeStore.dimensions().itemSpacing()))
                val style = AppTypography.DEFAULT.bodyStrong
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.primaryText(attribute)
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            5 -> {
                val modifier = TestTags.tagged(Modifier, "tv_package_number").padding(end = 6.dp)
                val style = AppTypography.DEFAULT.body
                // text is not shown as it is: it is the only format argument of a string resource.
                // No color is given, so 0L fills that slot.
                TextLabel.render(
                    ResourceStrings.format(2131954073, arrayOf<Any?>(text), composer), modifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                )
            }

            6 -> {
                val color = ColorValues.contrastText
                val impl = composer as UiComposerImpl
                // The text styles are read from their composition local inside a replace group
                // that is closed at once, before any text is emitted. Variant 12 and the default
                // branch read the same local under the same group key.
                impl.startReplaceGroup(-495144425)
                val styles = impl.consume(TypographyLocals.localTextStyles) as AppTextStyles
                impl.endGroup(false)
                val style = styles.caption
                // No modifier is passed, and the color comes from ColorValues rather than
                // DlsColors.
                TextLabel.render(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530)
            }

            7 -> {
                val modifier = TestTags.tagged(Modifier, "tv_order_id_and_item_id")
                // The caption style comes from AppTypography.caption and is paired with the
                // secondary text color.
                val style = AppTypography.caption(AppTypography.DEFAULT)
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.secondaryText(attribute)
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            8 -> {
                val modifier = TestTags.tagged(Modifier, "tv_order_package_id")
                val style = AppTypography.DEFAULT.bodyStrong
                val attribute = DlsAttributeStore.dlsAttribute
                // Uses the tertiary text color with the stronger body style.
                val color = DlsColors.tertiaryText(attribute)
                TextLabel.render(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }

            9 -> {
                val style = AppTypography.DEFAULT.title
                val attribute = DlsAttributeStore.dlsAttribute
                val color = DlsColors.primaryText(attribute)
                // Title text has no modifier and no test tag.
                TextLabel.render(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            }

            10 -> {
                val horizontal = Dimens.horizontalMargin
                // The horizontal margin is applied on both sides, and the top and bottom stay
                // unpadded.
                val modifier = Modifier.padding(start = horizontal, end = horizontal)
                val baseStyle = StyleVariants.footnote(AppTypography.DEFAULT)
                val attribute = DlsAttributeStore.dlsAttribute
                // The secondary text color from the DLS attribute is written into a copy of the
                // footnote style, so the color slot of render below stays 0L.
                val style = TextStyleSpec.copyOf(
                    baseStyle, DesignTokens.toColor(attribute.colors().text().secondary().value()), 0L, null, null, 0L, 0, 0L,
                    null, null, 16777214
                )
                TextLabel.render(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
            }

            11 -> {
                TextLabel.render(
                    ResourceStrings.format(2131955669, arrayOf<Any?>(text), composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }

            12 -> {
                val current = text
                // A null text emits nothing in this variant, while the other variants pass text
                // through even when it is null.
                if (current != null) {
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(-495144425)
                    val styles = impl.consume(TypographyLocals.localTextStyles) as AppTextStyles
                    impl.endGroup(false)
                    val style = styles.body
                    // Colors come from a second composition local in their own replace group, and
                    // the secondary text color is used.
                    impl.startReplaceGroup(-1513136368)
                    val colors = impl.consume(ColorLocals.localColors) as AppColors
                    impl.endGroup(false)
                    TextLabel.render(current, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }

            else -> {
                // Emits a row holding a pin icon, the text and a dropdown arrow
                val alignment = Alignments.centerVertical
                // Any variant above 12 or below 0 builds this row, which spans the full width with
                // its children centered vertically and packed from the start.
                val rowModifier = Modifier.fillMaxWidth(1.0f)
                val measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer, 48)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                val factory = NodeSetters.constructor
                // The node started here is closed by endGroup(true) at the end of the branch, and
                // the icons and text emitted in between go inside it.
                impl.startReusableNode()
                // While inserting, a new node is created from the constructor factory; otherwise
                // the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.setNodeValue(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                ComposeUtils.setNodeValue(NodeSetters.setResolvedLocals, localMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the compound key hash, so recompositions that leave it unchanged skip the
                // write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier, materialized before the node was started, is set last, after the
                // measure policy, the locals and the key hash.
                ComposeUtils.setNodeValue(NodeSetters.setModifier, materialized, composer)
                val rowScope = RowScopeImpl
                val pinIcon = PainterResources.load(2131233094, composer, 0)
                val iconModifier = Modifier.size(24.dp)
                val iconPadding = 4.dp
                // The pin icon is sized to 24 dp and then padded by 4 dp inside that size, which
                // leaves 24 − 2×4 = 16 dp for the image.
                ImageComponent.render(
                    pinIcon, "pin point location", iconModifier.padding(iconPadding), null, null, 0.0f, null, composer, 432, 120
                )
                // The text gets weight 1 with fill set, so it takes the width the two icons leave.
                val textModifier = rowScope.weight(Modifier, 1.0f, true)
                val styleComposer = composer as UiComposerImpl
                styleComposer.startReplaceGroup(-495144425)
                val styles = styleComposer.consume(TypographyLocals.localTextStyles) as AppTextStyles
                styleComposer.endGroup(false)
                val style = styles.bodyEmphasis
                TextLabel.render(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532)
                // The arrow icon has only the 4 dp padding and no explicit size.
                ImageComponent.render(
                    PainterResources.load(2131233293, composer, 0), "tailess arrow down grey", Modifier.padding(iconPadding),
                    null, null, 0.0f, null, composer, 432, 120
                )
                impl.endGroup(true)
            }
        }
    }
}
