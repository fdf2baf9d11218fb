/*
 * A four-argument content callback with three behaviours chosen by kind, each reading the captured
 * fields with its own meaning and types. Kind 0 draws a discussion page from observable state
 * holders and two cached PagerActionLambda callbacks. Kind 1 draws a returns page for the index in
 * the second argument. Any other kind, including the 2 set by the secondary constructor, draws one
 * listing item inside a container.
 */
package app.product2

import Kt.r_2
import Kt.s_2
import Zt.G_2
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import dimens.Dimens
import discussion.DiscussionUi
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.y_2
import listing.ListingDefaults
import listing.ListingItem
import listing.ListingMode
import listingitem.ListingItemContent
import pagestate.PageLoading
import pagestate.PageState
import pagestate.PageSummary
import publisher.EventPublisher
import returns.ReturnListUi
import section.SectionItem
import section.SectionStyle
import x0.W_2
import xt.A_2

class PagerContent(
    val uiState: Any?,
    val onSelect: Kt.l_2,
    val title: Any?,
    val filter: Any?,
    val onChange: Any?,
    val onRetry: Any?,
    val theme: Any?,
    val kind: Int
) : r_2 {

    /**
     * Maps its parameters onto the primary fields and fixes kind to 2, the listing-item branch.
     */
    constructor(
        onSelect: Kt.l_2,
        uiState: ListingMode,
        title: s_2,
        filter: r_2,
        onChange: s_2,
        onRetry: r_2,
        theme: F0.e_2
    ) : this(uiState, onSelect, title, filter, onChange, onRetry, theme, 2)

    override fun d(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o3 as x0.l_2
                val totalCount = (onChange as W_2<*>).value as List<*>
                // isLoadingMore is true only while the state held in onRetry is PageLoading. A
                // null summary gives currentValue 0L.
                val isLoadingMore = (onRetry as W_2<*>).value as PageState is PageLoading
                val summary = uiState as PageSummary?

                val currentValue = summary?.currentValue ?: 0L

                val composerImpl = composer as x0.o
                composerImpl.X(-925672547)

                val publisher = filter as EventPublisher
                val changed = composerImpl.i(publisher)
                var next = composerImpl.N()
                val empty = x0.k_2.a
                val tabState = theme as W_2<*>

                // A new variant 0 PagerActionLambda is built and passed to h0 only when
                // i(publisher) is true or N() returned the x0.k_2.a object. Otherwise the callback
                // from N() is reused.
                if (changed || next === empty) {
                    next = PagerActionLambda(publisher, tabState, 0)
                    composerImpl.h0(next)
                }
                val lowestInstalledVersion = next as Kt.a_2

                composerImpl.q(false)

                composerImpl.X(-925669012)

                val inserted2 = composerImpl.i(publisher)
                var next2 = composerImpl.N()

                if (inserted2 || next2 === empty) {
                    // Same caching with variant 1. Both callbacks share publisher and tabState and
                    // differ only by that variant.
                    next2 = PagerActionLambda(publisher, tabState, 1)
                    composerImpl.h0(next2)
                }
                val highestInstalledVersion = next2 as Kt.a_2

                composerImpl.q(false)

                DiscussionUi.DiscussionPage(
                    0,
                    currentValue,
                    lowestInstalledVersion,
                    highestInstalledVersion,
                    onSelect,
                    title as String,
                    totalCount,
                    composerImpl,
                    isLoadingMore
                )

                return A_2.a
            }
            1 -> {
                val i = (o2 as Number).toInt()
                val composer = o3 as x0.l_2
                val s = (o4 as Number).toInt()
                val modifier2 = K0.l_2.a
                val padding = Dimens.horizontalPadding
                val modifier =
                    androidx.compose.foundation.layout.a_2.p(modifier2, padding, 0.0f, padding, 0.0f, 10)
                // The page counts as selected when field a of uiState equals the index from the
                // second argument. The first argument is not read in this kind.
                val selected = (uiState as y_2).a == i
                val style = onRetry as SectionStyle

                // The last int is ((s shr 3) and 0xe) or 0x6000; for s = 0x30 that gives 6 or
                // 0x6000 = 0x6006.
                ReturnListUi.ReturnListPage(
                    i,
                    onSelect,
                    title as Kt.l_2,
                    filter as SectionItem,
                    modifier,
                    selected,
                    null,
                    onChange as ReturnFilterModel,
                    style,
                    null,
                    theme as G_2,
                    composer,
                    s shr 3 and 0xe or 0x6000,
                    0
                )
                return A_2.a
            }
            else -> {
                val lazyItem = o1 as androidx.compose.foundation.lazy.a_2
                val index = (o2 as Number).toInt()
                val composer = o3 as x0.l_2
                val s = (o4 as Number).toInt()

                // Same widening as the list rows: the 2 and 4 bits come from g(lazyItem) when s
                // has neither, and the 16 and 32 bits from e(index) when s has neither. The item
                // is skipped only when the 0x93 mask gives 146 and E() is true.
                val flags = if (s and 6 == 0) {
                    (if ((composer as x0.o).g(lazyItem)) 4 else 2) or s
                } else {
                    s
                }
                val changed = if (s and 0x30 == 0) {
                    flags or if ((composer as x0.o).e(index)) 32 else 16
                } else {
                    flags
                }

                if ((changed and 0x93 == 146) && (composer as x0.o).E()) {
                    composer.R()
                } else {
                    val timeNow = onSelect.invoke(index) as ListingItem
                    // Only ordinals 0 and 1 of ListingMode are handled: 0 gives false, 1 gives
                    // true, and any other ordinal throws NoWhenBranchMatchedException.
                    val shouldShowShimmer = (uiState as ListingMode).ordinal
                    val shouldShowShimmer2 = when (shouldShowShimmer) {
                        0 -> false
                        1 -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A null title means ListingDefaults.itemContainer draws the item and
                    // hasContainer is passed as false.
                    val container = title as s_2?
                    val hasContainer = container != null
                    val defaultContainer: s_2 = ListingDefaults.itemContainer
                    val itemContainer = container ?: defaultContainer
                    val footer = theme as F0.e_2
                    val action = filter as r_2
                    val trailing = onChange as s_2
                    val secondaryAction = onRetry as r_2

                    // The last int keeps the low bits of changed and adds 0x180; for changed = 146
                    // that is (146 and 14) or 384 = 386.
                    itemContainer.g(
                        lazyItem,
                        timeNow,
                        F0.f_2.d(
                            840989328,
                            ListingItemContent(
                                hasContainer,
                                lazyItem,
                                shouldShowShimmer2,
                                action,
                                timeNow,
                                trailing,
                                secondaryAction,
                                footer
                            ),
                            composer
                        ),
                        composer,
                        changed and 0xe or 0x180
                    )
                }
                return A_2.a
            }
        }
    }
}
