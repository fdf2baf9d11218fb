/*
 * One Function3 class whose kind chooses how data is cast: a list of string pairs, a state list of
 * widths read at index, or a no-argument click callback. The third invoke argument is a
 * tab-position list only for kind 1, and the change-flag skip check applies only to kinds 0 and 2.
 */
package app.ui.compose

import actions.ForwardingAction
import button.ButtonVariant
import components.CommonComposables
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.style.DefaultTextStyles
import app.ui.compose6.OrderContent
import tokens.TokenConversions

// kind 0 renders a row of texts, kind 1 the tab indicator, any other kind an action button
class ListLambda(val index: Int, val data: Any, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 0. Here index does not pick an item; it only chooses the typography style, with
     * 0 giving h and anything else giving g.
     */
    constructor(data: List<Pair<String, String?>>, index: Int) : this(index, data, 0)

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as x0.l_2
        when (kind) {
            0 -> {
                val changed = (changedArg as Number).toInt()
                // The body is skipped through R() only when the flags have bit 0x10 set and bit
                // 0x01 clear, and the composer also reports E(). For example, changed 16 can skip,
                // while 17 always renders.
                if ((changed and 0x11) == 16) {
                    val impl = composer as x0.o
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // Only the first element of each pair is drawn as text. The whole pair, with 0,
                // goes to LazyItemContent to build that row's modifier.
                for (item in data as List<Pair<String, String?>>) {
                    val name = item.first
                    val itemModifier = K0.a_2.b(K0.l_2.a, LazyItemContent(item, 0))
                    val textModifier = androidx.compose.foundation.layout.a_2.n(
                        itemModifier,
                        0f,
                        TokenConversions.toDp(DlsAttributeStore.tokens().spacing()),
                        1
                    )
                    val textColor = DesignTokens.textColor(DlsAttributeStore.dlsAttribute)
                    val impl = composer as x0.o
                    val style: s1.I_2
                    // Each branch opens with impl.X under its own key, and both are closed by the
                    // single impl.q(false) below. Adding a branch without a matching close would
                    // unbalance the composer.
                    if (index == 0) {
                        impl.X(461843737)
                        style = (impl.l(androidx.compose.material.LocalTypography) as r0.W2_2).h
                    } else {
                        impl.X(461845017)
                        style = (impl.l(androidx.compose.material.LocalTypography) as r0.W2_2).g
                    }
                    impl.q(false)
                    r0.V2_2.b(name, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                }
            }
            1 -> {
                // scope must be a list of tab positions, and data holds a width for each tab at
                // the same index. Its field a feeds OrderContent.indicatorOffset.
                val tabPosition = (scope as List<androidx.compose.material.TabPosition>)[index]
                val indicatorWidth = (data as I0.v_2<*>).get(index) as E1.e_2
                e0.q_2.a(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(
                        OrderContent.indicatorOffset(tabPosition, indicatorWidth.a),
                        r0.v2_2.c
                    ),
                    DefaultTextStyles.indicatorColor(),
                    R0.L_2.a), composer, 0
                )
            }
            else -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as x0.o
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.p(K0.l_2.a, 0f, 0f, 0f, 8f, 7)
                // The button label is the R.string.fr resource formatted with index as its only
                // argument.
                val text = n.t_2.o(R.string.fr, arrayOf<Any>(index), composer)
                val variant = ButtonVariant.DEFAULT
                val impl = composer as x0.o
                impl.X(-1999940882)
                val onClick = data as Function0<Unit>
                // impl.g reports whether onClick differs from the value recorded at the previous
                // composition. That result drives the reuse check below.
                val onClickChanged = impl.g(onClick)
                var remembered = impl.N()
                // Reuse the remembered click action unless the callback changed
                if (onClickChanged || remembered === x0.k_2.a) {
                    // A new ForwardingAction is made only when needed and stored with h0, so later
                    // passes read it back from N() instead of building another.
                    remembered = ForwardingAction(1, onClick)
                    impl.h0(remembered)
                }
                val clickAction = remembered as Function0<Unit>
                impl.q(false)
                // The label, DEFAULT variant, bottom-padded modifier and remembered action are
                // passed. The final two integers go through as fixed flags.
                CommonComposables.ActionButton(
                    text,
                    null,
                    variant,
                    null,
                    true,
                    false,
                    clickAction,
                    null,
                    modifier,
                    impl, 100687872, 170
                )
            }
        }
    }
}
