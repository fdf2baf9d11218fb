/*
 * Single-argument callback that either fills a LazyListScope (kinds 0, 2 and the default) or
 * places tooltip placeables in a PlacementScope (kinds 1 and 3), casting p1 to match. Each public
 * constructor fixes or forwards the kind. A list with RowItemConfig gives 0, a draft list gives 2,
 * and a pickup-point list with OrderViewModel gives 4. The Placeable overload takes the kind from
 * its caller. List branches take the count from one list and build the key and content-type
 * lambdas over that same list, which keeps all three aligned.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.Placeable
import app.draft.DraftTotalContent
import app.compose5.PickUpPointItem
import app.filter.ui.PickupPointHeader
import app.keys.ItemKeyLambda
import app.lazycontent.ItemContentTypeLambda
import app.lazyindex.IndexKeyLambda
import app.lazykeys.IndexedKeyLambda
import app.lazytypes.ContentTypeLambda
import app.tooltip.TooltipLayoutHelper
import order.detail.OrderViewModel
import app.pickup.PickupPointKeyLambda
import app.productdraft.DraftItemContent
import app.tooltip.TooltipSpec
import app.tooltip.layout.TooltipPlacer
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig

/* Builds lazy list content or places tooltip layouts; [kind] selects which. */

class ContentBuilderLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val offset: Int
) : (Any?) -> Unit {

    constructor(first: I0.v_2, second: r1.a_2, third: Function2<*, *, *>, fourth: OrderViewModel, offset: Int) :
        this(4, first, second, third, fourth, offset)

    /**
     * Only kinds 1 and 3 cast first to Placeable, so those are the kinds this overload can be
     * invoked with without a cast failure.
     */
    constructor(first: Placeable, second: Any?, offset: Int, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, offset)

    constructor(first: List<*>, second: K0.o, third: RowItemConfig, offset: Int, fourth: Function1<*, *>) :
        this(0, first, second, third, fourth, offset)

    /**
     * Third and fourth are listed in swapped order here, but each is still stored in the field of
     * the same name.
     */
    constructor(first: List<*>, second: xt.k_2, offset: Int, fourth: Function1<*, *>, third: Function1<*, *>) :
        this(2, first, second, third, fourth, offset)

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val x = p1 as LazyListScope
                val keySelector = ItemKeyLambda(6)
                val items = first as List<*>
                val size = items.size
                val keyLambda = IndexedKeyLambda(3, keySelector, items)
                val contentTypeLambda = ContentTypeLambda(items, 3)

                val state = third as RowItemConfig

                // The key and content-type lambdas are called with indices from 0 until size, so
                // they must index the same list the count came from.
                x.items(
                    size,
                    keyLambda, contentTypeLambda,
                    F0.e_2(
                        LazyRowItemContent(items, second as K0.o, state, offset, fourth as Function1<*, *>),
                        true,
                        -1091073711
                    )
                )
            }
            1 -> {
                val c = p1 as Placeable.PlacementScope
                // Both tooltips use the same offset. First is placed with its config, then third
                // with fourth.
                TooltipLayoutHelper.measureTooltip(c, first as Placeable, second as TooltipConfig, offset)
                TooltipLayoutHelper.measureTooltip(c, third as Placeable, fourth as TooltipConfig, offset)
            }
            2 -> {
                val x = p1 as LazyListScope
                // These fixed string keys must not equal any key from the per-item key lambda,
                // because a lazy list rejects duplicate keys.
                x.item(
                    key = "bi_ticker_draft",
                    content = F0.e_2(
                        DraftTickerContent(second as xt.k_2, 1), true,
                        -738036717
                    )
                )
                // Items are emitted in call order, so the ticker comes before the total and both
                // come before the draft rows.
                x.item(
                    key = "tv_total_draft",
                    content = F0.e_2(
                        DraftTotalContent(offset, 0), true, -606805764
                    )
                )

                val keySelector = ItemKeyLambda(9)
                val items = first as List<*>
                val size = items.size
                val keyLambda = IndexedKeyLambda(6, keySelector, items)
                val contentTypeLambda = ContentTypeLambda(items, 8)

                val e_3_lambda = third as Function1<*, *>
                // DraftItemContent receives fourth before third, which matches the swapped order
                // in the draft constructor.
                val d_3_lambda = fourth as Function1<*, *>

                x.items(
                    size,
                    keyLambda, contentTypeLambda,
                    F0.e_2(
                        DraftItemContent(items, d_3_lambda, e_3_lambda, 2),
                        true,
                        -1091073711
                    )
                )
            }
            3 -> {
                val d = p1 as Placeable.PlacementScope
                TooltipPlacer.placeTooltip(d, first as Placeable, second as TooltipSpec?, offset)

                // The second placeable is skipped only when the target alpha is exactly zero
                val spec = third as TooltipSpec?
                val targetAlpha = spec?.animationState?.targetAlpha
                // A null spec or a null animation state also places the second tooltip. For
                // example, targetAlpha 0.5f or null places it, and only 0f skips it.
                if (targetAlpha == null || targetAlpha != 0f) {
                    TooltipPlacer.placeTooltip(d, fourth as Placeable, spec, offset)
                }
            }
            else -> {
                // This branch covers kind 4 from the OrderViewModel constructor and any other kind
                // outside 0 to 3.
                val a = p1 as LazyListScope
                val listState = second as r1.a_2
                val listener = third as Function2<*, *, *>
                val viewModel = fourth as OrderViewModel
                // This header item has no key and is emitted before the pickup-point rows.
                a.item(content = F0.e_2(PickupPointHeader(offset,
                    viewModel, listener, listState), true,
                    -1011945556))
                val keySelector = PickupPointKeyLambda(14)
                val items = first as I0.v_2
                val size = items.size

                val keyLambda = IndexKeyLambda(13, keySelector, items)
                val contentTypeLambda = ItemContentTypeLambda(items, 6)

                val d_7_lambda = PickUpPointItem(items, listState, offset, listener, items, viewModel)

                a.items(size,
                    keyLambda, contentTypeLambda,
                    F0.e_2(
                        d_7_lambda,
                        true,
                        -1091073711
                    )
                )
            }
        }
    }
}
