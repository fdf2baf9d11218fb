/*
 * Handles callbacks for an OrderListFragment. Kind 0 turns each OrderTrackerEvent name into a
 * screen-open, button-click or impression tracking call using the fragment's filter summary and
 * status label. Any other kind updates the fragment's search query.
 */
package app.order2

import app.order.filter.OrderTrackerEvent
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

// kind 0 tracks order list events, any other kind applies a trimmed search query.
class OrderListTracker(private val owner: OrderListFragment, private val kind: Int) : (Any) -> Unit {
   override fun invoke(value: Any) {
      when (this.kind) {
         0 -> {
            val event: OrderTrackerEvent = value as OrderTrackerEvent
            val eventName: String = event.eventName
            val packageId = event.packageId
            // Event names not listed below are ignored without any tracking.
            when (eventName) {
               "TRACK_OPEN_SCREEN_FILTER" -> {
                  this.owner.trackOpenScreen("Order Filter Page", null, null)
               }
               "TRACK_CLICK_ORDER_CARD" -> {
                  // The card, other-products and impression labels join the filter summary and
                  // package id with "£1£", so summary "Paid" and id "P9" give "Paid£1£P9".
                  this.owner.trackButtonClick("Order card", this.owner.getFilterSummary() + "£1£" + packageId)
               }
               "TRACK_COMPONENT_IMPRESSION_OTHER_PRODUCTS" -> {
                  val label: String = this.owner.getFilterSummary() + "£1£" + packageId
                  val statusLabel = this.owner.getStatusLabel()
                  val context = this.owner.context
                  // Without an attached context the impression is dropped, and the user id and
                  // email are read only when a context exists.
                  if (context != null) {
                     val userId = this.owner.loginSessionRepository.getUserId()
                     val userEmail = this.owner.loginSessionRepository.getUserEmail()
                     NotificationHelper.sendTrackerModel(
                        context,
                        TrackerModel(
                           "componentImpression",
                           userId,
                           userEmail,
                           "Order List Page",
                           label = label,
                           tab = statusLabel,
                           customParams = listOf("componentName" to "Other products bottom sheet")
                        )
                     )
                  }
               }
               "TRACK_CLICK_SEE_OTHER_PRODUCTS" -> {
                  this.owner.trackButtonClick("See other products", this.owner.getFilterSummary() + "£1£" + packageId)
               }
               "TRACK_CLICK_FILTER_BUTTON" -> {
                  this.owner.trackButtonClick("Filter", this.owner.getFilterSummary())
               }
               "TRACK_OPEN_SCREEN_ORDER_LIST" -> {
                  // Only this open event passes the status label and filter summary. The filter
                  // page open passes two nulls.
                  this.owner.trackOpenScreen("Order List Page", this.owner.getStatusLabel(), this.owner.getFilterSummary())
               }
               "TRACK_CLICK_SORT_BUTTON" -> {
                  this.owner.trackButtonClick("Sort", this.owner.getFilterSummary())
               }
               "TRACK_CLICK_SEARCH_ICON" -> {
                  this.owner.trackButtonClick("Search", this.owner.getFilterSummary())
               }
            }
         }
         else -> {
            // Trims every leading and trailing character at or below a space, including tabs and
            // other control characters, so a space-padded " abc " becomes "abc".
            val query: String = (value as CharSequence).toString().trim { it <= ' ' }
            val current: String? = this.owner.searchQuery
            // The query is stored and applied only when none is set or it differs, so entering
            // "abc" again over "abc" does nothing.
            if (current == null || current != query) {
               this.owner.searchQuery = query
               this.owner.applySearchQuery()
            }
         }
      }
   }
}
