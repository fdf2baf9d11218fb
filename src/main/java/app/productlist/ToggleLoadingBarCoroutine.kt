/*
 * Shows the bottom bar while scrolling up once the first item is no longer fully visible, and
 * hides it otherwise, reading the list's layout manager on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import app.util4.setGone
import app.util4.setVisible

internal class ToggleLoadingBarCoroutine constructor(
    private val scrollDirection: Int,
    private val fragment: ProductInProcessFragment
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isScrollingUp = scrollDirection < 0
        val fragmentBinding = this.fragment.binding!!
        // The layout manager must be a LinearLayoutManager or the cast throws; the value is the
        // first completely visible position, and it is -1 when no item is fully visible.
        val findLastVisibleItemPosition =
            ((fragmentBinding.resultList.layoutManager as LinearLayoutManager)).findFirstCompletelyVisibleItemPosition()
        // For example, position 5 with scrollDirection -12 shows the bar, while position 0,
        // position -1 or a non-negative direction hides it.
        if (findLastVisibleItemPosition > 0 && isScrollingUp) {
            fragmentBinding.bottomBar.root.setVisible()
        } else {
            fragmentBinding.bottomBar.root.setGone()
        }
    }
}
