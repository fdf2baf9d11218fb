package app.storeinfo.ui

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of the reason sheet (ReasonInputFragment): the reason field (quaternary, up to 400
 * characters), the submit button that the field enables (secondary) and the reject button
 * (tertiary), under the names the sheet reads.
 */
class FragmentReasonInputBinding private constructor(
    val constraintRoot: ConstraintLayout,
    val quaternary: Blue3TextField,
    val secondary: Blue3Button,
    val tertiary: Blue3Button,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = constraintRoot

    companion object {
        /** Inflates layout fragment_reason_input (the name the sheet calls). */
        @JvmStatic
        fun inflateBlue3Form(inflater: LayoutInflater): FragmentReasonInputBinding {
            val root = inflater.inflate(R.layout.fragment_reason_input, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentReasonInputBinding(root, find(R.id.reasonInput), find(R.id.reasonSubmitButton), find(R.id.reasonRejectButton))
        }
    }
}
