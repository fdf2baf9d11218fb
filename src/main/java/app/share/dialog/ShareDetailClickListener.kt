/*
 * Click handler for the share detail screen, where the action code chooses both the behavior and
 * the expected parameter type. Code 0 copies the caption and opens the share chooser, code 1
 * handles a tap on an image item, and any other code opens the pickup point sheet. A parameter of
 * the wrong type throws ClassCastException at the cast.
 */
package app.share.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.util4.repeatOnResumedScope
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.share.model.ImageUiModel
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity

class ShareDetailClickListener(private val activity: ShareDetailActivity, private val action : Int) : (Any?) -> Unit{
    override fun invoke(param: Any?) {
        if (action == 0){
            val copy: View = param as View
            activity.mixPanelManager.track(action = "Share")
            activity.sendTrackerEvent(action = "Share")
            val txt = activity.viewBinding.rootView.text
            val copied = activity.resources.getString(2131952198)
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The caption goes to the clipboard before any chooser opens, so it is copied even
            // when no image is selected.
            val clip = ClipData.newPlainText("share caption", txt)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(activity, copied, Toast.LENGTH_LONG).show()
            val image = activity.presenter.selectedImage
            if (image != null) {
                val imageFile = image.imageFile
                val sendIntent : Intent = Intent().apply {
                    // Inside apply, this sets the Intent's action, not the listener's action code.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, activity.viewBinding.rootView.text)
                    type = "text/plain"
                    // With an image file, the image is attached through the FileProvider authority
                    // with read permission granted, and the MIME type switches from text to image.
                    if(imageFile != null) {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                activity,
                                "com.midarix.blibli.mta",
                                imageFile
                            )
                        )
                        type = "image/*"
                    }
                }


                activity.startActivity(Intent.createChooser(sendIntent, "Share"))
            }

        }else if (action == 1){
            val sharedImage = param as ImageUiModel
            activity.mixPanelManager.track(action = "Share Image Item")
            val presenter = activity.presenter
            // Images without a file are ignored. A selected image is deselected at once, while an
            // unselected one asks for confirmation first.
            if (sharedImage.imageFile != null){
                if(sharedImage.selected){
                    (presenter.view as ShareDetailActivity).deselectImage(sharedImage)
                }else{
                    val viewActivity = presenter.view as ShareDetailActivity
                    // Code 0 selects the image and code 1 deselects it; each is wired to one of
                    // the sheet's two buttons below.
                    val selectAction =  ShareImageSelectionAction(
                        viewActivity,
                        sharedImage,
                        0
                    )
                    val removeAction= ShareImageSelectionAction(
                        viewActivity,
                        sharedImage,
                        1
                    )
                    val bottomSheet = ShareBottomSheetDialogFragment()
                    bottomSheet.onSelectAction = selectAction
                    bottomSheet.onUnselectAction= removeAction
                    bottomSheet.show(viewActivity.supportFragmentManager, "")
                }
            }
        }else{
            // The cast only checks the parameter type. The sheet opens with the activity's own
            // share key and codes.
            val rawValue = param as Blue3TextField
            activity.repeatOnResumedScope {
                OpenPickupPointSheetCoroutine(
                    activity
                )()
            }
        }

    }

}
