/*
 * Supplies the activity's default ViewModel factory for kind 0 and its ViewModelStore for kind 1.
 * Any other kind gets the default creation extras.
 */
package app.account.ui

import com.midarix.blibli.mta.user.view.CreatePasswordActivity

class CreatePasswordStoreProvider(
    private val activity: CreatePasswordActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
