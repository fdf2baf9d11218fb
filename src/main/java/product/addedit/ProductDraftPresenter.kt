/*
 * Coordinates leaving the add/edit product screen: it decides whether to exit at once or ask
 * first, saves or deletes the stored draft, and closes the activity. The host activity comes from
 * the holder first and a weak reference second, and several entry points replace that reference
 * before acting. Draft saving runs through EnqueueDraftWorkCoroutine, which calls back into
 * finishActivity once the worker finishes.
 */
package product.addedit

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.product.draft.ProductDraftRepositoryImpl
import app.product.edit2.ProductEditRepository
import app.product.ui.ProductActivityAction
import app.product.variant.VariantListLambda
import app.router.LevelRouter
import app.seller.dialog.ActivityHolder
import app.logging3.Logger2
import app.ui.dialog.ModalDialogHelper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import com.midarix.blibli.mta.R

class ProductDraftPresenter(
        val activityManager: ActivityHolder,
        val draftRepository: ProductDraftRepositoryImpl,
        val productRepository: ProductEditRepository,
        val gson: Gson
) {

    private var activityRef: WeakReference<FragmentActivity>? = null

    val logger = lazy { Logger2() }

    private var pendingCleanup = false

    /**
     * Does nothing without an activity. Otherwise it opens the main screen first when cleanup is
     * pending, clearing the flag so this happens once, then finishes the activity.
     */
    fun finishActivity() {
        activityContext?.applicationContext?.let {
            if (pendingCleanup) {
                pendingCleanup = false
                LevelRouter.openMain(it)
            }
            activityContext?.finish()
        }
    }

    private val activityContext: Activity?
        get() {
            return activityManager.currentActivity() ?: activityRef?.get()
        }

    /** Keeps [page] as the weak fallback screen, for when the holder has no current activity. */
    fun attach(page: FragmentActivity) {
        activityRef = WeakReference(page)
    }

    fun setPendingCleanup(pending: Boolean) {
        this.pendingCleanup = pending
    }

    fun saveAndExit(
            isSuccess: Boolean,
            isSave: Boolean,
            hostRef: WeakReference<FragmentActivity>?
    ) {
        if (hostRef != null) {
            activityRef = hostRef
        }

        val currentState = productRepository.uiState.value.value
        // Only a save request with empty product information deletes the draft, and the delete is
        // launched on IO without waiting, so the activity may finish before it completes.
        if (isSave && currentState.productInformationUiModel.isEmpty()) {
            // No product information: delete the stored draft and close the page
            val productCode = currentState.productCode
            CoroutineScope(Dispatchers.IO).launch { ReloadProductCoroutine(this@ProductDraftPresenter, productCode).invoke() }
            finishActivity()
        } else {
            val currentProductCode = currentState.productCode
            val currentProductName = currentState.productInformationUiModel.productName

            // Passing observeResult true makes the screen close only after the draft worker
            // reaches a finished state.
            launchDraftSave(
                    observeResult = true,
                    productCode = currentProductCode,
                    productName = currentProductName,
                    hostRef = null
            )
        }
    }

    fun launchDraftSave(
            observeResult: Boolean,
            productCode: String,
            productName: String,
            hostRef: WeakReference<FragmentActivity>?) {

        if (hostRef != null) {
            activityRef = hostRef
        }

        // With no activity available the save is dropped silently and no draft JSON is written.
        val activity = activityContext
                ?: return

        // Runs on Main because the coroutine observes LiveData with the activity, which must be
        // done on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            EnqueueDraftWorkCoroutine(
                    activity = activity,
                    observeResult = observeResult,
                    presenter = this@ProductDraftPresenter,
                    productCode = productCode,
                    productName = productName
            ).invoke()
        }
    }


    fun showExitConfirmation(
            hostRef: WeakReference<FragmentActivity>,
            isBackPressed: Boolean,
            isSave: Boolean,
            isSuccess: Boolean,
            onExit: ProductActivityAction<Unit>,
            onStay: ProductActivityAction<Unit>
    ) {
        this.activityRef = hostRef
        val uiModel = productRepository.uiState.value.value

        // An empty or revision model exits without a dialog, but a back press always asks, so
        // revision true with a back press still shows the dialog.
        if ((uiModel.productInformationUiModel.isEmpty() || uiModel.revision) && !isBackPressed) {
            onExit()
        } else {
            // The holder's activity is used only if it is a FragmentActivity, then the weak
            // reference, and with neither no dialog appears.
            val hostActivity = activityManager.currentActivity().let {
                if (it is FragmentActivity) it else null
            } ?: activityRef?.get() ?: return

            with(ModalDialogHelper(hostActivity, 2, hostActivity.getString(R.string.save_exit_product_confirmation_title), hostActivity.getString(R.string.save_exit_product_confirmation_message), 1)) {
                // The primary button calls saveAndExit with isSuccess and isBackPressed as its
                // isSuccess and isSave arguments.
                setPrimaryButton(hostActivity.getString(R.string.save_exit_product_confirmation_title)) { DialogActionHandler(this@ProductDraftPresenter, isSuccess, isBackPressed)(it) }
                setSecondaryButton(hostActivity.getString(R.string.save_exit_product_confirmation_secondary_button)) { VariantListLambda(this@ProductDraftPresenter, uiModel, isSave, onStay)(it) }
                showDialog(false)
            }
        }
    }
}
