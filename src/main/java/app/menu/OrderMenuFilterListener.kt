package app.menu

import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel

/** Receives the order filter flow started from the web order menu, and its end. */
interface OrderMenuFilterListener {
    fun onFlowStarted(orderMenuFilterModel: OrderMenuFilterModel)
    fun onFlowFinished()
}
