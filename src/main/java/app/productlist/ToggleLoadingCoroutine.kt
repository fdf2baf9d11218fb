/*
 * Shows the bottom bar only when the given position is negative and the list is not at its first
 * item, and shows the tab bar alongside it. Otherwise it hides the bottom bar, showing the tab bar
 * at the top and hiding it elsewhere.
 */
package app.productlist

import androidx.recyclerview.widget.LinearLayoutManager
import app.util4.gone
import app.util4.visible

fun ProductSuspendedFragment.toggleLoading(visibleItemPosition: Int) {
  val isVisible = visibleItemPosition < 0
  val isAtTop = (binding!!.resultList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
  if (!isAtTop && isVisible) {
    binding!!.bottomBar.rootLayout.visible()
    listener?.showTabBar()
  } else {
    binding!!.bottomBar.rootLayout.gone()
    if (isAtTop) {
      listener?.showTabBar()
    } else {
      listener?.hideTabBar()
    }
  }
}
