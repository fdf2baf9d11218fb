/*
 * Holds the typed views of the new brand request screen, resolved in one pass so the activity
 * works with fields instead of lookups. inflate inflates the layout detached and passes it to
 * bind. bind resolves each required child through a local helper, wraps the two upload areas in
 * UploadAreaBinding, and calls the private constructor with them in its parameter order.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of activity_add_edit_product_request_new_brand (AddEditProductRequestNewBrandActivity):
 * the brand name and description fields, the logo and store banner (each an upload area and an
 * image), their labels and help icons, the request note and the submit button.
 */
class ActivityAddEditProductRequestNewBrandBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val scrollView: NestedScrollView,
    val requestBrandNote: TextView,
    val brandNameLabel: TextView,
    val brandNameField: Blue3TextField,
    val brandLogoLabel: TextView,
    val brandLogoHelpIcon: ImageView,
    val brandLogoInfo: TextView,
    val brandLogoUpload: UploadAreaBinding,
    val brandLogoImage: OverlayImageView,
    val storeBannerInfo: TextView,
    val storeBannerHelpIcon: ImageView,
    val storeBannerUpload: UploadAreaBinding,
    val storeBannerImage: OverlayImageView,
    val brandDescriptionLabel: TextView,
    val brandDescriptionField: Blue3TextField,
    val submitButton: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The upload area shown while an image has not been picked. */
    class UploadAreaBinding(private val rootView: LinearLayout) : ViewBinding {
        /**
         * Only the area's root is kept; none of its children are looked up.
         */
        override fun getRoot(): LinearLayout = rootView
    }

    companion object {
        /**
         * No parent is given, so the root stays detached and takes no layout params from a
         * container here.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddEditProductRequestNewBrandBinding =
            bind(inflater.inflate(R.layout.activity_add_edit_product_request_new_brand, null, false))

        @JvmStatic
        fun bind(view: View): ActivityAddEditProductRequestNewBrandBinding {
            // Each call takes its expected view type from the parameter it feeds, including
            // UploadAreaBinding's LinearLayout. An id absent from the layout throws a
            // NullPointerException with its resource name. If several are absent, the earliest in
            // argument order is the one reported.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Positional arguments must follow the constructor's order, and the root must be a
            // LinearLayout for this cast to succeed.
            return ActivityAddEditProductRequestNewBrandBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.scroll_view), find(R.id.request_brand_note),
                find(R.id.brand_name_label), find(R.id.brand_name_field), find(R.id.brand_logo_label),
                find(R.id.brand_logo_help_icon), find(R.id.brand_logo_info), UploadAreaBinding(find(R.id.brand_logo_upload)),
                find(R.id.brand_logo_image), find(R.id.store_banner_info), find(R.id.store_banner_help_icon),
                UploadAreaBinding(find(R.id.store_banner_upload)), find(R.id.store_banner_image),
                find(R.id.brand_description_label), find(R.id.brand_description_field), find(R.id.submit_button)
            )
        }
    }
}
