/*
 * Saves the current product draft and schedules the background worker that takes it, optionally
 * closing the screen once that work ends. The payload is built on the IO dispatcher, which also
 * writes the draft JSON. The request is then enqueued as unique work and, when asked, watched
 * through the activity's lifecycle.
 */
package product.addedit

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.midarix.blibli.mta.shared.product.worker.SaveProductDraftWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnqueueDraftWorkCoroutine(
        private val activity: Activity,
        private val observeResult: Boolean,
        private val presenter: ProductDraftPresenter,
        private val productCode: String,
        private val productName: String
) {
    suspend operator fun invoke() {

        val draftPayload = withContext(Dispatchers.IO) {
            BuildDraftCoroutine(
                    presenter = presenter,
                    productCode = productCode,
                    productName = productName
            ).invoke()
        }

        val saveWork = OneTimeWorkRequest.Builder(SaveProductDraftWorker::class.java)
                .setInputData(draftPayload)
                .build()

        // A null application context ends the call here with nothing enqueued, though the draft
        // JSON has already been stored.
        val applicationContext = activity.applicationContext
                ?: return


        val manager = WorkManager.getInstance(applicationContext)
        val implementation = manager as WorkManagerImpl
        // The unique name is the worker class name whatever the product, so with REPLACE a newer
        // save replaces any pending one.
        implementation.enqueueUniqueWork(
                SaveProductDraftWorker::class.java.name,
                ExistingWorkPolicy.REPLACE,
                saveWork
        )

        if (observeResult) {
            // Any finished state, including failed or cancelled, closes the activity.
            implementation.getWorkInfoByIdLiveData(saveWork.id)
                    .observe(activity as LifecycleOwner) { workInfo ->
                        if (workInfo?.state?.isFinished == true) {
                            presenter.finishActivity()
                        }
                    }
        }

    }
}
