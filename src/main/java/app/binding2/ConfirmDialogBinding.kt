/*
 * Exposes the confirm dialog's views as typed fields, found once when the binding is made. The
 * one-argument inflate builds the dialog detached, while the three-argument inflate can also add
 * it to a parent. Both hand the root to bind, which resolves all six children or throws.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Views of confirm_dialog.xml, the confirm dialog: icon, title and message, a slot for extra content, and the two buttons.
 */
class ConfirmDialogBinding(
    private val rootView: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val subTitle: TextView,
    @JvmField val mainTitle: TextView,
    @JvmField val welldone: LinearLayout,
    @JvmField val yes: Button,
    @JvmField val no: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ConfirmDialogBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConfirmDialogBinding {
            // attachToRoot stays false so the returned view is the dialog's root, not the parent,
            // and bind must search from that root.
            val root = inflater.inflate(R.layout.confirm_dialog, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ConfirmDialogBinding {
            // The first id missing from the layout ends bind with the exception from missing;
            // later ids are not checked.
            val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
                ?: throw missing(root, R.id.icon)
            val subTitle = ViewBindings.findChildViewById<TextView>(root, R.id.sub_title)
                ?: throw missing(root, R.id.sub_title)
            val mainTitle = ViewBindings.findChildViewById<TextView>(root, R.id.main_title)
                ?: throw missing(root, R.id.main_title)
            val welldone = ViewBindings.findChildViewById<LinearLayout>(root, R.id.welldone)
                ?: throw missing(root, R.id.welldone)
            val yes = ViewBindings.findChildViewById<Button>(root, R.id.yes)
                ?: throw missing(root, R.id.yes)
            val no = ViewBindings.findChildViewById<Button>(root, R.id.no)
                ?: throw missing(root, R.id.no)
            // The root must be a LinearLayout, or this cast fails after every lookup has passed.
            return ConfirmDialogBinding(root as LinearLayout, icon, subTitle, mainTitle, welldone, yes, no)
        }

        /**
         * Builds, without throwing it, a NullPointerException whose message carries the id's full
         * resource name.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
