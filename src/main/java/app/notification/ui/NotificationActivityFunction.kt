/*
 * A zero-argument function on NotificationActivity. Arity 0 closes the ticker banner: it tracks
 * the click, hides the banner, postpones subscriptions validation and returns Unit. Any other
 * arity returns appViewModelFactory.
 */
package app.notification.ui

import app.util4.sendTrackerModel
import app.util4.setGone
import com.midarix.blibli.mta.notification.view.NotificationActivity

// arity selects which of the activity callbacks runs
internal class NotificationActivityFunction(
    @JvmField val receiver: NotificationActivity,
    @JvmField val arity: Int) : kotlin.Function0<Any?> {
  override operator fun invoke(): Any? = when (arity) {
    0 -> {
      val trackerModel = receiver.createButtonClickModel("Button", "Close")
      // Appends the suffix, so "X" becomes "X - Ticker Setting".
      trackerModel.screenName = trackerModel.screenName + " - Ticker Setting"
      sendTrackerModel(receiver, trackerModel)
      receiver.viewBinding.tickerBanner.setGone()
      receiver.viewModel.postponeSubscriptionsValidation()
      Unit
    }
    else -> {
      receiver.appViewModelFactory
    }
  }
}
