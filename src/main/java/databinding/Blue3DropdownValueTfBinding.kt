package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/** Binding of blue3_dropdown_value_tf: the closed Blue3 dropdown's field, a Blue3TextField on its own. */
class Blue3DropdownValueTfBinding private constructor(
    private val rootView: Blue3TextField,
    val textField: Blue3TextField,
) : ViewBinding {

    override fun getRoot(): Blue3TextField = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): Blue3DropdownValueTfBinding =
            Blue3DropdownValueTfBinding(view as Blue3TextField, view)
    }
}
