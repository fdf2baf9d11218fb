/*
 * Maps a numeric selector to a one-argument callback, casting the argument to the type that
 * selector expects. Some selectors return a field or a computed flag. Others dismiss a dialog or
 * set a pop-up option and return Unit, and several check a network response before passing it on.
 * Any selector not listed, such as 0 or 16, reads the list content from a response body.
 */
package app.ui.callbacks

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import android.app.Activity
import android.content.Intent
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.product.model.ProductRequestNewBrandUiModel
import com.midarix.blibli.mta.returns.model.ClosedReturnLoadMoreUiModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import app.util4.ApiResponses
import app.ui.dialog.ModalDialogHelper as DismissibleDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import retrofit2.Response

class UiEventHandler(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            3 -> return OverlayClickEvent.None
            4 -> {
                return (p1 as ReturnListUiModelV2).rmaNumber
            }
            // Selectors 5, 17 and 18 do nothing and fall through to return Unit, as do the dialog
            // and pop-up branches.
            5 ->  {
                //do nothing
            }

            7 -> {
                (p1 as DismissibleDialog).dismissDialog()
            }
            8, 9 -> (p1 as DismissibleDialog).dismissDialog()
            12 -> (p1 as PopUpToBuilder).inclusive = true
            14 -> (p1 as PopUpToBuilder).inclusive = true
            15 -> {
                // Only an explicit failure throws. A null response, or one whose isSuccess is
                // true, returns Unit.
                p1 as PartnersRestListResponse<*>?
                if (p1?.isSuccess == false) {
                    throw ApiErrorException(
                        p1.errorMessage,
                        p1.errorCode,
                    )
                }
            }

            17, 18 -> {

            }
            19 -> return (p1 as ClosedReturnLoadMoreUiModel).returnNo
            20 -> {
                val response = p1 as Response<*>
                // The response is returned unchanged after the check, so a caller chaining on it
                // sees the original object; selector 28 does the same.
                ApiResponses.checkSuccess(response)
                return response
            }

            21 -> return "*"
            22, 23 -> return (p1 as DropDownItemUiModel).itemId
            24 -> return (p1 as ProductMediaGalleryUiModel).images.changedValue
            25 -> return !(p1 as ProductImageUiModel).isValid
            // This is true only when both brand text fields are non-empty, a logo is set and both
            // validity flags hold; any one failing check gives false.
            26 -> {
                val data = p1 as ProductRequestNewBrandUiModel

                return data.brandName.isNotEmpty()
                        && data.brandDescription.isNotEmpty()
                        && data.brandLogo != null
                        && data.brandLogoValid
                        && data.storeBannerValid
            }
            // A null body is replaced by a new empty response, so the result is never null.
            27 -> return (p1 as Response<*>).body() as GdnRestSingleResponse<*>? ?: GdnRestSingleResponse<Any>()
            28 -> {
                val response = p1 as Response<*>
                ApiResponses.checkSuccess(response)
                return response
            }
            else -> return ((p1 as Response<*>).body() as PartnersRestListResponse<*>?)?.content
                ?: emptyList<Any?>()
        }
        return Unit
    }
}
