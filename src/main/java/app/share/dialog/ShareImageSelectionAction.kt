/*
 * Callback run by the image confirmation sheet. Code 0 marks the image selected, stores it on the
 * presenter and redraws the whole image list, and any other code deselects it through the
 * activity.
 */
package app.share.dialog

import com.midarix.blibli.mta.share.model.ImageUiModel
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity

class ShareImageSelectionAction(
    private val activity: ShareDetailActivity,
    private val imageModel: ImageUiModel,
    private val action: Int
) :  () -> Unit{
    override fun invoke() {
        if (action == 0){
            val presenter = activity.presenter
            val sharedImage = imageModel
            sharedImage.selected = true
            presenter.imageModel = sharedImage
            (presenter.view as ShareDetailActivity).shareImageListAdapter.notifyDataSetChanged()
        }else{
            activity.deselectImage(imageModel)
        }
    }
}
