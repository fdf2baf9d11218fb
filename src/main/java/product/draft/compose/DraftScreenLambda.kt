/*
 * Supplies the root composable for the draft activity. It hands ProductDraftScreen the activity's
 * view model as view state, its draft dependencies, and a lifecycle observer built from the
 * activity and its draft delegate.
 */
package product.draft.compose

import androidx.compose.runtime.Composable
import app.product.defaults.ProductDraftLifecycleObserver
import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity

// ------------------- Root Composable -------------------

internal fun draftScreenContent(activity: ProductDraftActivity): @Composable () -> Unit = {
    androidx.camera.core.c_2.p {
        ProductDraftScreen(
            viewState = activity.viewModel,
            dependencies = activity.draftDependencies(),
            lifecycleEffects = ProductDraftLifecycleObserver(activity, activity, activity.draftDelegate),
        )
    }
}
