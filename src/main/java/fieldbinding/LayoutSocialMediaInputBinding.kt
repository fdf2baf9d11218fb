/*
 * Inflates one social media input row and keeps its link field and remove icon, so callers reach
 * them without further lookups. The row is inflated detached and is added to the parent only when
 * asked.
 */
package fieldbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/** View binding of one social media link input row: the link field and the icon that removes the row. */
class LayoutSocialMediaInputBinding private constructor(
    private val rootView: View,
    val linkField: Blue3TextField,
    val clearIcon: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutSocialMediaInputBinding {
            // Passing false stops the inflater from attaching the row, so the addView below is the
            // only attach.
            val root = inflater.inflate(R.layout.layout_social_media_input, parent, false)
            if (attachToParent) parent?.addView(root)
            // The !! throws right here if the layout lacks either id.
            return LayoutSocialMediaInputBinding(root, root.findViewById<Blue3TextField>(R.id.link_field)!!, root.findViewById<ImageView>(R.id.clear_icon)!!)
        }
    }
}
