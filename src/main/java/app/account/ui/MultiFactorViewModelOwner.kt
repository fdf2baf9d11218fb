/*
 * Three no-argument getters on the activity, chosen by caseIndex: 0 returns the default view-model
 * factory, 1 the view-model store, and any other index the default creation extras.
 */
package app.account.ui

import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity

class MultiFactorViewModelOwner(private val activity: MultiFactorAuthenticationActivity, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                activity.getDefaultViewModelProviderFactory()
            }

            1 -> { activity.getViewModelStore()
            }

            else -> {
                activity.getDefaultViewModelCreationExtras()
            }
        }
    }
}
