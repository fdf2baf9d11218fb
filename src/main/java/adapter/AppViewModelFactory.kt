/*
 * Builds view models from a map of providers keyed by class, and throws IllegalArgumentException
 * when no key matches. The provider's result is cast unchecked to the requested type.
 */
package adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
class AppViewModelFactory(
    val factories: Map<Class<*>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class first, otherwise the first registered subclass of the requested type
        val viewModel = factories[modelClass] ?: factories.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            @Suppress("UNCHECKED_CAST")
            viewModel.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown inside a RuntimeException, with the
            // original kept as its cause.
            throw RuntimeException(e)
        }
    }
}
