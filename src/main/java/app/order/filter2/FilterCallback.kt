/*
 * Applies stream results to a ReorderMoreMenuViewModel by kind: 0 takes a pair of lists, 2 takes
 * one list and requests navigation back, and every other kind treats p0 as a Throwable for
 * showError.
 */
package app.order.filter2

class FilterCallback(
    val target: ReorderMoreMenuViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as Pair<*, *>
                val menuList = p0.component1() as List<*>
                val reorderItemsList = p0.component2() as List<*>
                target.errorMessage.value = menuList
                target.isLoading.value = reorderItemsList
                // List equality compares elements in order, so identical lists give false;
                // reorderItems then receives a copy of the second list.
                target.menuItems.value = !menuList.equals(reorderItemsList)
                target.reorderItems = ArrayList(reorderItemsList)
                return Unit
            }
            1 -> {
                val throwable = p0 as Throwable
                target.showError(throwable)
                return Unit
            }
            2 -> {
                val list = p0 as List<*>
                target.isLoading.value = list
                target.reorderItems = ArrayList(list)
                target.navigateBack.value = true
                return Unit
            }
            else -> {
                val throwable = p0 as Throwable
                target.showError(throwable)
                return Unit
            }
        }
    }
}
