/*
 * Acts as a three-argument lambda with two uses chosen by variant. Variant 0 takes a modifier and
 * a composer and returns that modifier made clickable, using a cached interaction source and a
 * ClickHandler over textRange. Any other variant takes the composer and change flags and draws a
 * padded Banner tagged ticker_draft.
 */
package app.ui.compose

import app.ui.banner.Banner
import app.ui.defaults.SpacingDefaults
import app.ui.message.withTestTag

// Variant 0 builds a clickable modifier, the other variant draws a banner list item.
class LazyItemContent(val textRange: Pair<*, *>, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = p1 as K0.o
                val impl = p2 as x0.o
                val cached = hr.b_2.k(impl, -670583703, 1885391367)
                // The cached interaction source is reused unless the slot holds the empty marker,
                // in which case X.K_2.e supplies one.
                val interactionSource = (if (cached === x0.k_2.a) X.K_2.e(impl) else cached) as d0.k_2
                impl.q(false)
                val clickable = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, true, null, ClickHandler(textRange, 0), 24)
                impl.q(false)
                return clickable
            }
            else -> {
                val composer = p2 as x0.l_2
                val changed = (p3 as Number).toInt()
                // Drawing is skipped only when the masked flags equal 16 and E() returns true; any
                // other flag value draws again.
                if ((changed and 0x11) == 16 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val modifier = withTestTag(
                        androidx.compose.foundation.layout.a_2.k(K0.l_2.a, SpacingDefaults.contentPadding),
                        "ticker_draft",
                    )
                    // textRange.first is turned into text by n.t_2.p and textRange.second becomes
                    // the count, so a pair (id, 3) gives that text with count 3.
                    val text = n.t_2.p(composer, (textRange.first as Number).toInt())
                    val count = (textRange.second as Number).toInt()
                    Banner(modifier, BannerInput(null, text, count, 0, 29), null, null, null, null, null, null, composer, 64, 252)
                }
                return Unit
            }
        }
    }
}
