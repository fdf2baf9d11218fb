/*
 * Returns, on each call, either the activity's viewModelStore or its
 * defaultViewModelCreationExtras, chosen by kind.
 */
package app.order2

import com.midarix.blibli.mta.order.view.OrderDetailActivityV2

// Even kinds supply the view model store, odd kinds the default creation extras.
class OrderDetailStoreProvider(private val activity: OrderDetailActivityV2, private val kind: Int) : () -> Any {
   /**
    * Reads the activity property at call time, so each call sees the activity's current store or
    * extras.
    */
   override fun invoke(): Any {
      val result: Any
      // Only the even kinds from 0 to 14 give the store. Kind 16, -2 or any other unlisted value
      // falls to the else and gives the creation extras.
      when (this.kind) {
         0 -> result = this.activity.viewModelStore
         1 -> result = this.activity.defaultViewModelCreationExtras
         2 -> result = this.activity.viewModelStore
         3 -> result = this.activity.defaultViewModelCreationExtras
         4 -> result = this.activity.viewModelStore
         5 -> result = this.activity.defaultViewModelCreationExtras
         6 -> result = this.activity.viewModelStore
         7 -> result = this.activity.defaultViewModelCreationExtras
         8 -> result = this.activity.viewModelStore
         9 -> result = this.activity.defaultViewModelCreationExtras
         10 -> result = this.activity.viewModelStore
         11 -> result = this.activity.defaultViewModelCreationExtras
         12 -> result = this.activity.viewModelStore
         13 -> result = this.activity.defaultViewModelCreationExtras
         14 -> result = this.activity.viewModelStore
         else -> result = this.activity.defaultViewModelCreationExtras
      }

      return result
   }
}
