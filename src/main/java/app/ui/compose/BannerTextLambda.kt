/*
 * Composable three-argument body with two variants selected by kind. Kind 0 draws text as a badge:
 * a shape chosen by whether the text has exactly one character, a size, background, border and
 * padding built from design tokens, and a node laid out by BannerMeasurePolicy. The node's text
 * uses badge typography and color. Kind 1 receives a lazy item scope and passes the text to
 * android.support.v4.media.session.b_2.n. Both variants share the same early-return pattern on the
 * int argument.
 */
package app.ui.compose

import app.async.DesignTokens
import app.dls.DlsAttributeStore
import r0.N1_2
import androidx.compose.material.LocalShapes
import r0.V2_2
import r0.W2_2
import androidx.compose.material.LocalTypography
import tokens.TokenUnits
import typography.TypographyStyles

class BannerTextLambda(
    val text: String,
    val kind: Int
) : Kt.q_2 {

    override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
        val text = this.text
        when (kind) {
            0 -> {
                val scope = o1 as e0.w_2
                val composer = o2 as x0.l_2
                val intValue = (o3 as Number).toInt()
                // If bits 6 are clear in the int, 4 or 2 is added depending on g(scope). For
                // example, 0 becomes 4 or 2, while 6 is kept as is.
                val dirty = if ((intValue and 6) == 0) {
                    intValue or (if ((composer as x0.o).g(scope)) 4 else 2)
                } else {
                    intValue
                }
                // Skipping needs dirty and 0x13 to equal 18. For example, 18 passes, while 2 gives
                // 2 and 22 gives 18 only because bit 4 is clear.
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer as x0.o
                    if (skippingComposer.E()) {
                        skippingComposer.R()
                        return Unit
                    }
                }
                // A single character is shown as a circular badge.
                val isSingleChar = text.length == 1
                val composerImpl = composer as x0.o
                composerImpl.X(523951165)
                // Any length other than one, including zero, takes the shape from the LocalShapes
                // value.
                val shape: l0.f_2 = if (isSingleChar) {
                    l0.g_2.a
                } else {
                    (composerImpl.l(LocalShapes) as N1_2).b
                }
                composerImpl.q(false)
                val modifier = K0.l_2.a
                val padding = DesignTokens.badgePadding()
                // The first float is badgeSize converted by TokenUnits.toDp plus badgePadding.
                // This is the same sum that BannerMeasurePolicy uses as its minimum side when the
                // text is a single character.
                val sizedModifier = androidx.compose.foundation.layout.c_2.n(
                    modifier,
                    TokenUnits.toDp(DlsAttributeStore.getTextStyle().badgeSize()) + padding,
                    0.0f,
                    2
                )
                val backgroundAttribute = DlsAttributeStore.dlsAttribute
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    sizedModifier,
                    TokenUnits.toColor(backgroundAttribute.colors().badge().background().base().fill()),
                    shape
                )
                val strokeWidth = DesignTokens.strokeWidth()
                val borderAttribute = DlsAttributeStore.dlsAttribute
                // Modifiers are chained as background, then a border of strokeWidth in the outline
                // color, then Xn.a_2.w with the same shape, then padding. A single character gets
                // zero for both padding values; longer text gets badgeHorizontalPadding and
                // strokeWidth.
                val badgeModifier = androidx.compose.foundation.layout.a_2.m(
                    Xn.a_2.w(
                        Vp.c_2.E(
                            backgroundModifier,
                            strokeWidth,
                            TokenUnits.toColor(borderAttribute.colors().border().badge().outline()),
                            shape
                        ),
                        shape
                    ),
                    if (isSingleChar) 0f else DesignTokens.badgeHorizontalPadding(),
                    if (!isSingleChar) DesignTokens.strokeWidth() else 0f
                )
                composerImpl.X(523987785)
                // The policy captures scope.b as its constraints and isSingleChar as
                // enforceMinWidth. It is rebuilt when either changes, so switching between one and
                // several characters switches between square and content-sized measuring.
                val constraints = scope.b
                val changed = composerImpl.f(constraints) or composerImpl.h(isSingleChar)
                var measurePolicyValue = composerImpl.N()
                if (changed || measurePolicyValue == x0.k_2.a) {
                    measurePolicyValue = BannerMeasurePolicy(constraints, isSingleChar)
                    composerImpl.h0(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as h1.J_2
                composerImpl.q(false)
                // Node setup runs in this order: key hash and locals captured, node started, then
                // measure policy, locals, key hash and modifier set before the text child is
                // emitted.
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(badgeModifier, composerImpl)
                val nodeFactory = j1.j_2.b
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j1.j_2.f, measurePolicy, composerImpl)
                x0.d_2.T(j1.j_2.e, localMap, composerImpl)
                val setKeyHash = j1.j_2.g
                if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                    BannerHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                x0.d_2.T(j1.j_2.d, materialized, composerImpl)
                val textStyle = TypographyStyles.badgeLabel(composerImpl.l(LocalTypography) as W2_2)
                val textAttribute = DlsAttributeStore.dlsAttribute
                val textColor = TokenUnits.toColor(textAttribute.colors().badge().text().base().label())
                // Text alignment is passed as the tenth argument and the badge label style as the
                // style; the modifier slot is null, so size comes only from the badge node.
                val textAlign = D1.i_2(3)
                V2_2.b(
                    this.text,
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65018
                )
                composerImpl.q(true)
                return Unit
            }
            else -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as x0.l_2
                val intValue = (o3 as Number).toInt()
                // Kind 1 skips only when the int and 0x11 equal 16. For example, 16 and 18 can
                // skip, while 17 cannot.
                if ((intValue and 0x11) == 16) {
                    val skippingComposer = composer as x0.o
                    if (skippingComposer.E()) {
                        skippingComposer.R()
                        return Unit
                    }
                }
                android.support.v4.media.session.b_2.n(text, composer, 0)
                return Unit
            }
        }
    }
}
