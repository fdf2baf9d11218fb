package app.returns.ui

import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model factory, store or creation extras, selected by [variant].
 */
class ViewModelOwnerLambda(@JvmField val activity: ReturnSearchActivityV2, @JvmField val variant: Int) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

  override fun invoke(): Any? {
    // 0 returns the factory, 1 the store, and any other value the creation extras.
    return when (variant) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
