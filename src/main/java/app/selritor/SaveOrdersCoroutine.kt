/*
 * Stores the total order count and the models as gson JSON in widgetRepository, where the list
 * factory reads them back.
 */
package app.selritor

import com.midarix.blibli.mta.base.root.core.model.SelriTorModel
import com.midarix.blibli.mta.order.list.view.widget.SelriTor

suspend fun SelriTor.saveOrders(orderCount: Int, orders: List<SelriTorModel>) {
    widgetRepository.saveOrderCount(orderCount)
    widgetRepository.saveOrders(gson.toJson(orders))
}
