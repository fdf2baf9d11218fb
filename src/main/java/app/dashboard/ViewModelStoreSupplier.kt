/*
 * Reads from a lazily held ViewModelStoreOwner: kinds 0 and 2 return its store, and other kinds
 * return its default creation extras.
 */
package app.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelStoreSupplier(
    private val holder: Lazy<*>,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Reading holder.value first initializes the lazy.
            0, 2 -> (holder.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val value = (holder.value as ViewModelStoreOwner)
                // An owner without a default factory gets CreationExtras.Empty.
                val factoryOwner = value as? HasDefaultViewModelProviderFactory ?: return CreationExtras.Empty
                factoryOwner.defaultViewModelCreationExtras
            }
        }
    }
}
