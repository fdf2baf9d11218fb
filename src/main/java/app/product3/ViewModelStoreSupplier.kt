package app.product3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Resolves the lazily created owner and returns either its view model store
 * (even kinds from 0 to 26) or its default creation extras (all other kinds).
 */
class ViewModelStoreSupplier(
    val owner: Lazy<Any>,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // Even kinds in 0..26 yield the store; every other kind, including negatives and values
        // above 26, yields creation extras. Both branches force the lazy owner, and a
        // non-ViewModelStoreOwner throws ClassCastException.
        return if (kind in 0..26 && kind % 2 == 0) {
            val vmOwner = owner.value as ViewModelStoreOwner
            vmOwner.viewModelStore
        } else {
            val vmOwner = owner.value as ViewModelStoreOwner
            if (vmOwner is HasDefaultViewModelProviderFactory) {
                vmOwner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
