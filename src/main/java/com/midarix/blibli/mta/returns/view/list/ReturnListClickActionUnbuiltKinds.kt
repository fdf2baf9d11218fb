// Stays out of the build: the kinds of com.midarix.blibli.mta.returns.view.list.ReturnListClickAction that nothing constructs and whose targets' members are declared nowhere (8, 9, 11, 16-18, 25-28: search product promo screen, attachment holder, chat list listener, chat fragment action, product card binding...). Moved here unchanged.
package com.midarix.blibli.mta.returns.view.list

import android.widget.ImageView
import announcement.survey.view.AnnouncementSurveyDialog
import attachment.ProductHolder
import binding.ProductCardBinding
import chatlist.ChatListListener
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import app.util4.gone
import app.util4.launchSafely
import handlers.ValueChangeAction
import kotlinx.coroutines.CoroutineScope
import app.promo2.ProductItemBottomSheet
import cylaria.ChatFragmentAction
import app.rentatro.CylaRiaWebViewFragment
import app.cylaria.viewmodel.CylaRiaListViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/**
 * Runs one action chosen by actionId, casting target and payload to the types that kind expects; a
 * value of another type throws ClassCastException, and an id with no branch does nothing.
 */
class ReturnListClickActionUnbuiltKinds(
    private val actionId: Int,
    private val target: Any?,
    private val payload: Any?,
) : () -> Any? {

    /**
     * Every path returns Unit, so callers get nothing back from any kind.
     */
    override fun invoke(): Any? {
        when (actionId) {
            // Kind 8 searches with the search bar's text. The empty and error layouts are hidden
            // only for non-blank text, but the shimmer and the search run either way: for "  " the
            // layouts stay as they were, yet searchProduct("  ", null) is still called.
            8 -> {
                val text = (target as GdnSearchBar).text
                val isBlank = text.isBlank()
                val activity = payload as SearchProductPromoActivity
                if (!isBlank) {
                    val binding = activity.binding
                    binding.layoutEmpty.gone()
                    binding.layoutError.gone()
                }
                // The loading view may be null, and then the shimmer step is skipped.
                activity.loadingView?.setLoadingType(LoadingType.SHIMMER)
                activity.viewModel.searchProduct(text, null)
            }

            9 -> (target as ProductHolder).onAttachmentClick(payload as AttachmentUiModel)

            // Kind 11 creates the performance tracker identifier and marks tracking started before
            // the page load is reported with ChatFragmentAction(fragment, 3).
            11 -> {
                val fragment = target as CylaRiaWebViewFragment
                fragment.generatePerformanceTrackerIdentifier()
                fragment.setPerformanceTrackerStarted(true)
                (payload as BaseViewModel).trackPageLoad(
                    "Seller Chat Detail Page",
                    ChatFragmentAction(fragment, 3),
                )
            }

            // Kind 16 starts the chat list fetch in a coroutine on the target scope and returns
            // without waiting for it.
            16 -> {
                val viewModel = payload as CylaRiaListViewModel
                (target as CoroutineScope).launchSafely { viewModel.fetchChatList() }
            }

            // Kind 17 wraps the listener in ValueChangeAction with 22 and passes that to the view
            // model as its initial-load callback.
            17 -> {
                val onInitialLoad = ValueChangeAction(payload as ChatListListener, 22)
                (target as CylaRiaListViewModel).notifyInitialLoad(onInitialLoad)
            }

            18 -> (target as CylaRiaListViewModel).refreshChatList(payload as () -> Unit)

            25 -> (target as AnnouncementSurveyDialog).openSurvey(payload as AnnouncementSurveyUiModel)

            // Kind 26 clears the field first, then searches with an empty query and resets the
            // shown results.
            26 -> {
                (target as Blue3TextField).clearText()
                val activity = payload as ProductSearchCatalogActivity
                activity.searchProduct("")
                activity.resetSearchResult()
            }

            // The tooltip anchor must be an ImageView, or the cast throws before the tooltip is
            // shown.
            27 -> {
                val tooltipAnchor = (payload as ProductCardBinding).ivTooltipCurrentPrice as ImageView
                (target as ProductItemBottomSheet).showTooltip(tooltipAnchor, 2131955252)
            }

            // If the sheet has no listener, the selection is dropped.
            28 -> (target as ProductItemBottomSheet).listener
                ?.onProductPromoItemSelected(payload as ProductPromoItemUiModel)

        }
        return Unit
    }
}
