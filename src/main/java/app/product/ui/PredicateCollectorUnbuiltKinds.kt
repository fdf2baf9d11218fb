// Stays out of the build: kinds 23 and 24 of app.product.ui.PredicateCollector (an image loader's size resolver over layout size / constraints), which only app.coroutine4.FlowProvider kinds 2 and else build, and nothing builds those (callers pass 0 and 1); their classes (LayoutSize, LayoutConstraints, PixelDimension, UndefinedDimension, Size2, Collections2) are declared nowhere. Moved here unchanged.
package app.product.ui

import app.display.PixelDimension
import app.display.Size2
import app.display.UndefinedDimension
import app.coroutines.Collections2
import geometry.LayoutSize
import layout.LayoutConstraints
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to a Size2 for downstream, choosing the mapping by index. Only 23 and
 * 24 emit, and any other index drops every value.
 */
internal class PredicateCollectorUnbuiltKinds<T>(
    val downstream: FlowCollector<T>,
    val index: Int
) {
    suspend fun emit(value: Any?) {
        when (index) {
            23 -> {
                val size = (value as LayoutSize).packedValue
                // A packed value equal to this constant becomes Size2.EMPTY. Otherwise each side
                // must be at least 0.5, so a width of 0.4 with any height gives null and nothing
                // is emitted.
                val intSize = if (size == 9205357640488583168L) {
                    Size2.EMPTY
                } else if (LayoutSize.width(size) >= 0.5f && LayoutSize.height(size) >= 0.5f) {
                    val width = LayoutSize.width(size)
                    // A finite side becomes a PixelDimension rounded by Collections2.roundToInt,
                    // while an infinite or NaN side becomes UndefinedDimension. So an infinite
                    // width with height 200 keeps only a pixel height.
                    val widthDimension = if (!width.isInfinite() && !width.isNaN()) {
                        PixelDimension(Collections2.roundToInt(LayoutSize.width(size)))
                    } else {
                        UndefinedDimension
                    }
                    val height = LayoutSize.height(size)
                    val heightDimension = if (!height.isInfinite() && !height.isNaN()) {
                        PixelDimension(Collections2.roundToInt(LayoutSize.height(size)))
                    } else {
                        UndefinedDimension
                    }
                    Size2(
                        width = widthDimension,
                        height = heightDimension
                    )
                } else {
                    null
                }
                if (intSize != null) {
                    // The cast to T is unchecked, so downstream must accept Size2.
                    downstream.emit(intSize as T)
                }
            }
            24 -> {
                val size = (value as LayoutConstraints).packedValue
                // Zero constraints emit nothing. Otherwise each bounded side uses its maximum and
                // each unbounded side is UndefinedDimension, so a bounded width with an unbounded
                // height gives a pixel width and an undefined height.
                val intSize = if (LayoutConstraints.isZero(size)) {
                    null
                } else {
                    Size2(
                        width = if (LayoutConstraints.hasBoundedWidth(size)) PixelDimension(LayoutConstraints.maxWidth(size)) else UndefinedDimension,
                        height = if (LayoutConstraints.hasBoundedHeight(size)) PixelDimension(LayoutConstraints.maxHeight(size)) else UndefinedDimension
                    )
                }
                if (intSize != null) {
                    downstream.emit(intSize as T)
                }
            }
        }
    }
}
