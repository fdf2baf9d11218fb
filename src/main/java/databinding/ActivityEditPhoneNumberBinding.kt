/*
 * Inflates or wraps the edit-phone form layout and exposes its six child views as typed
 * properties. inflate builds the view tree with no parent and passes it to bind. bind casts the
 * root to LinearLayout and resolves each child id through a local find helper. The binding object
 * is created only once every lookup has succeeded.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of activity_edit_phone_number (EditPhoneNumberActivity, the activity form of the edit-phone screen): toolbar,
 * the current number, country code, new number and password fields, and the submit button.
 */
class ActivityEditPhoneNumberBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val gifCurrentPhoneNumber: Blue3TextField,
    val gifCountryCode: Blue3TextField,
    val gifNewPhoneNumber: Blue3TextField,
    val gifPassword: Blue3TextField,
    val btnSubmit: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEditPhoneNumberBinding =
            bind(inflater.inflate(R.layout.activity_edit_phone_number, null, false))

        @JvmStatic
        fun bind(view: View): ActivityEditPhoneNumberBinding {
            // find searches the root's descendants, not the root itself, for the id. It takes its
            // type T from the constructor parameter it fills. A missing id throws
            // NullPointerException carrying the resource's full name. Arguments are evaluated left
            // to right, so when several ids are absent the toolbar's is the one reported.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityEditPhoneNumberBinding(
                view as LinearLayout,
                find(R.id.edit_phone_activity_toolbar),
                find(R.id.edit_phone_activity_current_number),
                find(R.id.edit_phone_activity_country_code),
                find(R.id.edit_phone_activity_new_number),
                find(R.id.edit_phone_activity_password),
                find(R.id.edit_phone_activity_submit),
            )
        }
    }
}
