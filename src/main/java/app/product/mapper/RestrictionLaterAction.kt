/*
 * Handles the "Later" button of a restriction upload product popup. It sends a click tracking
 * event labelled "Later" and then finishes through ActivityFinisher using the stored context. Type
 * 0 tags the event "Payment" and any other value tags it "Pick Up". Unlike the click action it
 * does not route anywhere, so the user leaves the screen without being redirected.
 */
package app.product.mapper

import android.content.Context
import app.ui.dialog.ModalDialogHelper
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import navigation.ActivityFinisher

class RestrictionLaterAction(
    private val type: Int,
    private val mContext: Context,
    private val category: String,
    private val action: String,
    private val screenName: String
) : Function1<ModalDialogHelper, Unit> {

    override fun invoke(modalDialogHelper: ModalDialogHelper) {

        when (type) {
            0 -> {
                // The event is sent before finishing, so it goes out while the context is still
                // the live screen.
                NotificationHelper.sendTrackerModel(
                    mContext,
                    TrackerModel(
                        "trackEvent",
                        category,
                        action,
                        screenName.plus(" - Restriction upload product popup"),
                        "Button",
                        "Click",
                        label = "Later",
                        selectItem = "Payment"
                    )
                )
                ActivityFinisher.finish(mContext)
            }
            else -> {
                // Same event shape as the type 0 branch except selectItem, then the same finish
                // call.
                NotificationHelper.sendTrackerModel(
                    mContext,
                    TrackerModel(
                        "trackEvent",
                        category,
                        action,
                        screenName.plus(" - Restriction upload product popup"),
                        "Button",
                        "Click",
                        label = "Later",
                        selectItem = "Pick Up"
                    )
                )
                ActivityFinisher.finish(mContext)
            }
        }
    }
}
