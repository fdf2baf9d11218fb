@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.ui4

import buttondefaults.ButtonSingletons
import buttons.TextButtonContent
import listitem.ListItemDefaults
import listitem.ListItemState
import listitems.ListItemBody
import outline.ComposeOutlines
import theme.ColorScheme
import theme.TextStyles
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Lambda with two bodies: variant 0 is a text button and variant 1 is a list-item column; both
 * reuse the same generic fields.
 */
class OrderListContent : kotlin.jvm.functions.Function2 {
    val variant: Int
    val lazyItemScope: Any?
    val stateHolder: Any?
    val enabled: Boolean
    val sheetState: Any?
    val expanded: Boolean
    val secondaryState: Any?
    val title: Any?
    val modifier: Any?

    constructor(
        onClick: kotlin.jvm.functions.Function0?,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        buttonType: TextButtonType?,
        expanded: Boolean,
        iconRes: Int?,
        text: String?,
        contentModifier: androidx.compose.ui.Modifier?
    ) {
        // Variant 0 stores the click handler in lazyItemScope, the modifier in stateHolder, the
        // button type in sheetState, the icon in secondaryState and the text in title.
        variant = 0
        val emptyContent = ButtonSingletons.emptyContent
        lazyItemScope = onClick
        stateHolder = modifier
        this.enabled = enabled
        sheetState = buttonType
        this.expanded = expanded
        secondaryState = iconRes
        title = text
        this.modifier = contentModifier
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = Unit
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val height = ButtonSizes.height
                val type = sheetState as TextButtonType
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(2011280241)
                composerImpl.startReplaceGroup(-1513136368)
                val localColors = TextStyles.localColors
                val colors = composerImpl.consume(localColors) as ColorScheme
                composerImpl.endReplaceGroup()
                val surface = colors.surface
                val contentColor = type.contentColor(composerImpl)
                composerImpl.startReplaceGroup(-1513136368)
                val disabledColors = composerImpl.consume(localColors) as ColorScheme
                composerImpl.endReplaceGroup()
                val buttonColors = r0.A_2.d(surface, contentColor, disabledColors.disabled, composerImpl, 0)
                composerImpl.endReplaceGroup()
                // The expanded flag selects the content padding for the text button.
                val padding = ButtonSizes.contentPadding(expanded)
                val emptyContent = ButtonSingletons.emptyContent
                val iconRes = secondaryState as Int?
                val isEnabled = enabled
                val text = title as String?
                val contentModifier = modifier as androidx.compose.ui.Modifier?
                val label = F0.f_2.d(
                    -1521291457,
                    TextButtonContent(iconRes, isEnabled, type, text, contentModifier),
                    composer
                )
                // lazyItemScope and stateHolder hold the click handler and the modifier here, not
                // a scope and a state.
                mu.a_2.G(
                    lazyItemScope as kotlin.jvm.functions.Function0?, stateHolder as androidx.compose.ui.Modifier?, enabled, null, null, null,
                    buttonColors, padding, label, composer, 805306368, 120
                )
                return unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Variant 1 stacks the header, the body and the footer in a column.
                val modifierCompanion = androidx.compose.ui.Modifier
                val itemScope = lazyItemScope as androidx.compose.foundation.lazy.a_2?
                val fillWidth = enabled
                // Width follows the list item unless the item fills the whole row.
                val columnModifier = (if (fillWidth) modifierCompanion.fillMaxWidth(1.0f)
                else androidx.compose.foundation.lazy.a_2.b(itemScope))
                    .f(
                        if (expanded) {
                            // When expanded, height fills the row if fillWidth is true and
                            // otherwise follows the item scope; when not expanded, the height
                            // wraps its content.
                            if (fillWidth) androidx.compose.foundation.layout.c_2.b
                            else androidx.compose.foundation.lazy.a_2.a(itemScope)
                        } else {
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, null, 3)
                        }
                    )
                val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = K0.a_2.e(columnModifier, composer)
                val nodeConstructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val columnScope = ColumnScope.a
                composerImpl.startReplaceGroup(-159889814)
                val header = stateHolder as kotlin.jvm.functions.Function4?
                val itemState = modifier as ListItemState?
                if (header != null) {
                    header.d(columnScope, itemState, composer, 6)
                }
                composerImpl.endReplaceGroup()
                val defaultContent = ListItemDefaults.defaultContent
                val customContent = sheetState as kotlin.jvm.functions.Function5?
                val itemContent = if (customContent == null) defaultContent else customContent
                val body = title as F0.e_2?
                itemContent.g(
                    columnScope,
                    itemState,
                    F0.f_2.d(-510666643, ListItemBody(expanded, itemState, body, 7), composer),
                    composer,
                    390
                )
                composerImpl.startReplaceGroup(-159861942)
                val footer = secondaryState as kotlin.jvm.functions.Function4?
                if (footer != null) {
                    footer.d(columnScope, itemState, composer, 6)
                }
                composerImpl.endReplaceGroup()
                // Ends the column node started by b0 above.
                composerImpl.endNode()
                return unit
            }
        }
    }

    /**
     * Builds variant 1; the header, the item state, the content, the footer and the body go into
     * the generic fields read back by the else branch.
     */
    constructor(
        enabled: Boolean,
        lazyItemScope: androidx.compose.foundation.lazy.a_2?,
        expanded: Boolean,
        header: kotlin.jvm.functions.Function4?,
        itemState: ListItemState?,
        itemContent: kotlin.jvm.functions.Function5?,
        footer: kotlin.jvm.functions.Function4?,
        body: F0.e_2?
    ) {
        variant = 1
        this.enabled = enabled
        this.lazyItemScope = lazyItemScope
        this.expanded = expanded
        stateHolder = header
        modifier = itemState
        sheetState = itemContent
        secondaryState = footer
        title = body
    }
}
