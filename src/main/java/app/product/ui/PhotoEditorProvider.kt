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
            // The granted callback picks images (DeferredUiAction mode 0, with true). With a null
            // helper nothing is requested, and Unit is still returned.
            activity.permissionHelper?.requestPermissions { DeferredUiAction(activity, true, 0).invoke() }
            Unit
        }
        1 -> StoreHeaderBinding.inflate(activity.layoutInflater)
        2 -> activity.appViewModelFactory
        // Kind 3 gives its adapter callback kind 4, and other kinds give kind 3, so the two
        // adapters are wired the other way round.
        3 -> ProductImageAdapter(ProductPhotoClickHandler(activity, 4))
        else -> ProductImageAdapter(ProductPhotoClickHandler(activity, 3))
    }
}
