/*
 * Inserts one fixed element at one fixed index into the list it is given each time it is invoked.
 */
package app.list

import logging.ListElement

class ListInsertModifier(
    private val index: Int,
    private val item: ListElement,
) : (ArrayList<ListElement>) -> Unit {
    override fun invoke(list: ArrayList<ListElement>) {
        list.add(index, item)
    }
}
