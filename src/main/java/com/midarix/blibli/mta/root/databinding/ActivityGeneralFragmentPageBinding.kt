/*
 * Wraps the general fragment page layout in typed fields. inflateToolbarView inflates it with no
 * parent and hands the view to bind. bind finds the toolbar and fragment container under the root
 * and fails at once when either is absent.
 */
package com.midarix.blibli.mta.root.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.root.R

/**
 * Binding of activity_general_fragment_page (GeneralFragmentPageActivity): a toolbar above the container
 * that the page's fragment is added to.
 */
class ActivityGeneralFragmentPageBinding private constructor(
    val rootLayout: LinearLayout,
    val toolbar: Toolbar,
    val fragmentContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflateToolbarView(inflater: LayoutInflater): ActivityGeneralFragmentPageBinding =
            bind(inflater.inflate(R.layout.activity_general_fragment_page, null, false))

        @JvmStatic
        fun bind(view: View): ActivityGeneralFragmentPageBinding {
            // A missing child throws with that ID's resource name, so a layout lacking the toolbar
            // or fragment container fails here rather than at first use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityGeneralFragmentPageBinding(view as LinearLayout, find(R.id.toolbar), find(R.id.fragment_container))
        }
    }
}
