package app.product.ui

import app.binding3.StoreHeaderBinding
import app.product.variant.ProductImageAdapter
import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity

/**
 * Supplies, by [kind], a lazily needed part of ProductEditCommonPhotoActivity: 0 hands a callback to the
 * permission helper, 1 inflates the screen binding, 2 returns the view model factory and the others build
 * image adapters.
 */
class PhotoEditorProvider(
    private val activity: ProductEditCommonPhotoActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            // The callback is built with true and 0. With a null helper nothing is requested, and
            // Unit is still returned.
            activity.permissionHelper?.request(PhotoPermissionCallback(activity, true, 0))
            Unit
        }
        1 -> StoreHeaderBinding.inflate(activity.layoutInflater)
        2 -> activity.appViewModelFactory
        // Kind 3 gives its adapter callback kind 4, and other kinds give kind 3, so the two
        // adapters are wired the other way round.
        3 -> ProductImageAdapter(PhotoAdapterCallback(activity, 4))
        else -> ProductImageAdapter(PhotoAdapterCallback(activity, 3))
    }
}
