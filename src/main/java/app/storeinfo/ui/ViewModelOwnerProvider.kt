/*
 * Resolves a lazily supplied ViewModelStoreOwner. Even kinds from 0 to 28 get its viewModelStore.
 * Every other kind gets its default creation extras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package app.storeinfo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Reading value here triggers initialization of the lazy owner on the first call.
        val owner = lazyOwner.value
        return when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> owner.viewModelStore
            else -> {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
