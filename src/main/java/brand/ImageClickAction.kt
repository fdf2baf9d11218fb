package brand

import app.binding3.ActivityAddEditProductRequestNewBrandBinding
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

/**
 * A tap on one of the new-brand request's images: kind 1 the brand logo, any other kind the store banner. Like the
 * upload buttons beside them (BrandActivityAction kinds 2 and 1), it marks which image is being changed and asks
 * for the gallery permission, which opens the picker.
 */
class ImageClickAction(
    private val activity: AddEditProductRequestNewBrandActivity,
    @Suppress("unused") private val binding: ActivityAddEditProductRequestNewBrandBinding,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        activity.imageField = if (kind == 1) "brandLogo" else "storeBanner"
        activity.checkGalleryPermission()
        return Unit
    }
}
