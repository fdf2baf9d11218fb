package navigation

import androidx.lifecycle.ViewModelProvider

/**
 * Hands the screens that it is injected into their view-model factory (the app component's
 * view-model factory, which the injector passes in).
 */
class NavigationHelper(private val factory: ViewModelProvider.Factory) {

    fun viewModelFactory(): ViewModelProvider.Factory = factory
}
