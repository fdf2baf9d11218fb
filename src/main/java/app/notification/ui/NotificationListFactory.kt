/*
 * A zero-argument factory for NotificationGeneralFragment. Arity 0 inflates the list binding, and
 * any arity other than 0 and 1 returns viewModelFactory. Arity 1 builds the adapter, whose item
 * click uses NotificationListCallback arity 6 (its default branch) and whose permission callback
 * uses arity 0.
 */
package app.notification.ui

import app.binding6.NotificationListAdapter
import com.midarix.blibli.mta.notification.model.NotificationListAdapterModel
import listbinding.NotificationListBinding

// arity selects whether the binding, the adapter or the view model factory is created
internal class NotificationListFactory(
    private val receiver: NotificationGeneralFragment,
    private val arity: Int) : kotlin.jvm.functions.Function0<Any> {
  override operator fun invoke(): Any = when (arity) {
    0 -> {
      NotificationListBinding.inflate(receiver.layoutInflater)
    }
    1 -> {
      run {
        NotificationListAdapter(
            NotificationListAdapterModel(
                languageRepository = receiver.languagePreferenceRepository,
                onItemClick = NotificationListCallback(receiver, 6),
                onPushPermissionGranted = NotificationListCallback(receiver, 0)
            ),
        ).also {
          // Each call builds a new adapter and registers adapterObserver on it.
          it.registerObserver(receiver.adapterObserver)
        }
      }
    }
    else -> {
      receiver.viewModelFactory
    }
  }
}
