package app.notification.ui

import com.midarix.blibli.mta.notification.view.NotificationActivity

// arity selects whether the store or the creation extras are returned
internal class NotificationActivityStoreProvider(
    @JvmField val receiver: NotificationActivity,
    @JvmField val arity: Int) : kotlin.Function0<Any> {
  /**
   * Arity 0 returns the activity's view model store; any other arity returns its default creation
   * extras.
   */
  override operator fun invoke(): Any = when (arity) {
    0 -> {
      receiver.viewModelStore
    }
    else -> {
      receiver.defaultViewModelCreationExtras
    }
  }
}
