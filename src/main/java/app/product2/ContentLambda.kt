/*
 * Bundles two captured values, an int and a kind code into one two-argument callback, and picks
 * the work by kind on each invoke. Kind 5 handles lazy loading: it takes a type string and a
 * refresh flag and asks the LazyLoadViewModel to load a section. Every other kind treats the first
 * argument as the composer and passes first, second and a value derived from flags to one UI
 * function per kind. Every path returns A_2.a, so callers get no result value.
 */
package app.product2

import cards.CardModel
import chat.ChatMessageUi
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterScreenContentModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import components.DeviceComponents
import components.StatusComponents
import dashboard.OrderInfoSectionUi
import deviceitem.DeviceItem
import devicestate.DeviceState
import discussion.DiscussionUi
import filterstate.FilterOption
import lazyload.LazyLoadViewModel
import listing.ListingHeaderModel
import listing.ListingTabsModel
import orderui.OrderActions
import orderui.OrderComponents
import product.ProductSuspiciousUi
import returnfilter.ReturnFilterUi
import returns.ReturnListUi
import s1.I_2
import section.SectionItem
import status.StatusModel
import strings.MessageFormatter
import summary.SummaryUi
import summarymodel.SummaryModel
import widgets.ListingHeaderWidgets
import widgets.ListingTabsWidgets
import widgets.OrderListWidgets
import widgets.SellerChatWidgets
import xt.A_2

/**
 * first and second hold whatever the chosen kind casts them to. If a kind is paired with the wrong
 * types, the ClassCastException comes only when invoke runs, not when the object is built.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val flags: Int,
    val kind: Int
) : Kt.p_2 {

    /**
     * Builds the kind 18 variant with first holding the Kt.a_2 and second the Kt.l_2, the reverse
     * of the order OrderActions.ActionButtons takes them in.
     */
    constructor(flags: Int, first: Kt.a_2, second: Kt.l_2) : this(first, second, flags, 18)

    /**
     * Builds the kind 5 variant. Here flags is the first argument to loadSection and sectionKey
     * rather than bits for the UI functions.
     */
    constructor(first: LazyLoadViewModel, flags: Int, second: SectionItem) : this(first, second, flags, 5)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        if (kind == 5) {
            val lazyLoadType = o1 as String
            val refresh = o2 as Boolean
            val viewModel = first as LazyLoadViewModel
            val sectionItem = second as SectionItem
            // A refresh request loads at once without checking lastRefreshKey. Only the
            // non-refresh path below filters out repeats.
            if (refresh) {
                viewModel.loadSection(flags, sectionItem.position(), lazyLoadType)
            } else {
                val position = sectionItem.position()
                val key = viewModel.sectionKey(flags, position)
                // A non-refresh call whose key, built from flags and the item position, equals
                // lastRefreshKey is logged and dropped. This code only reads lastRefreshKey and
                // never writes it.
                if (viewModel.lastRefreshKey == key) {
                    viewModel.logger.debug(MessageFormatter.format(flags, "ignore ", " repetitive refresh"))
                } else {
                    viewModel.refreshState.isRefreshing = true
                    viewModel.loadSection(flags, position, lazyLoadType)
                }
            }
            return A_2.a
        }
        // For all kinds but 5 the first argument must be the composer. The second argument is not
        // read, and the int passed on comes from flags instead.
        val composer = o1 as x0.l_2
        // Caller's changed flags with the force bit set
        val s = x0.d_2.X(flags or 1)
        // Any kind not listed, including negative values and values above 20, falls to the else
        // branch and is drawn as OrderInfoRow with first cast to String.
        when (kind) {
            0 -> DiscussionUi.SyviLiaItem(
                first as com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel,
                second as Kt.l_2, composer, s
            )
            1 -> kotlin.jvm.internal.m_2.l(first as CardModel, second as K0.o, composer, s)
            2 -> ReturnFilterUi.FilterOptionItem(first as FilterOption, second as Kt.a_2, composer, s)
            3 -> ReturnFilterUi.ReturnFilterScreenContent(first as ReturnFilterScreenContentModel, second as K0.o, composer, s)
            4 -> ReturnListUi.ReturnListItemContent(first as ReturnListUiModel, second as K0.o, composer, s)
            6 -> ProductSuspiciousUi.SuspiciousProductItem(
                first as ProductSuspiciousUiModel,
                second as Kt.l_2, composer, s
            )
            7 -> (first as DeviceActivity).DeviceScreen(second as DeviceState, composer, s)
            8 -> DeviceComponents.DeviceItemRow(first as DeviceItem, second as DeviceState, composer, s)
            9 -> DeviceComponents.DeviceCard(first as DeviceUiModel, second as K0.o, composer, s)
            10 -> SellerChatWidgets.CylaRiaItem(first as K0.o, second as CylaRiaListUiModel, composer, s)
            11 -> ChatMessageUi.ChatMessageBubble(first as ChatMessage, second as K0.o, composer, s)
            12 -> ChatMessageUi.ChatMessageText(first as ChatMessage, second as I_2, composer, s)
            13 -> ListingHeaderWidgets.ListingHeader(first as ListingHeaderModel, second as Kt.l_2, composer, s)
            14 -> ListingTabsWidgets.ListingTabs(first as ListingTabsModel, second as Kt.p_2, composer, s)
            15 -> OrderComponents.PackageDetail(first as OrderExternalPackageDetailUiModel, second as Kt.l_2, composer, s)
            16 -> SummaryUi.SummaryCard(first as SummaryModel, second as K0.o, composer, s)
            17 -> OrderComponents.PackageList(first as List<*>, second as Kt.l_2, composer, s)
            // Arguments go second-then-first here, undoing the swapped order stored by the kind 18
            // constructor.
            18 -> OrderActions.ActionButtons(second as Kt.l_2, first as Kt.a_2, composer, s)
            19 -> StatusComponents.StatusLabel(first as StatusModel, second as K0.o, composer, s)
            20 -> OrderListWidgets.OrderExternalListItem(first as OrderExternalListItemUiModel, second as K0.o, composer, s)
            else -> OrderInfoSectionUi.OrderInfoRow(first as String, second as DashboardOrderInfoSectionUiModel, composer, s)
        }
        return A_2.a
    }
}
