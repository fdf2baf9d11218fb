package app.product.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even variants supply the owner's view model store, odd ones its default creation extras.
class ViewModelDelegateLambda(
    private val owner: Lazy<*>,
    private val variant: Int,
) : () -> Any {
    /**
     * The owner is resolved lazily on each call, so it must be usable by the time the store or
     * extras are first requested.
     */
    override fun invoke(): Any = when (variant) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> {
            // An owner without a default factory falls back to a shared extras value instead of
            // failing.
            val value = owner.value as ViewModelStoreOwner
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
