/*
 * Zero-argument action for the more-menu reorder screen: kind 0 performs back navigation, and any
 * other kind resets the order by reloading the menu from the repository.
 */
package app.moremenu.reorder

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity
import app.ui4.withLoading

class ReorderActionLambda(private val activity: ReorderMoreMenuActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> { with(activity) {
                trackButtonClick("Reset order")
                viewModel.run {
                    // The list is cleared before the reload; on error it is restored from
                    // reorderItems, so a failed reset shows the previous order again.
                    isLoading.value = emptyList()
                    reorderRepository.getMoreMenu(true)
                            .withLoading(this, ErrorDisplayMode.DIALOG)
                            .subscribe({ items -> reorderItems = ArrayList(items as Collection<*>); isLoading.value = items }, { isLoading.value = reorderItems })
                            .run { addDisposable(this) }
                }
            } }
        }
    }
}
