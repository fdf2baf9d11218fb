/*
 * Supplies a value on demand, chosen by variant: 0 and 1 both return the activity's
 * appViewModelFactory, 2 builds an analytics event for the product list screen, and any other
 * number builds one for the seller chat list.
 */
package app.main

import biometric.crypto.AnalyticsEventFactory
import com.midarix.blibli.mta.root.module.main.view.MainActivity

class MainLazyProvider(
  private val activity: MainActivity,
  private val variant: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (variant) {
      0 -> activity.appViewModelFactory
      1 -> activity.appViewModelFactory
      2 -> {
        // Both analytics events use type 1, an empty element name and no element value, and differ
        // only in screen name.
        AnalyticsEventFactory.create(
        type = 1,
        screenName = "Product List Page",
        elementName = "",
        elementValue = null,
      )
      }
      else -> {
        AnalyticsEventFactory.create(
        type = 1,
        screenName = "Seller Chat List",
        elementName = "",
        elementValue = null,
      )
      }
    }
  }
}
