/*
 * Serves two jobs for the description screen, chosen by kind. Kind 0 returns the activity's
 * view-model factory, and any other kind moves focus to the first view and hides the keyboard when
 * shouldHideKeyboard allows it.
 */
package app.product.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity

class DescriptionInitializer(@JvmField val activity: AddEditProductDescriptionActivity, @JvmField val kind: Int) : () -> Any {
    /**
     * The focus branch returns Unit, which satisfies the Any return type.
     */
    override fun invoke(): Any { return when (kind) { 0 -> provideViewModelFactory(activity); else -> requestContentFocus(activity) } }

    private fun requestContentFocus(activity: AddEditProductDescriptionActivity) {
                (activity.viewBinding.firstView as ConstraintLayout).requestFocus()
                if (activity.shouldHideKeyboard()) {
                    activity.hideKeyboard()
                }
    }

    private fun provideViewModelFactory(activity: AddEditProductDescriptionActivity): Any {
        return activity.appViewModelFactory
    }
}
