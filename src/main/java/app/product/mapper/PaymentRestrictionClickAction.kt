/*
 * Handles a click on a restriction upload product popup button. It sends a click tracking event
 * with label "Complete" and then routes to redirectionUrl as a deeplink. Type 0 tags the event
 * "Payment" and any other type tags it "Pick Up"; nothing else differs between the branches.
 */
package app.product.mapper

import android.content.Context
import app.router.LevelRouter
import app.ui.dialog.ModalDialogHelper
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

class PaymentRestrictionClickAction(
    private val mContext: Context,
    private val category: String,
    private val action: String,
    private val screenName: String,
    private val redirectionUrl: String?,
    private val type: Int
) : Function1<ModalDialogHelper, Unit> {

    override fun invoke(modalDialogHelper: ModalDialogHelper) {

        when (type) {
            0 -> {
                // The event label is screenName followed by " - Restriction upload product popup",
                // so it groups with the Later action's events for the same screen.
                NotificationHelper.sendTrackerModel(
                    mContext, TrackerModel(
                        "trackEvent",
                        category,
                        action,
                        screenName.plus(" - Restriction upload product popup"),
                        "Button",
                        "Click",
                        "Complete",
                        selectItem = "Payment"
                    )
                )
                // A null redirectionUrl is passed to the router as an empty string.
                LevelRouter.routeToDeeplink(mContext, redirectionUrl.orEmpty())
            }

            else -> {
                NotificationHelper.sendTrackerModel(
                    mContext, TrackerModel(
                        "trackEvent",
                        category,
                        action,
                        screenName.plus(" - Restriction upload product popup"),
                        "Button",
                        "Click",
                        "Complete",
                        selectItem = "Pick Up"
                    )
                )
                // Same routing as the type 0 branch; only the tracked selectItem differs.
                LevelRouter.routeToDeeplink(mContext, redirectionUrl.orEmpty())
            }
        }
    }
}
