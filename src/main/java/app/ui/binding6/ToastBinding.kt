package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the toast popup (app.blue3.listeners.Reloadable): the coloured body (actionView)
 * with the message (extraView), the action row (listView) with its action text (titleView) and
 * second text (footerView), and the close icon (contentView). Its views keep the slot names under
 * which the toast reads them.
 */
class ToastBinding private constructor(
    val rootView: LinearLayout,
    val actionView: View,
    val extraView: TextView,
    val listView: View,
    val titleView: TextView,
    val footerView: TextView,
    val contentView: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ToastBinding {
            val root = inflater.inflate(R.layout.toast_popup, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ToastBinding(
                root,
                find(R.id.actionView),
                find(R.id.extraView),
                find(R.id.listView),
                find(R.id.titleView),
                find(R.id.footerView),
                find(R.id.contentView),
            )
        }
    }
}
