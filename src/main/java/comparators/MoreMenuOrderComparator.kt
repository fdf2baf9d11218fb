package comparators

import com.midarix.blibli.mta.moremenu.model.MoreMenuOrder

/**
 * Sorts the more menu's items by their stored order, lowest first. [kind] is the comparator's
 * number in the app's list of sort orders (15: the more menu order).
 */
class MoreMenuOrderComparator(val kind: Int) : Comparator<MoreMenuOrder> {

    override fun compare(first: MoreMenuOrder, second: MoreMenuOrder): Int =
        first.order.compareTo(second.order)
}
