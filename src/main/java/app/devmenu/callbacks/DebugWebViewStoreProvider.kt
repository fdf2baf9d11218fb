package app.devmenu.callbacks

import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity

// Mode 0 supplies the view-model store, any other mode the default creation extras
class DebugWebViewStoreProvider(
  val activity: DebugWebViewActivity,
  val mode: Int
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> activity.viewModelStore
    else -> activity.defaultViewModelCreationExtras
  }
}
