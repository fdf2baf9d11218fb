/*
 * Inflates or binds fragment_store_info.xml and resolves its one required view, the container the
 * page's sections go into. Both inflate overloads end in bind, so the id check and the root cast
 * happen in one place; the one-argument form inflates with no parent.
 */
package app.storeinfo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of fragment_store_info.xml, the store info page: the sections are added to its container.
 */
class FragmentStoreInfoBinding(
    private val rootView: LinearLayout,
    @JvmField val container: LinearLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStoreInfoBinding {
            val root = inflater.inflate(R.layout.fragment_store_info, parent, false)
            // The inflater is always told not to attach, and the root is added by hand, so a true
            // flag with a null parent leaves the view unattached without any error.
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): FragmentStoreInfoBinding {
            val container = ViewBindings.findChildViewById<LinearLayout>(root, R.id.container)
                ?: throw missing(root, R.id.container)
            // A root of any other type fails with a ClassCastException, and that happens only
            // after the container was found.
            return FragmentStoreInfoBinding(root as LinearLayout, container)
        }

        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
