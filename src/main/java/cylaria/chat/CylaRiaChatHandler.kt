/*
 * Packs several unrelated callbacks into one function object. The constructor fixes a target and a
 * kind number, and each invoke casts target and argument to the types that kind expects. The kinds
 * cover chat session changes, plain forwarding, error logging, order count aggregation, view
 * state, loading, and widget click or clear-icon handling. A mismatched target or argument type
 * throws ClassCastException at the cast. Kinds 1 and 2 return what they forward to, kind 4 returns
 * a Pair, and the rest return Unit.
 */
package cylaria.chat

import android.view.View
import baseview.BaseView
import callbacks.ValueHandler
import order.list.viewmodel.CentralizedOrderViewModel
import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderCNCCountsResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderCNCSummaryCountsResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderOfflineCountsTypeResponse
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment
import loading.LoadStateHandler
import loadresult.LoadResult
import ordercount.toOrderCountData
import utils.orZero
import viewstate.ViewState

/**
 * Single-argument callback that runs one of several handlers, chosen by [kind], against [target].
 */
class CylaRiaChatHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 10 falls to the else branch, which treats p1 as a Throwable.
        return when (kind) {
            0 -> {
                // Shows or removes the chat button when the session state changes
                val state = (p1 as CylaRiaChatSessionUiModel).state
                val controller = target as CylaRiaChatButtonController
                // States other than the three listed are ignored.
                when (state) {
                    "STATE_ACTIVE" -> {
                        controller.containerRef?.get()?.let { container ->
                            controller.attachButton(container)
                        }
                    }
                    "STATE_INACTIVE", "STATE_ENDED" -> {
                        // This is the same removal as CylaRiaChatButtonController.endSession, but
                        // it saves no new session state.
                        val container = controller.containerRef?.get()
                        val button = controller.chatButton
                        if (container != null && button != null) {
                            button.release()
                            container.removeView(controller.chatButton)
                            controller.chatButton = null
                        }
                    }
                }
                Unit
            }
            // Forwards p1 unchanged to a function target and returns its result.
            1 -> (target as (Any?) -> Any?).invoke(p1)
            2 -> (target as ValueHandler).invoke(p1)
            3 -> {
                (target as AppController).logger.error("Undeliverable error", p1 as Throwable)
                Unit
            }
            4 -> {
                // p1 must be a Pair whose first is a CountOrderResponse; a null second falls back
                // to an empty summary, and any missing counts block becomes all zeros.
                val pair = p1 as Pair<*, *>
                val response = pair.first as CountOrderResponse
                val newCount = toOrderCountData(response).newCount
                val summary = pair.second as OrderCNCSummaryCountsResponse? ?: OrderCNCSummaryCountsResponse()
                val emptyCounts = OrderOfflineCountsTypeResponse(0, 0, 0, 0, 0)
                val counts = summary.orderCNCCountsResponse ?: OrderCNCCountsResponse(emptyCounts)
                val supermarket = counts.supermarket ?: emptyCounts
                val cnc = counts.cnc ?: emptyCounts
                val cncTotal = cnc.waitingForConfirmation.orZero() +
                    cnc.readyToCollect.orZero() +
                    cnc.collected.orZero() +
                    cnc.cancelled.orZero()
                val supermarketTotal = supermarket.waitingForConfirmation.orZero() +
                    supermarket.readyToCollect.orZero() +
                    supermarket.collected.orZero() +
                    supermarket.cancelled.orZero()
                // Example: cnc counts 2, 1, 0, 1 and supermarket counts 3, 0, 0, 0 for waiting,
                // ready, collected and cancelled give 1 to 5, 2 to 1, 3 to 0, 4 to 1, and key 0 to
                // 7, the grand total.
                val countsByStatus = mapOf(
                    1 to (cnc.waitingForConfirmation.orZero() + supermarket.waitingForConfirmation.orZero()),
                    2 to (cnc.readyToCollect.orZero() + supermarket.readyToCollect.orZero()),
                    3 to (cnc.collected.orZero() + supermarket.collected.orZero()),
                    4 to (cnc.cancelled.orZero() + supermarket.cancelled.orZero()),
                    0 to (cncTotal + supermarketTotal)
                )
                // The result pairs the new-order count with the per-status map and, unlike most
                // kinds, is returned.
                Pair(newCount, countsByStatus)
            }
            5 -> {
                (target as BaseActivity).getViewStateObserver(p1 as ViewState)
                Unit
            }
            6 -> {
                (target as BaseWebViewFragment).onStateChanged(p1 as Boolean)
                Unit
            }
            7 -> {
                (target as BaseView).showLoadingDialog()
                Unit
            }
            8 -> {
                (target as Blue3Button).clickAction.invoke(p1 as View)
                Unit
            }
            9 -> {
                val field = target as Blue3TextField
                // The clear icon shows only when the text is non-empty and not "0", the field is
                // not both readOnly and locked, and showClearIcon is set; for example, readOnly
                // with locked false still shows it.
                if (field.text != "0" && field.text.length != 0 &&
                    (!field.readOnly || !field.locked) && field.showClearIcon
                ) {
                    field.binding.clearIcon.visibility = View.VISIBLE
                } else {
                    field.hideClearIcon()
                }
                Unit
            }
            10 -> {
                val handler = target as LoadStateHandler
                handler.handleResult(p1 as LoadResult, 2)
                // isLoading is reset before onFinished runs, so the finish callback sees loading
                // as over.
                handler.isLoading = false
                handler.onFinished.invoke()
                Unit
            }
            else -> {
                val error = p1 as Throwable
                val viewModel = target as CentralizedOrderViewModel
                viewModel.logger.error("Failed to get centralized order count", error)
                viewModel.handleError(error)
                Unit
            }
        }
    }
}
