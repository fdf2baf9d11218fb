/*
 * Renders one of two button styles as a composable lambda. The constructor used fixes `variant`:
 * the `ButtonType` constructor sets 0, and `invoke` runs a filled branch; the `OutlinedButtonType`
 * constructor sets 1, and `invoke` runs an outlined branch with a shape and a border. Each branch
 * resolves its colors from `TextStyles.localColors` and the button type, and takes padding from
 * `ButtonSizes`. It then wraps an `OrderPackageContent` of the matching variant as the label
 * through `F0.f_2.d` and passes everything to `mu.a_2.D`. Fields are assigned once in a
 * constructor and only read in `invoke`.
 */
package app.order.ui4

import outline.ComposeOutlines
import theme.ColorScheme
import theme.TextStyles

class OrderButtonContent : Kt.p_2 {
    /**
     * Fixed by the constructor: 0 from the `ButtonType` constructor, 1 from the
     * `OutlinedButtonType` one. `invoke` treats any value other than 0 as the outlined branch.
     */
    val variant: Int
    val onClick: Kt.a_2?
    val modifier: K0.o?
    val enabled: Boolean
    /**
     * Typed as `Enum<*>` so both constructors can share this field. Each branch of `invoke` casts
     * it back to its own type, so a null here makes that cast throw.
     */
    val buttonType: Enum<*>?
    val loading: Boolean
    val iconRes: Int?
    val text: String?
    val contentModifier: K0.o?
    val content: Kt.q_2?

    constructor(
        onClick: Kt.a_2?,
        modifier: K0.o?,
        enabled: Boolean,
        buttonType: ButtonType?,
        loading: Boolean,
        iconRes: Int?,
        text: String?,
        contentModifier: K0.o?,
        content: Kt.q_2?
    ) {
        variant = 0
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.buttonType = buttonType
        this.loading = loading
        this.iconRes = iconRes
        this.text = text
        this.contentModifier = contentModifier
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = xt.A_2.a
        val loading = this.loading
        val buttonType = this.buttonType
        when (variant) {
            0 -> {
                val composer = p1 as x0.l_2
                // When the low two bits of `p2` equal 2 and `E()` returns true, `R()` is called
                // and the branch returns at once. For example, p2 = 6 gives 6 and 3 = 2, so the
                // test depends only on `E()`.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as x0.o
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val height = ButtonSizes.height
                val type = buttonType as ButtonType
                val composerImpl = composer as x0.o
                // Every `X` call here is matched by a later `q(false)`. The `q(false)` after the
                // ordinal switch matches `X(408443998)`, and the one after `r0.A_2.a` matches
                // `X(-525892720)`. Adding or removing either side of a pair shifts every later
                // match.
                composerImpl.X(-525892720)
                composerImpl.X(408443998)
                // Ordinal 0 takes `colors.primary` as the container color and ordinal 1 takes
                // `colors.secondary`. Any other ordinal reaches
                // `ComposeOutlines.noWhenBranchException`, whose result is thrown.
                val ordinal = type.ordinal
                val containerColor: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeOutlines.noWhenBranchException(-120280031, composerImpl, false)
                    }
                    composerImpl.X(-120277030)
                    composerImpl.X(-1513136368)
                    val colors = composerImpl.l(TextStyles.localColors) as ColorScheme
                    composerImpl.q(false)
                    containerColor = colors.secondary
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-120278472)
                    composerImpl.X(-1513136368)
                    val colors = composerImpl.l(TextStyles.localColors) as ColorScheme
                    composerImpl.q(false)
                    containerColor = colors.primary
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                val contentColor = type.contentColor(composerImpl)
                composerImpl.X(-1513136368)
                val localColors = TextStyles.localColors
                val colors = composerImpl.l(localColors) as ColorScheme
                composerImpl.q(false)
                val disabledContainer = colors.disabledContainer
                composerImpl.X(-1513136368)
                val disabledColors = composerImpl.l(localColors) as ColorScheme
                composerImpl.q(false)
                // Arguments in order: the container color from the ordinal switch, then the
                // content color from the type, then `disabledContainer` and `disabled`, taken from
                // two separate lookups of the same local.
                val buttonColors = r0.A_2.a(
                    containerColor, contentColor, disabledContainer, disabledColors.disabled, composerImpl, 0, 0
                )
                composerImpl.q(false)
                val padding = ButtonSizes.contentPadding(loading)
                // The label is `OrderPackageContent` variant 0. It receives the `ButtonType` in
                // its `packageInfo` slot, `text` in `state`, `contentModifier` in `otherState` and
                // `content` in `callbacks`.
                val label = F0.f_2.d(
                    343532722,
                    OrderPackageContent(iconRes, enabled, type, text, contentModifier, content, 0),
                    composer
                )
                // The fourth to seventh arguments are null here. The outlined branch fills the
                // sixth and seventh with `shape` and `border`, and its last integer differs (24
                // instead of 120).
                mu.a_2.D(onClick, modifier, enabled, null, null, null, null, buttonColors, padding, label, composer, 805306368, 120)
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
                val localShapes = androidx.compose.material.LocalShapes
                val composerImpl = composer as x0.o
                val shape = (composerImpl.l(localShapes) as r0.N1_2).a
                val height = ButtonSizes.height
                composerImpl.X(-214367321)
                composerImpl.X(-1513136368)
                val localColors = TextStyles.localColors
                val colors = composerImpl.l(localColors) as ColorScheme
                composerImpl.q(false)
                val surface = colors.surface
                val type = buttonType as OutlinedButtonType
                val contentColor = type.contentColor(composerImpl)
                composerImpl.X(-1513136368)
                val disabledColors = composerImpl.l(localColors) as ColorScheme
                composerImpl.q(false)
                // Unlike the filled branch, colors come from `r0.A_2.c`, with `colors.surface` as
                // the container and a single disabled color.
                val buttonColors = r0.A_2.c(surface, contentColor, disabledColors.disabled, composerImpl, 0)
                composerImpl.q(false)
                val padding = ButtonSizes.contentPadding(this.enabled)
                composerImpl.X(1382774218)
                val borderWidth = 1f
                val borderColor: Long
                // The border width is fixed at 1f. Its color is `success` while `loading` is true
                // and `disabled` otherwise, and both come from fresh reads of `localColors`.
                if (loading) {
                    composerImpl.X(1050047008)
                    composerImpl.X(-1513136368)
                    val borderColors = composerImpl.l(localColors) as ColorScheme
                    composerImpl.q(false)
                    borderColor = borderColors.success
                } else {
                    composerImpl.X(1050048536)
                    composerImpl.X(-1513136368)
                    val borderColors = composerImpl.l(localColors) as ColorScheme
                    composerImpl.q(false)
                    borderColor = borderColors.disabled
                }
                composerImpl.q(false)
                val border = Xn.a_2.e(borderWidth, borderColor)
                composerImpl.q(false)
                val isEnabled = this.loading
                val label = F0.f_2.d(
                    -1768576410,
                    OrderPackageContent(iconRes, isEnabled, type, text, contentModifier, content, 1),
                    composer
                )
                mu.a_2.D(onClick, modifier, isEnabled, null, null, shape, border, buttonColors, padding, label, composer, 805306368, 24)
                return unit
            }
        }
    }

    /**
     * Sets `variant` to 1 so that `invoke` takes the outlined branch. The parameter order differs
     * from the first constructor: `buttonType`, `enabled` and `loading` come first.
     */
    constructor(
        buttonType: OutlinedButtonType?,
        enabled: Boolean,
        loading: Boolean,
        onClick: Kt.a_2?,
        modifier: K0.o?,
        iconRes: Int?,
        text: String?,
        contentModifier: K0.o?,
        content: Kt.q_2?
    ) {
        variant = 1
        this.buttonType = buttonType
        this.enabled = enabled
        this.loading = loading
        this.onClick = onClick
        this.modifier = modifier
        this.iconRes = iconRes
        this.text = text
        this.contentModifier = contentModifier
        this.content = content
    }
}
