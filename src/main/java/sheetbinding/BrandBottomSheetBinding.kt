package sheetbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the notification actions sheet (app.notification.ui.NotificationActionBottomSheet): its two option rows
 * (optionOne: mark all as read, optionTwo: settings; NotificationMenuClickListener 0/1), the divider and the
 * troubleshooter entry that the "pushNotificationTroubleshooter" flag shows or hides.
 */
class BrandBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    val optionOne: TextView,
    val optionTwo: TextView,
    val divider: View,
    val troubleshooter: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BrandBottomSheetBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_notification_action, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return BrandBottomSheetBinding(
                root, find(R.id.notification_action_option_one), find(R.id.notification_action_option_two),
                find(R.id.notification_action_divider), find(R.id.notification_action_troubleshooter)
            )
        }
    }
}
