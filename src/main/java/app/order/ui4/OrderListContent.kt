/*
 * Supplies two composable lambdas selected by the constructor: variant 0 renders a text-style
 * button, and variant 1 lays out a list item as a column. The eight fields are untyped slots whose
 * meaning depends on the variant, so each branch of `invoke` casts them back to the types its
 * constructor took. Variant 0 builds colors and padding and hands an `F0.f_2.d`-wrapped
 * `TextButtonContent` label to `mu.a_2.G`. Variant 1 emits a layout node, then calls the optional
 * header, the item content and the optional footer in that order, passing each the same column
 * scope and `ListItemState`.
 */
package app.order.ui4

import buttondefaults.ButtonSingletons
import buttons.TextButtonContent
import listitem.ListItemDefaults
import listitem.ListItemState
import listitems.ListItemBody
import outline.ComposeOutlines
import theme.ColorScheme
import theme.TextStyles

class OrderListContent : Kt.p_2 {
    val variant: Int
    /**
     * In variant 0 this slot holds `onClick`; in variant 1 it holds the lazy item scope.
     * `stateHolder` likewise holds either the modifier or the header.
     */
    val lazyItemScope: Any?
    val stateHolder: Any?
    val enabled: Boolean
    /**
     * Holds the `TextButtonType` in variant 0 and the optional item-content lambda in variant 1.
     */
    val sheetState: Any?
    val expanded: Boolean
    /**
     * Holds `iconRes` in variant 0 and the footer in variant 1. `title` holds either the text or
     * the body, and `modifier` holds either `contentModifier` or the `ListItemState`.
     */
    val secondaryState: Any?
    val title: Any?
    val modifier: Any?

    constructor(
        onClick: Kt.a_2?,
        modifier: K0.o?,
        enabled: Boolean,
        buttonType: TextButtonType?,
        expanded: Boolean,
        iconRes: Int?,
        text: String?,
        contentModifier: K0.o?
    ) {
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
        val unit = xt.A_2.a
        when (variant) {
            0 -> {
                val composer = p1 as x0.l_2
                // Same skip test as the other lambdas in this package: if the low two bits of `p2`
                // equal 2 and `E()` is true, `R()` runs and the branch returns early.
                if ((3 and (p2 as Number).toInt()) == 2) {
                    val composerImpl = composer as x0.o
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val height = ButtonSizes.height
                val type = sheetState as TextButtonType
                val composerImpl = composer as x0.o
                composerImpl.X(2011280241)
                composerImpl.X(-1513136368)
                val localColors = TextStyles.localColors
                val colors = composerImpl.l(localColors) as ColorScheme
                composerImpl.q(false)
                val surface = colors.surface
                val contentColor = type.contentColor(composerImpl)
                composerImpl.X(-1513136368)
                val disabledColors = composerImpl.l(localColors) as ColorScheme
                composerImpl.q(false)
                // The container is `colors.surface` and the content color comes from the
                // `TextButtonType`. The disabled color comes from a second `localColors` lookup.
                val buttonColors = r0.A_2.d(surface, contentColor, disabledColors.disabled, composerImpl, 0)
                composerImpl.q(false)
                val padding = ButtonSizes.contentPadding(expanded)
                val emptyContent = ButtonSingletons.emptyContent
                val iconRes = secondaryState as Int?
                val isEnabled = enabled
                val text = title as String?
                val contentModifier = modifier as K0.o?
                val label = F0.f_2.d(
                    -1521291457,
                    TextButtonContent(iconRes, isEnabled, type, text, contentModifier),
                    composer
                )
                // Only the fourth to sixth arguments are null. `onClick` and the modifier are cast
                // back from the `lazyItemScope` and `stateHolder` slots.
                mu.a_2.G(
                    lazyItemScope as Kt.a_2?, stateHolder as K0.o?, enabled, null, null, null,
                    buttonColors, padding, label, composer, 805306368, 120
                )
                return unit
            }

            else -> {
                val composer = p1 as x0.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as x0.o
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val modifierCompanion = K0.l_2.a
                // Variant 1 reads the `enabled` slot as `fillWidth`, which picks between `c_2`
                // calls on the companion and `a_2` calls on `itemScope`.
                val itemScope = lazyItemScope as androidx.compose.foundation.lazy.a_2?
                val fillWidth = enabled
                // Width follows the list item unless the item fills the whole row.
                val columnModifier = (if (fillWidth) androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                else androidx.compose.foundation.lazy.a_2.b(itemScope))
                    .f(
                        if (expanded) {
                            // Worked cases: enabled = false and expanded = true gives
                            // `a_2.b(itemScope).f(a_2.a(itemScope))`. Enabled = true and expanded
                            // = true gives `c_2.c(companion, 1.0f).f(c_2.b)`. Expanded = false
                            // always appends `c_2.o(companion, null, 3)`, whatever `enabled` is.
                            if (fillWidth) androidx.compose.foundation.layout.c_2.b
                            else androidx.compose.foundation.lazy.a_2.a(itemScope)
                        } else {
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, null, 3)
                        }
                    )
                // The measure policy is built from `e0.l_2.c` and `K0.b_2.V` before any node call,
                // because the first `T` setter below applies it.
                val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val composerImpl = composer as x0.o
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(columnModifier, composer)
                val nodeConstructor = j1.j_2.b
                // After `b0()`, `O_2` picks `m(nodeConstructor)` over `k0()`. The `T` calls then
                // set the measure policy, the local map and the materialized modifier. The
                // composite key hash is written only when `O_2` is true or `N()` differs from `P`.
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
                x0.d_2.T(j1.j_2.d, materialized, composer)
                val columnScope = e0.A_2.a
                composerImpl.X(-159889814)
                // Header and footer are each called only when non-null, with the column scope, the
                // `ListItemState` and flag 6. The body call between them always runs.
                val header = stateHolder as Kt.r_2?
                val itemState = modifier as ListItemState?
                if (header != null) {
                    header.d(columnScope, itemState, composer, 6)
                }
                composerImpl.q(false)
                val defaultContent = ListItemDefaults.defaultContent
                val customContent = sheetState as Kt.s_2?
                val itemContent = if (customContent == null) defaultContent else customContent
                // The body is wrapped in `ListItemBody` together with `expanded`, the item state
                // and 7, then passed as the third argument.
                val body = title as F0.e_2?
                itemContent.g(
                    columnScope,
                    itemState,
                    F0.f_2.d(-510666643, ListItemBody(expanded, itemState, body, 7), composer),
                    composer,
                    390
                )
                composerImpl.X(-159861942)
                val footer = secondaryState as Kt.r_2?
                if (footer != null) {
                    footer.d(columnScope, itemState, composer, 6)
                }
                composerImpl.q(false)
                // Passes true, unlike the `q(false)` calls that follow each `X`, and comes only
                // after the footer group.
                composerImpl.q(true)
                return unit
            }
        }
    }

    constructor(
        enabled: Boolean,
        lazyItemScope: androidx.compose.foundation.lazy.a_2?,
        expanded: Boolean,
        header: Kt.r_2?,
        itemState: ListItemState?,
        itemContent: Kt.s_2?,
        footer: Kt.r_2?,
        body: F0.e_2?
    ) {
        // Sets `variant` to 1 and maps `header`, `itemState`, `itemContent`, `footer` and `body`
        // onto the shared slots that variant 0 uses for button data.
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
