/*
 * Base holder for product field rows. Its static helpers switch a Blue3TextField between normal,
 * disabled and error states. Each helper also shows or hides the field's helper text.
 */
package pagination

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import androidx.recyclerview.widget.RecyclerView.ViewHolder

public abstract class ProductFieldHolder(
    view: View
) : ViewHolder(view) {
    public companion object {
        @JvmStatic
        public fun setNormalState(inputField: Blue3TextField) {
            inputField.setState(1)
            inputField.hideHelperText()
        }

        @JvmStatic
        public fun setDisabledState(inputField: Blue3TextField) {
            inputField.setState(4)
            inputField.hideHelperText()
        }

        @JvmStatic
        public fun setErrorState(
            inputField: Blue3TextField,
            message: String?
        ) {
            // A null message counts as no error: the field returns to state 1 and hides its helper
            // text, exactly like setNormalState.
            if (message != null) {
                inputField.setState(3)
                Blue3TextField.showHelperText(inputField, message)
            } else {
                inputField.setState(1)
                inputField.hideHelperText()
            }
        }
    }
}
