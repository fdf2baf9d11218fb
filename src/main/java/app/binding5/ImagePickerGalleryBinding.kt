/*
 * Inflates or binds the gallery screen layout into one binding of its toolbar, header texts,
 * dropdown, three lists, buttons, preview images and empty-state section. Both inflate overloads
 * go through bind, which resolves every view by id through the shared find helper and wraps the
 * empty-state view in GalleryEmptyStateBinding. A missing id throws NullPointerException naming
 * that resource, and a root that is not a ConstraintLayout fails its cast, so the layout and this
 * class must change together.
 */
package app.binding5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown

/**
 * Views of activity_image_picker_gallery.xml, the image picker's gallery screen (ImagePickerGalleryActivity):
 * the folder title with its dropdown, the picked-image strip, the gallery grid, the preview and the buttons.
 */
class ImagePickerGalleryBinding(
    private val rootView: ConstraintLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val headerLayout: ConstraintLayout,
    @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val priceText: TextView,
    @JvmField val dropdown: Blue3Dropdown<Any>,
    @JvmField val topList: RecyclerView,
    @JvmField val rvSelectedImage: RecyclerView,
    @JvmField val bottomList: RecyclerView,
    @JvmField val bottomContainer: LinearLayout,
    @JvmField val primaryButton: Blue3Button,
    @JvmField val secondaryButton: Blue3Button,
    @JvmField val bCamera: Blue3Button,
    @JvmField val clImagePreview: ConstraintLayout,
    @JvmField val leftImage: ImageView,
    @JvmField val rightImage: ImageView,
    @JvmField val avatar: ImageView,
    @JvmField val imageBinding: GalleryEmptyStateBinding,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Single-argument form for callers without a parent, equal to inflate(inflater, null,
         * false).
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ImagePickerGalleryBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImagePickerGalleryBinding {
            // The view is always inflated unattached; with attachToParent true it is added to
            // parent afterwards, and with a null parent nothing is attached, so bind always
            // receives the inflated root itself.
            val root = inflater.inflate(R.layout.activity_image_picker_gallery, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ImagePickerGalleryBinding = ImagePickerGalleryBinding(
            root as ConstraintLayout,
            find(root, R.id.toolbar),
            find(root, R.id.headerLayout),
            find(root, R.id.titleText),
            find(root, R.id.subtitleText),
            find(root, R.id.priceText),
            find(root, R.id.dropdown),
            find(root, R.id.topList),
            find(root, R.id.rvSelectedImage),
            find(root, R.id.bottomList),
            find(root, R.id.bottomContainer),
            find(root, R.id.primaryButton),
            find(root, R.id.secondaryButton),
            find(root, R.id.bCamera),
            find(root, R.id.clImagePreview),
            find(root, R.id.leftImage),
            find(root, R.id.rightImage),
            find(root, R.id.avatar),
            GalleryEmptyStateBinding(find(root, R.id.emptyStateLayout)),
        )

        /**
         * Shared by every field of bind, with T inferred from the matching constructor parameter;
         * an absent id throws NullPointerException naming its resource, so, for example, a layout
         * without R.id.bCamera fails in bind before any binding exists.
         */
        private fun <T : View> find(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}

/** The gallery's empty-state section: shown when the device has no images. */
class GalleryEmptyStateBinding(@JvmField val emptyStateLayout: View)
