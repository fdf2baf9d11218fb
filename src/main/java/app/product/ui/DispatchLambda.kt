/*
 * A single-argument callback whose behaviour is fixed by kind when it is built. Kind 0 updates a
 * pickup point in a store activity. Kind 1 puts an order widget into its loading animation. Any
 * other kind maps a paged return-list response into a ClosedReturnModel. requestId is used by
 * every branch: as the first argument to updatePickupPoint, as the app widget id, or as the
 * model's first field.
 */
package app.product.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.util.formatDate
import app.util.intOrZero
import app.util4.longOrZero
import app.util4.orDash
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.returns.model.ClosedReturnLoadMoreUiModel
import com.midarix.blibli.mta.returns.model.ClosedReturnModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

// kind selects which of the bundled callbacks this instance performs
class DispatchLambda(
    val target: Any?,
    val requestId: Int,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Keeps only the context as target and fixes kind to 1, so instances built this way always run
     * the widget-loading branch.
     */
    constructor(requestId: Int, context: Context?, widget: SelriTor?) : this(context, requestId, 1)

    /**
     * Casts o and target to the types the chosen kind expects, so a mismatched argument ends in
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val model = o as PickupPointUiModel
                val activity = target as StoreAndFulfillmentActivity
                activity.pickupPointAdapter.updatePickupPoint(requestId, model)
                // The toast is shown only after the adapter has been updated.
                activity.showPickupToast()
                Unit
            }
            1 -> {
                val context = target as Context?
                val views = RemoteViews(context?.packageName, R.layout.widget_order_blue3)
                // All views are hidden first so that only the animation view ends up visible in
                // the pushed layout.
                SelriTor.hideAllViews(views)
                views.setViewVisibility(R.id.animation_view, View.VISIBLE)
                // The whole RemoteViews replaces the current views of the widget whose id is
                // requestId.
                AppWidgetManager.getInstance(context).updateAppWidget(requestId, views)
                Unit
            }
            // Kind 2 (nothing builds it): DispatchLambdaUnbuiltKinds.kt.
            3 -> {
                val response = o as PartnersRestListResponse<*>
                val content = response.content
                // Content is cast without element checks, and null content becomes an empty list,
                // giving a model with no items.
                val iterable = content as Iterable<ReturnResponse>? ?: emptyList()
                // Presizes to the collection's size when it is known, for example 4 returns give
                // capacity 4, and otherwise falls back to 10.
                val destination = ArrayList<ClosedReturnLoadMoreUiModel>(if (iterable is Collection<*>) iterable.size else 10)
                for (returnResponse in iterable) {
                    val code = returnResponse.code ?: ""
                    // The date is formatted with the d MMM yyyy pattern and then passed through
                    // orDash. A missing code or name becomes an empty string, and quantity goes
                    // through intOrZero.
                    val closedDate = orDash(formatDate("d MMM yyyy", returnResponse.rmaClosedDate))
                    val quantity = intOrZero(returnResponse.orderItemQuantity)
                    val productItemName = returnResponse.productItemName ?: ""
                    val model2 = ClosedReturnLoadMoreUiModel(
                        closedDate,
                        code,
                        productItemName,
                        quantity
                    )
                    destination.add(model2)
                }
                val items = destination.toMutableList()
                val metaData: MetaData? = response.metaData
                // totalItems passes through longOrZero, so a response without metadata still
                // yields a model.
                ClosedReturnModel(
                    requestId,
                    metaData?.totalItems.longOrZero(),
                    items
                )
            }
            else -> {
                // Every kind other than 0, 1 and 3, including 2, performs the same mapping as kind
                // 3.
                val response = o as PartnersRestListResponse<*>
                val content = response.content
                val iterable = content as Iterable<ReturnResponse>? ?: emptyList()
                val destination = ArrayList<ClosedReturnLoadMoreUiModel>(if (iterable is Collection<*>) iterable.size else 10)
                for (returnResponse in iterable) {
                    val code = returnResponse.code ?: ""
                    val closedDate = orDash(formatDate("d MMM yyyy", returnResponse.rmaClosedDate))
                    val quantity = intOrZero(returnResponse.orderItemQuantity)
                    val productItemName = returnResponse.productItemName ?: ""
                    val model2 = ClosedReturnLoadMoreUiModel(
                        closedDate,
                        code,
                        productItemName,
                        quantity
                    )
                    destination.add(model2)
                }
                val items = destination.toMutableList()
                val metaData: MetaData? = response.metaData
                ClosedReturnModel(
                    requestId,
                    metaData?.totalItems.longOrZero(),
                    items
                )
            }
        }
    }
}
