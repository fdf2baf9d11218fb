/*
 * Navigates only when action is "redirect-cancel-order", to a route built with orderId from the
 * same cancel pattern OrderDetailContent kind 0 registers.
 */
package app.order2

import androidx.navigation.NavController
import app.accessibility.replacePlaceholder
import app.coroutines2.OrderNavigator

internal suspend fun cancelOrderRedirect(action: String, orderNavigator: OrderNavigator, orderId: String) {
   if (action == "redirect-cancel-order") {
      val navController: NavController = orderNavigator.navController
      navController.navigate(replacePlaceholder("orderCancelPackage/{packageId}", orderId))
   }

}
