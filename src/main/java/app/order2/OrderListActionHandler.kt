/*
 * Runs zero-argument actions on an OrderListFragment. Kind 0 returns its view model factory, kind
 * 1 opens search, and any other kind applies the query and hides the keyboard.
 */
package app.order2

import app.order.filter.OrderTrackerEvent

class OrderListActionHandler(private val owner: OrderListFragment, private val kind: Int) : () -> Any {
   override fun invoke(): Any {
      val result: Any
      when (this.kind) {
         0 -> result = this.owner.viewModelFactory
         1 -> {
            val orderViewModel = this.owner.orderViewModel
            // Posts the event name that OrderListTracker kind 0 reports as a Search button click,
            // before the search bar is shown.
            orderViewModel.searchClickEvent.value = OrderTrackerEvent("TRACK_CLICK_SEARCH_ICON")
            this.owner.setSearchBarVisible(true)
            result = Unit
         }
         else -> {
            this.owner.applySearchQuery()
            this.owner.hideSoftInputKeyboard()
            result = Unit
         }
      }

      return result
   }
}
