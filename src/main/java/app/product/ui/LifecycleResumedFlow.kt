/*
 * Coroutine body that hands a ProductVariantAttributeHolder, built from the activity and title, to
 * repeatOnLifecycle, so it reruns each time the activity reaches RESUMED and is cancelled when it
 * falls below.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleResumedFlow(private val activity: AddEditProductActivity, private val title: String) : suspend (CoroutineScope) -> Unit {


    public override suspend operator fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ProductVariantAttributeHolder(activity, title))
    }
}
