package app.storeinfo.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker

/**
 * Binding of the NIB upload sheet (NibUploadBottomSheet): the 13-digit NIB field (nibInput), the
 * document picker (fileLayout), the submit and close buttons (submitButton, primaryButton), the
 * info container and upload label hidden while an upload runs (containerNib, uploadText), and the
 * success text and illustration shown after it (successTextView, illustration2). The sheet's own
 * binding (the shared app.ui5.NotificationActivityBinding holds only five of these views), under
 * the names the sheet reads.
 */
class NibUploadSheetBinding private constructor(
    val constraintRoot: ConstraintLayout,
    val containerNib: LinearLayout,
    val illustration2: ImageView,
    val successTextView: TextView,
    val nibInput: Blue3TextField,
    val uploadText: TextView,
    val fileLayout: GdnFilePicker,
    val submitButton: Blue3Button,
    val primaryButton: Blue3Button,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = constraintRoot

    companion object {
        /** Inflates layout bottom_sheet_nib_upload (the name the sheet calls). */
        @JvmStatic
        fun inflatePickerView(inflater: LayoutInflater): NibUploadSheetBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_nib_upload, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return NibUploadSheetBinding(
                root, find(R.id.nibInfoContainer), find(R.id.nibSuccessIllustration), find(R.id.nibSuccessText),
                find(R.id.nibNumberInput), find(R.id.nibUploadLabel), find(R.id.nibFilePicker),
                find(R.id.nibSubmitButton), find(R.id.nibCloseButton)
            )
        }
    }
}
