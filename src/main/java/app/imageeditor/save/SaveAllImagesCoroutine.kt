/*
 * Shows a loading dialog, loads every image of the preview activity in parallel on the IO
 * dispatcher, and writes each result back into its image. It then refreshes the adapter and
 * dismisses the dialog.
 */
package app.imageeditor.save

import app.support2.AppHelpers
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SaveAllImagesCoroutine(
    private val activity: ImageEditorMultipleImagePreviewActivity
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.showLoadingDialog()

        // One async job per image, created in imageList order.
        val deferredList = activity.imageList.map { image ->
            coroutineScope.async(Dispatchers.IO) {
                OriginalImageLoader(activity, image)()
            }
        }

        try {
            val results = AppHelpers.combineSuspend(deferredList)

            // The index mapping assumes results keep the order of deferredList, which follows
            // imageList.
            results.forEachIndexed { index, url ->
                activity.imageList[index].setImage(url)
            }

            // Reading adapterLazy.value creates the adapter if it does not exist yet.
            activity.adapterLazy.value.setItems(activity.imageList)
        } finally {
            // Runs whether the loads succeed or throw, so the loading dialog is always closed.
            activity.dismissLoadingDialog()
        }
    }
}
