/*
 * Sends an openScreen tracking event for the product draft list each time the observed lifecycle
 * resumes, so coming back to the screen logs it again. The event carries the logged-in user id and
 * the store code, which passes through orDefault with a DefaultValueFactory(0).
 */
package app.product.defaults

import Np.AnalyticsHelper
import analytics.orDefault
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity

class ProductDraftLifecycleObserver(
    val draftActivity: ProductDraftActivity,
    val activity: ProductDraftActivity,
    val analyticsHelper: AnalyticsHelper
) : DefaultLifecycleObserver {
    /**
     * Nothing is sent until this observer is added to a Lifecycle.
     */
    public override fun onResume(owner: LifecycleOwner) {
        val trackerModel = TrackerModel(
            "openScreen",
            this.activity.loginSessionRepository.getUserId(),
            this.activity.loginSessionRepository.getStoreCode().orDefault(
                DefaultValueFactory(
                    0
                )
            ),
            "Product Draft List"
        )
        NotificationHelper.sendTrackerModel(
            this.draftActivity,
            trackerModel
        )
    }
}
