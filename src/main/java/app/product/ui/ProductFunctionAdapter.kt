/*
 * Runs one of several single-argument functions against the bound receiver, chosen by functionId.
 * Only id 5 does anything: it handles a tap on a product image tile in the media gallery activity,
 * either starting an upload or opening the image editor. Every other id returns Unit without side
 * effects.
 */
package app.product.ui

import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet as BasicTitleAndDescriptionBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode as LoadingDialogType
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import com.midarix.blibli.mta.product.model.ui.ProductRevisionInfoUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel
import app.ui.dialog.ModalDialogHelper as ConfirmationDialog
import dimens.DimensionUtils as DimensionExtensions
import app.util4.AppUtils2 as CommonExtensions
import app.util4.NotificationHelper as TrackerExtensions
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import navigation.ImageEditorNavigator
import app.util4.AppUtils2 as NullableExtensions
import app.product.creation.CategoryRecommendationCallback

/** Bound function references of the product add/edit screens; [functionId] picks the referenced function. */
class ProductFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Always returns Unit. What obj and receiver must be depends on functionId, and the casts
     * below throw ClassCastException if they don't match.
     */
    override fun invoke(obj: Any?): Any? {
        return when (functionId) {
            5 -> {
                // For id 5, obj must be a ProductImageUiModel and receiver must be an
                // AddEditProductMediaGalleryActivity.
                val productImageUiModel = obj as ProductImageUiModel
                val mediaGalleryActivity = this.receiver as AddEditProductMediaGalleryActivity
                // If the product isn't editable, the tap is ignored and the branch just returns
                // Unit.
                if (mediaGalleryActivity.viewModel.getProductUiModel().productEditable) {
                    // A placeholder tile starts the upload flow through AddEditMediaGalleryLambda
                    // with id 0 and logs an "Upload" click. A real image goes to the editor
                    // instead.
                    if (productImageUiModel.showPlaceholder) {
                        AddEditMediaGalleryLambda(mediaGalleryActivity, 0)()
                        mediaGalleryActivity.trackButtonClick("Upload")
                    } else {
                        // While any image in the list is still loading, the editor is blocked: a
                        // toast offset by the action button's height is shown instead.
                        if (mediaGalleryActivity.viewModel.getImageList().any { it.isLoading }) {
                            mediaGalleryActivity.showToastWithGravity(
                                mediaGalleryActivity.binding.actionButton.height,
                                mediaGalleryActivity.getString(2131955446)
                            )
                            // Returns early so that the editor isn't opened during a load.
                            return Unit
                        }
                        // If the productName extra is missing, an empty string is passed on in its
                        // place. The productEdit extra defaults to false.
                        val productName = mediaGalleryActivity.intent.getStringExtra("productName")
                        ImageEditorNavigator.open(
                            mediaGalleryActivity,
                            productName ?: "",
                            productImageUiModel.imageUri,
                            true,
                            null,
                            mediaGalleryActivity.intent.getBooleanExtra("productEdit", false)
                        )
                    }
                }
                // Reached after an upload start, after opening the editor, or when the product
                // isn't editable.
                Unit
            }
            // Kinds 0-4, 6-28 and the country-code else branch: ProductFunctionAdapterUnbuiltKinds (nothing constructs them).
            else -> Unit
        }
    }
}
