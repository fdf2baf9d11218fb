/*
 * Runs one of 21 fixed bodies of a single Function3 implementation, chosen by index, and each
 * draws one piece of content through the composer passed as the second argument. Every branch
 * casts its arguments the same way and runs the same flags test. It then calls
 * ProductSummaryText.render or V2_2.b, except index 11, which calls a.a_2.e. Text comes from
 * n.t_2.p with an integer id. Some branches add the subtitle2 style from LocalTypography, a
 * LocalColorScheme color, a Highlight variant, or a modifier built around a SemanticsBlock
 * obtained through N() and h0. The companion holds one instance per index.
 */
package app.order.detail3

import app.accessibility.SemanticsBlock
import components.ProductSummaryText
import r0.V2_2
import theme.ColorScheme
import theme.ColorSchemeKt
import theme.Typography
import theme.TypographyKt
import variants.SummaryTextVariant

/**
 * index is fixed at construction and picks the branch: 0 to 19 each have their own branch, and any
 * other value runs the last one.
 */
class ComposableButtons(val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is cast to e0.A_2 in indices 0, 2 and 6 and to e0.p0_2 in all others. p3 must be a
     * Number. A wrong argument type throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                val scope = p1 as e0.A_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                // Worked test: with flags 16, 16 and 0x11 is 16, so E() is consulted, and if it
                // returns true R() runs instead of the body. With flags 17 or 0 the masked value
                // is 17 or 0, so the body runs without calling E().
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // The last argument tracks which optional arguments are supplied. It is 510
                    // when only text is given, 506 in index 2 where the third argument is set, and
                    // 254 in index 6 where the ninth is set. Each differs from 510 by the bit at
                    // that argument's zero-based position, so change it together with the argument
                    // list.
                    ProductSummaryText.render(n.t_2.p(composer, 2131953946), null, null, null, false, false, null, null, null, composer, 0, 510)
                } else {
                    (composer as x0.o).R()
                }
            }
            1 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // V2_2.b calls follow the same pattern. They pass 131070 with only text, 65534
                    // when the style at position 16 is passed (bit 16 cleared), 65532 when the
                    // modifier at position 1 is also passed, and 65530 when the color at position
                    // 2 is also passed.
                    V2_2.b(n.t_2.p(composer, 2131952259), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            2 -> {
                val scope = p1 as e0.A_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // Same call as index 0 apart from its id and the SummaryTextVariant.Highlight
                    // argument, which turns 510 into 506.
                    ProductSummaryText.render(n.t_2.p(composer, 2131953913), null, SummaryTextVariant.Highlight, null, false, false, null, null, null, composer, 0, 506)
                } else {
                    (composer as x0.o).R()
                }
            }
            3 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // The text is fetched before the typography group opens.
                    val text = n.t_2.p(composer, 2131952432)
                    val impl = composer as x0.o
                    // X and q(false) enclose the LocalTypography read. Every typography read in
                    // this file uses key -495144425 and every color scheme read uses -1513136368,
                    // and each X is closed by q(false) before the next X opens.
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    // Only the style differs from the plain branches; the color stays 0L.
                    V2_2.b(
                        text,
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.subtitle2,
                        composer, 0, 0, 65534
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            4 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(n.t_2.p(composer, 2131952171), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            5 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(n.t_2.p(composer, 2131952374), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            6 -> {
                val scope = p1 as e0.A_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // K0.l_2.a is the first argument of the q1.l_2.a call below.
                    val companion = K0.l_2.a
                    val impl = composer as x0.o
                    impl.X(224685051)
                    var block = impl.N()
                    // Only when N() returns the x0.k_2.a object is a new SemanticsBlock(11) built
                    // and passed to h0; any other result of N() is used as the block unchanged.
                    if (block === x0.k_2.a) {
                        block = SemanticsBlock(11)
                        impl.h0(block)
                    }
                    // The cast checks only that the object is a Function1; its parameter and
                    // return types are not checked at runtime.
                    val properties = block as Function1<Any?, Unit>
                    impl.q(false)
                    // The modifier comes from q1.l_2.a with false and the block. Indices 9 and 10
                    // build theirs the same way with SemanticsBlock(12) and (13) under their own X
                    // keys.
                    val modifier = q1.l_2.a(companion, false, properties)
                    // Here the text is fetched through impl, the same composer object cast to
                    // x0.o. The modifier at position 8 is why the last argument is 254.
                    ProductSummaryText.render(n.t_2.p(impl, 2131952273), null, null, null, false, false, null, null, modifier, impl, 0, 254)
                } else {
                    (composer as x0.o).R()
                }
            }
            7 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    val text = n.t_2.p(composer, 2131955430)
                    val impl = composer as x0.o
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    V2_2.b(
                        text,
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.subtitle2,
                        composer, 0, 0, 65534
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            8 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(n.t_2.p(composer, 2131952457), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            9 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    val companion = K0.l_2.a
                    val impl = composer as x0.o
                    // Same X, N, h0, q(false) sequence as index 6 but with key -118291536. The
                    // modifier then becomes the second argument of V2_2.b, next to the subtitle2
                    // style.
                    impl.X(-118291536)
                    var block = impl.N()
                    if (block === x0.k_2.a) {
                        block = SemanticsBlock(12)
                        impl.h0(block)
                    }
                    val properties = block as Function1<Any?, Unit>
                    impl.q(false)
                    val modifier = q1.l_2.a(companion, false, properties)
                    val text = n.t_2.p(impl, 2131953509)
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    V2_2.b(
                        text,
                        modifier,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.subtitle2,
                        impl, 0, 0, 65532
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            10 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    val companion = K0.l_2.a
                    val impl = composer as x0.o
                    // Differs from index 9 only in its X key, its SemanticsBlock argument and its
                    // text id.
                    impl.X(1389275921)
                    var block = impl.N()
                    if (block === x0.k_2.a) {
                        block = SemanticsBlock(13)
                        impl.h0(block)
                    }
                    val properties = block as Function1<Any?, Unit>
                    impl.q(false)
                    val modifier = q1.l_2.a(companion, false, properties)
                    val text = n.t_2.p(impl, 2131952144)
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    V2_2.b(
                        text,
                        modifier,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.subtitle2,
                        impl, 0, 0, 65532
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            11 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // This is the only branch that draws no text: an integer id goes to mu.a_2.O,
                    // and its result becomes the first argument of a.a_2.e.
                    val painter = mu.a_2.O(2131232901, composer, 0)
                    // This call passes 48 where the other branches pass 0 in that position, and
                    // 124 as its last argument.
                    a.a_2.e(painter, null, null, null, null, 0.0f, null, composer, 48, 124)
                } else {
                    (composer as x0.o).R()
                }
            }
            12 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    val text = n.t_2.p(composer, 2131952167)
                    val impl = composer as x0.o
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    val style = typography.subtitle2
                    impl.X(-1513136368)
                    val colors = impl.l(ColorSchemeKt.LocalColorScheme) as ColorScheme
                    impl.q(false)
                    // Indices 12 and 13 differ only in their id and in passing colors.secondary
                    // versus colors.primary as the third argument. Supplying a color instead of 0L
                    // is what moves the last argument from 65534 to 65530.
                    V2_2.b(
                        text,
                        null,
                        colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 0, 0, 65530
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            13 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    val text = n.t_2.p(composer, 2131952675)
                    val impl = composer as x0.o
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    val style = typography.subtitle2
                    impl.X(-1513136368)
                    val colors = impl.l(ColorSchemeKt.LocalColorScheme) as ColorScheme
                    impl.q(false)
                    V2_2.b(
                        text,
                        null,
                        colors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 0, 0, 65530
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            14 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(n.t_2.p(composer, 2131955567), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            15 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(n.t_2.p(composer, 2131953082), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            16 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // Same shape as indices 3 and 7: text plus the subtitle2 style.
                    val text = n.t_2.p(composer, 2131952225)
                    val impl = composer as x0.o
                    impl.X(-495144425)
                    val typography = impl.l(TypographyKt.LocalTypography) as Typography
                    impl.q(false)
                    V2_2.b(
                        text,
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.subtitle2,
                        composer, 0, 0, 65534
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            17 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(
                        n.t_2.p(composer, 2131954521),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            18 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    V2_2.b(
                        n.t_2.p(composer, 2131952625),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
            19 -> {
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // Same id and arguments as index 4, so indices 4 and 19 draw identical
                    // content.
                    V2_2.b(n.t_2.p(composer, 2131952171), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    (composer as x0.o).R()
                }
            }
            else -> {
                // Reached by index 20 and by any index outside 0 to 19, such as a negative value.
                val scope = p1 as e0.p0_2
                val composer = p2 as x0.l_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) != 16 || !(composer as x0.o).E()) {
                    // Uses the id of index 7 but without the subtitle2 style.
                    V2_2.b(
                        n.t_2.p(composer, 2131955430),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as x0.o).R()
                }
            }
        }
    }

    companion object {
        @JvmField val summaryTitleButton = ComposableButtons(0)
        @JvmField val containedButtonOne = ComposableButtons(1)
        @JvmField val summaryHelpButton = ComposableButtons(2)
        @JvmField val outlinedButtonOne = ComposableButtons(3)
        @JvmField val containedButtonTwo = ComposableButtons(4)
        @JvmField val containedButtonThree = ComposableButtons(5)
        @JvmField val summaryCloseButton = ComposableButtons(6)
        @JvmField val outlinedButtonTwo = ComposableButtons(7)
        @JvmField val containedButtonFour = ComposableButtons(8)
        @JvmField val outlinedButtonThree = ComposableButtons(9)
        @JvmField val outlinedButtonFour = ComposableButtons(10)
        @JvmField val outlinedPriceButton = ComposableButtons(11)
        @JvmField val outlinedStatusButton = ComposableButtons(12)
        @JvmField val outlinedDetailButton = ComposableButtons(13)
        @JvmField val outlinedCardButton = ComposableButtons(14)
        @JvmField val outlinedRetryButton = ComposableButtons(15)
        @JvmField val outlinedCancelButton = ComposableButtons(16)
        @JvmField val containedConfirmButton = ComposableButtons(17)
        @JvmField val containedSubmitButton = ComposableButtons(18)
        @JvmField val outlinedBackButton = ComposableButtons(19)
        @JvmField val containedDefaultButton = ComposableButtons(20)
    }
}
