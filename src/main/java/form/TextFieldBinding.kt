package form

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Views of bottom_sheet_product_submit_appeal.xml, the product appeal sheet
 * (ProductSubmitAppealBottomSheetFragment): [tertiary] the appeal text field, [secondary] the submit
 * button and [quaternary] the cancel button.
 */
class TextFieldBinding(
    private val rootView: LinearLayout,
    @JvmField val tertiary: Blue3TextField,
    @JvmField val secondary: Blue3Button,
    @JvmField val quaternary: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflateTextField(inflater: LayoutInflater): TextFieldBinding =
            bind(inflater.inflate(R.layout.bottom_sheet_product_submit_appeal, null, false))

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): TextFieldBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return TextFieldBinding(
                root as LinearLayout,
                find(R.id.submit_appeal_input),
                find(R.id.submit_appeal_submit),
                find(R.id.submit_appeal_cancel),
            )
        }
    }
}
