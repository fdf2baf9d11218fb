/*
 * Returns one of the activity's view-model lookups on demand: c 0 gives the factory, 1 the store,
 * any other value the extras.
 */
package app.account.ui

import com.midarix.blibli.mta.user.view.ChangePasswordActivity

class ChangePasswordViewModelOwner(
	val activity: ChangePasswordActivity,
	val c: Int
) : () -> Any {
	override fun invoke(): Any = when (c) {
		0 -> activity.defaultViewModelProviderFactory
		1 -> activity.viewModelStore
		else -> activity.defaultViewModelCreationExtras
	}
}
