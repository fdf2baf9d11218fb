/*
 * Acts as a single three-argument callback whose branch is fixed by the constructor used. Each
 * constructor stores its arguments in model and target in a different order. p1 is the incoming
 * modifier or row scope, p2 is the composer, and p3 is an int that only the menu branch reads. The
 * text-field branch picks a border colour from the field's disabled flag, state, prominence and
 * isEnabled, then fills the bordered shape with a background. The clickable branch obtains an
 * interaction source and wraps the click callback. The menu branch emits a row holding a label
 * and, when requested, a badge.
 */
package app.ui.compose

import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.tokens.TokenColors
import app.ui.badge.BadgeContent
import app.ui.menu.MenuItem
import app.ui.menustyle.MenuItemStyles

/**
 * Three-argument factory whose behaviour is chosen by [type]:
 * 0 builds the container modifier of a text field from its [ContentLambda6] state,
 * 1 builds a clickable modifier that forwards clicks through [ActionLambda],
 * 2 renders a menu item row with an optional badge.
 */
class ModifierLambda private constructor(
    val type: Int,
    val model: Any,
    val target: Any,
    val isEnabled: Boolean
) : Kt.q_2 {

    /**
     * model holds input and target holds modifier; the type 0 branch of a reads both of them.
     */
    constructor(input: ContentLambda6, modifier: K0.o, isEnabled: Boolean) :
        this(0, input, modifier, isEnabled)

    /**
     * The argument order differs from the stored order: model gets item, and target gets
     * badgeModifier, which is used only when item.showBadge is true.
     */
    constructor(item: MenuItem, isEnabled: Boolean, badgeModifier: K0.o) :
        this(2, item, badgeModifier, isEnabled)

    /**
     * model gets onClick and target gets state, and both are passed to ActionLambda with type 2
     * when the clickable modifier is built.
     */
    constructor(isEnabled: Boolean, onClick: Function1<*, *>, state: x0.W_2) :
        this(1, onClick, state, isEnabled)

    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        val isEnabled = this.isEnabled
        val modifierCompanion = K0.l_2.a

        return when (type) {

            // ======================================================
            // 0 → Text field container
            // ======================================================
            0 -> {
                // The cast only checks the type, and p3 is read and discarded. The modifier
                // actually built on is target, not p1.
                p1 as K0.o
                val composer = p2 as x0.l_2
                (p3 as Number).toInt()
                val composerImpl = composer as x0.o
                // Paired with the q(false) just before this branch returns, so every path through
                // the branch must reach that call.
                composerImpl.X(1103661923)

                val input = model as ContentLambda6
                // fieldColors may return null, in which case toColor receives null. The disabled
                // background applies only while input.disabled is true.
                var background = if (!input.disabled) {
                    val colors = DesignTokens.fieldColors(DlsAttributeStore.dlsAttribute)
                    TokenColors.toColor(colors?.enabledBackground())
                } else {
                    val colors = DesignTokens.fieldColors(DlsAttributeStore.dlsAttribute)
                    TokenColors.toColor(colors?.disabledBackground())
                }

                val shape = (composerImpl.l(androidx.compose.material.LocalShapes) as r0.N1_2).b
                val disabled = input.disabled
                val prominence = input.prominence
                val rectangle = R0.L_2.a

                val bordered: K0.o
                // For a disabled field, the border takes the prominent colour only when prominence
                // is 1. For any other prominence it matches the background, so no contrasting edge
                // shows.
                if (disabled) {
                    val filled = androidx.compose.foundation.a_2.b(Xn.a_2.w(modifierCompanion, shape), background, rectangle)
                    val width = DesignTokens.borderWidth()
                    val borderColor = if (prominence == 1) {
                        DesignTokens.prominentBorderColor(DlsAttributeStore.dlsAttribute)
                    } else {
                        background
                    }
                    bordered = Vp.c_2.F(filled, width, R0.T_2(borderColor), shape)
                } else {
                    val state = input.state
                    // The checks run in order, so validation state wins over isEnabled. For
                    // example, state 1 with isEnabled false and prominence 1 still gets the
                    // negative border, and state 2 gets the positive one.
                    bordered = when {
                        state == 1 -> {
                            val filled = androidx.compose.foundation.a_2.b(Xn.a_2.w(modifierCompanion, shape), background, rectangle)
                            val width = DesignTokens.borderWidth()
                            val borderColor = TokenColors.toColor(
                                DlsAttributeStore.dlsAttribute.palette().negative().border().color()
                            )
                            Vp.c_2.F(filled, width, R0.T_2(borderColor), shape)
                        }
                        state == 2 -> {
                            val filled = androidx.compose.foundation.a_2.b(Xn.a_2.w(modifierCompanion, shape), background, rectangle)
                            val width = DesignTokens.borderWidth()
                            val borderColor = TokenColors.toColor(
                                DlsAttributeStore.dlsAttribute.palette().positive().border().color()
                            )
                            Vp.c_2.F(filled, width, R0.T_2(borderColor), shape)
                        }
                        !isEnabled && prominence == 1 -> {
                            val filled = androidx.compose.foundation.a_2.b(Xn.a_2.w(modifierCompanion, shape), background, rectangle)
                            val width = DesignTokens.borderWidth()
                            val borderColor = DesignTokens.prominentBorderColor(DlsAttributeStore.dlsAttribute)
                            Vp.c_2.F(filled, width, R0.T_2(borderColor), shape)
                        }
                        !isEnabled && prominence == 0 -> {
                            val filled = androidx.compose.foundation.a_2.b(Xn.a_2.w(modifierCompanion, shape), background, rectangle)
                            Vp.c_2.F(filled, DesignTokens.borderWidth(), R0.T_2(background), shape)
                        }
                        else -> {
                            val filled = androidx.compose.foundation.a_2.b(Xn.a_2.w(modifierCompanion, shape), background, rectangle)
                            val width = DesignTokens.borderWidth()
                            val borderColor = TokenColors.toColor(
                                DlsAttributeStore.dlsAttribute.palette().focused().border().color()
                            )
                            Vp.c_2.F(filled, width, R0.T_2(borderColor), shape)
                        }
                    }
                }

                // The background is swapped only after the border is chosen. So a prominent,
                // enabled field with isEnabled false and prominence 1 gets the prominent border
                // from above plus the prominent fill here. With prominence 0 the fill is never
                // swapped, so the border-as-background case stays matched.
                if (prominence != 0 && !disabled) {
                    val colors = DesignTokens.fieldColors(DlsAttributeStore.dlsAttribute)
                    background = TokenColors.toColor(colors?.prominentBackground())
                }

                // The bordered modifier is filled a second time with the possibly updated
                // background before c_2.c receives 1.0f.
                val container = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.a_2.b(bordered, background, rectangle),
                    1.0f
                )
                // target, the modifier from the constructor, is the receiver and container is the
                // argument. The result is returned only after q(false) balances the earlier X
                // call.
                val result = (target as K0.o).f(container)
                composerImpl.q(false)
                result
            }

            // ======================================================
            // 1 → Clickable modifier
            // ======================================================
            1 -> {
                val modifier = p1 as K0.o
                val composer = p2 as x0.l_2
                (p3 as Number).toInt()
                val composerImpl = composer as x0.o

                // When k returns the x0.k_2.a object, a fresh value from X.K_2.e(composerImpl) is
                // used instead. Any other return value is reused as the interaction source.
                val remembered = hr.b_2.k(composerImpl, -670583703, 1885391367)
                val interactionSource =
                    (if (remembered === x0.k_2.a) X.K_2.e(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)

                val onClick = model as Function1<*, *>
                val state = target as x0.W_2
                val clickAction = ActionLambda(2, onClick, state)

                // isEnabled is forwarded here next to clickAction, so a disabled instance still
                // builds the modifier and leaves the flag to this call.
                val result = androidx.compose.foundation.a_2.e(
                    modifier,
                    interactionSource,
                    null,
                    isEnabled,
                    null,
                    clickAction,
                    24
                )
                composerImpl.q(false)
                result
            }

            // ======================================================
            // 2 → Menu item row
            // ======================================================
            else -> {
                p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val changed = (p3 as Number).toInt()

                // The 0x11 bits of changed decide whether the early return is considered. For
                // example, changed = 16 gives 16, so if E() is true, R() runs and no row is
                // emitted. With changed = 17 the result is 17, and the row always renders.
                if ((changed and 0x11) == 16 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val verticalAlignment = K0.b_2.y
                    // This uses the same node setup as the row in ContentLambda2, but with 54
                    // instead of 6 as the last argument to b.
                    val measurePolicy = e0.n0_2.b(e0.l_2.e, verticalAlignment, composer, 54)

                    val composerImpl = composer as x0.o
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = K0.a_2.e(rowModifier, composer)
                    val nodeFactory = j1.j_2.b

                    composerImpl.b0()
                    if (composerImpl.O_2) composerImpl.m(nodeFactory) else composerImpl.k0()

                    x0.d_2.T(j1.j_2.f, measurePolicy, composer)
                    x0.d_2.T(j1.j_2.e, localMap, composer)

                    val setCompositeKeyHash = j1.j_2.g
                    if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                        LookupUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }

                    x0.d_2.T(j1.j_2.d, materialized, composer)

                    val item = model as MenuItem
                    val label = item.label
                    val textModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, null, 3)
                    // The label colour depends on both the item and isEnabled, while textStyle
                    // comes from the composer alone.
                    val textColor = MenuItemStyles.textColor(item, isEnabled)
                    val textStyle = MenuItemStyles.textStyle(composer)

                    r0.V2_2.b(
                        label, textModifier, textColor, 0L, null, null, null, 0L, null, D1.i_2(3), 0L, 0, false,
                        0, 0, null, textStyle, composer, 48, 0, 65016
                    )

                    // Paired with the first q(false) below. The badge call sits between the two
                    // only when item.showBadge is true, and the q(true) after them matches the row
                    // setup above.
                    composerImpl.X(-1463327221)
                    if (item.showBadge) {
                        val badgeSize = MenuItemStyles.badgeSize
                        // The badge is sized by applying badgeSize through c_2.j to target, which
                        // is the badgeModifier given to the constructor.
                        n2.l0_2.d(
                            androidx.compose.foundation.layout.c_2.j(target as K0.o, badgeSize),
                            l0.g_2.a,
                            MenuItemStyles.badgeColor,
                            0L,
                            null,
                            0.0f,
                            BadgeContent.content,
                            composer,
                            1573248,
                            56
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                // Both the early-return path and the rendered path return Unit.
                Unit
            }
        }
    }
}
