/*
 * Shows bottomBar and hides the parent's tab bar only when the list is off its first item and
 * index is negative. Otherwise bottomBar is hidden, and the tab bar is hidden at the top and shown
 * elsewhere.
 */
package app.productlist

import androidx.recyclerview.widget.LinearLayoutManager
import app.util4.AppUtils2

class UpdateEmptyStateVisibility(
    private val index: Int,
    private val fragment: ProductRejectedFragment
) {
    fun run() {
        val binding = fragment.binding!!
        val rv = binding.resultList.layoutManager as LinearLayoutManager

        // The position is -1 when no item is completely visible, which counts as not at the top.
        val isScrolledToTop = rv.findFirstCompletelyVisibleItemPosition() == 0
        val isEmpty = index < 0

        val empty = binding.bottomBar.root

        when {
            !isScrolledToTop && isEmpty -> {
                AppUtils2.setVisible(empty)
                fragment.listener?.hideTabBar()
            }

            else -> {
                AppUtils2.setGone(empty)
                if (isScrolledToTop) {
                    fragment.listener?.hideTabBar()
                } else {
                    fragment.listener?.showTabBar()
                }
            }
        }
    }
}
