package app.ui3

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

/**
 * Binding of the set-return-address sheet (SettlementCallbacks, log name SetReturnAddressBottomSheetFragment): the
 * message with its customer-service link, the read-only address field that opens the pickup point picker, the chosen
 * address's text, and the back and update buttons. The sheet's own binding (the shared app.binding2.MultiLayoutBinding
 * has no inflate and none of these names), under the names the sheet reads.
 */
class SetReturnAddressSheetBinding private constructor(
    private val rootView: ConstraintLayout,
    val messageTextView: SpannableTextView,
    val homeInputField: GdnInputField,
    val defaultAddressTextView: TextView,
    val back: Blue3Button,
    val update: Blue3Button,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** Inflates layout bottom_sheet_set_return_address. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SetReturnAddressSheetBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_set_return_address, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SetReturnAddressSheetBinding(
                root, find(R.id.setReturnAddressMessage), find(R.id.setReturnAddressHomeInput),
                find(R.id.setReturnAddressDefaultAddress), find(R.id.setReturnAddressBack), find(R.id.setReturnAddressUpdate)
            )
        }
    }
}

/** The field's text box in the property form the sheet reads (GdnInputField declares it as getEditText()). */
val GdnInputField.editText: EditText
    get() = getEditText()
