/*
 * Registers the date cells of a lazy grid. invoke adds one interval covering every element of
 * dates to the scope's interval list. The interval pairs a GridItemProvider, an index-access
 * lambda and default alignment with a ComposableLambda around GridItemContent. Variant 0 builds
 * day cells and any other value builds year cells, while the remaining fields pass through
 * unchanged to GridItemContent.
 */
package app.ui.callbacks

import app.callback.MultiCaseFunction
import app.directreturn.submit.ListIndexAccessLambda
import lambdas.ComposableLambda
import lazygrid.GridAlignment
import lazygrid.GridItemSpec
import lazygrid.LazyGridScope
import providers.GridItemProvider
import snapshot.StateList
import theme.Colors

class LazyGridContent(
    val dates: StateList<*>,
    val onCompleteCallback: Function2<*, *, *>,
    val enabled: Boolean,
    val role: Colors,
    val inRange: Boolean,
    val firstMonthContent: Boolean,
    val variant: Int,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // Reads the property once, so the size and every helper below get the same list reference;
        // an empty list yields an interval of zero items.
        val dates = dates
        // Only 0 maps to GridItemContent variant 0; any other value passes a literal 1, so
        // GridItemContent sees just two variants.
        when (variant) {
            0 -> scope.intervals.addInterval(
                dates.size,
                GridItemSpec(
                    GridItemProvider(
                        4,
                        MultiCaseFunction(7),
                        dates
                    ),
                    GridAlignment.DEFAULT,
                    ListIndexAccessLambda(dates, 6),
                    ComposableLambda(
                        GridItemContent(
                            dates,
                            onCompleteCallback, enabled, role, inRange, firstMonthContent,
                            0
                        ),
                        true,
                        1229287273
                    )
                )
            )

            else -> scope.intervals.addInterval(
                dates.size,
                GridItemSpec(
                    GridItemProvider(
                        16,
                        MultiCaseFunction(20),
                        dates
                    ),
                    GridAlignment.DEFAULT,
                    ListIndexAccessLambda(dates, 16),
                    ComposableLambda(
                        GridItemContent(
                            dates,
                            onCompleteCallback, enabled, role, inRange, firstMonthContent,
                            1
                        ),
                        true,
                        1229287273
                    )
                )
            )
        }
    }
}
