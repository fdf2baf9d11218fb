/*
 * Fills a lazy column scope with one items block whose count is the size of items when invoked.
 * variant picks how the block is set up. Variant 0 gives no key, while 1 and any other value take
 * keys from GridItemProvider. Every variant gets its contentType from ListIndexAccessLambda and
 * wraps its item content in TrackedComposableLambda.
 */
package app.compose.lambda

import app.callback.LambdaDispatcher
import app.directreturn.GridItemProvider
import app.directreturn.LazyItemContent
import app.directreturn.submit.ListIndexAccessLambda
import app.product.creation.ResponseMapper
import app.ui.callbacks.HolidayListItemContent
import app.ui.compose6.TrackedComposableLambda
import app.ui.lazy.LazyColumnScope

class LazyListContent(
    val items: List<Any?>,
    val variant: Int
) : (LazyColumnScope) -> Unit {

    override fun invoke(item: LazyColumnScope) {
        when (variant) {
            0 -> {
                val count = items.size
                val initializer = ListIndexAccessLambda(items, 5)
                val itemContent = LazyItemContent(items, items, 1)
                // Only this variant passes no key provider, and its item content is a
                // LazyItemContent built with items in both list positions.
                item.items(
                    size = count,
                    key = null,
                    contentType = initializer,
                    itemContent = TrackedComposableLambda(itemContent, true, -1091073711)
                )
            }

            1 -> {
                val dispatcher = LambdaDispatcher(29)
                val count = items.size
                val keyProvider = GridItemProvider(5, dispatcher, items)
                val initializer2 = ListIndexAccessLambda(items, 7)
                val itemContent = HolidayListItemContent(items, 0)
                // Variant 1 and the default both render HolidayListItemContent and share one
                // tracking key. They differ in the second argument to HolidayListItemContent and
                // in the helpers passed to GridItemProvider and ListIndexAccessLambda.
                item.items(
                    size = count,
                    key = keyProvider,
                    contentType = initializer2,
                    itemContent = TrackedComposableLambda(itemContent, true, -632812321)
                )
            }

            else -> {
                // Any variant other than 0 or 1, negatives included, lands here.
                val mapper = ResponseMapper(27)
                val count = items.size
                val initializer3 = GridItemProvider(17, mapper, items)
                val initializer = ListIndexAccessLambda(items, 17)
                val itemContent = HolidayListItemContent(items, 1)
                item.items(
                    size = count,
                    key = initializer3,
                    contentType = initializer,
                    itemContent = TrackedComposableLambda(itemContent, true, -632812321)
                )
            }
        }
    }
}
