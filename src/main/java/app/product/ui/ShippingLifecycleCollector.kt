package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

/**
 * Runs [ShippingInitCoroutine] each time the activity reaches the STARTED state and cancels it when it falls below.
 */
class ShippingLifecycleCollector(private val activity: AddEditProductShippingActivity) {

    suspend fun collect() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call doesn't return
        // while the activity is alive.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ShippingInitCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
