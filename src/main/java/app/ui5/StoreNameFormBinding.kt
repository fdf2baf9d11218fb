package app.ui5

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Views of the store-name form (notification_activity_2.xml) that StoreNameBottomSheet shows: the
 * root in `first`, the cancel and apply buttons in `second` and `third`, the title in `fourth` and
 * the name field in `fifth`. Split from the merged [NotificationActivityBinding], whose slots are
 * untyped; [inflateFormView] moved here from it.
 */
class StoreNameFormBinding(
    @JvmField val first: LinearLayout,
    @JvmField val second: Blue3Button,
    @JvmField val third: Blue3Button,
    field: Blue3TextField,
    title: TextView
) {
    /** The title; the inflater hands the field before the title, as the merged class took them. */
    @JvmField
    val fourth: TextView = title

    @JvmField
    val fifth: Blue3TextField = field

    val linearRoot: LinearLayout
        get() = first

    companion object {
        @JvmStatic
        public fun inflateFormView(inflater: LayoutInflater): StoreNameFormBinding {
            var view = inflater.inflate(2131558633, null, false)
            var missingViewId: Int = 2131362056
            var submitButtonVariable = ViewBindings.findChildViewById(view, 2131362056) as Blue3Button?
            if (submitButtonVariable != null) {
                missingViewId = 2131362088
                var closeButtonVariable = ViewBindings.findChildViewById(view, 2131362088) as Blue3Button?
                if (closeButtonVariable != null) {
                    missingViewId = 2131362218
                    var feedbackFieldVariable = ViewBindings.findChildViewById(view, 2131362218) as Blue3TextField?
                    if (feedbackFieldVariable != null) {
                        missingViewId = 2131364505
                        var titleVariable = ViewBindings.findChildViewById(view, 2131364505) as TextView?
                        if (titleVariable != null) {
                            // The resulting slots are root in `first`, submit in `second`, close
                            // in `third`, title in `fourth` and feedback field in `fifth`.
                            return StoreNameFormBinding(view as LinearLayout, submitButtonVariable, closeButtonVariable, feedbackFieldVariable, titleVariable)
                        }

                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
