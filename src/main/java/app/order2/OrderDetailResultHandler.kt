package app.order2

import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.order.view.OrderDetailActivityV2

// kind 0 sends a tracker model, any other kind closes the screen with a message when the result is true.
class OrderDetailResultHandler(private val activity: OrderDetailActivityV2, private val kind: Int) : (Any) -> Unit {
   /**
    * The value's type depends on kind, so a mismatched kind and value fails with a
    * ClassCastException at the cast.
    */
   override fun invoke(value: Any) {
      when (this.kind) {
         0 -> {
            val trackerModel: TrackerModel = value as TrackerModel
            NotificationHelper.sendTrackerModel(this.activity, trackerModel)
         }
         else -> {
            val finished: Boolean = value as Boolean
            if (finished) {
               val message: String = this.activity.getString(2131954173)
               // Set before leaving the screen, so the back press runs with the flag already true.
               this.activity.configurationChanging = true
               this.activity.showToastWithGravity(0, message)
               this.activity.onBackPressed()
            }
         }
      }
   }
}
