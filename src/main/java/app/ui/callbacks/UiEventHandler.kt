package app.ui.callbacks

import Gf.SemanticsDefaults
import L5.StyleTokens
import L8.Logger
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import V5.DialogAction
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
import q1.SemanticsModifiers
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import retrofit2.Response

/**
 * Each selector is a separate callback sharing one class; p1 is cast to the type that branch
 * expects, so a wrong argument throws ClassCastException.
 */
class UiEventHandler(val selector: Int) : Function1<Any?, Any?> {

    /**
     * The logger argument is ignored; this constructor always builds the selector 1 callback.
     */
    constructor(logger: Logger) : this(1)

    /**
     * Branches that return nothing fall through to Unit at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                p1 as DrawScope
                // The outline and the fill both use the same circle radius, with the outline
                // stroke 0.5 wide.
                val spacing = p1.toPx(StyleTokens.circleRadius)
                val height = p1.toPx(0.5f)

                // Outlined circle
                p1.drawCircle(
                    color = StyleTokens.circleStrokeColor,
                    radius = spacing,
                    style = Stroke(width = height)
                )
                // Filled circle
                p1.drawCircle(
                    color = StyleTokens.circleFillColor,
                    radius = p1.toPx(StyleTokens.circleRadius)
                )
            }
            // Reopens MainActivity with menu index 4; any failure to start it is logged and
            // swallowed, not rethrown.
            1 -> {
                p1 as Activity
                try {
                    val intent = Intent(p1, MainActivity::class.java)
                    intent.putExtra("newIntent", true)
                    intent.putExtra("activeMenu", 4)
                    p1.startActivity(intent)
                } catch (exception: Exception) {
                    Logger.getInstance().error(exception.message, exception)
                }
            }
            2 -> {
                p1 as SemanticsPropertyReceiver
                SemanticsModifiers.setProperty(p1, SemanticsDefaults.defaultValue)
            }
            3 -> return OverlayClickEvent.None
            4 -> {
                return (p1 as ReturnListUiModelV2).rmaNumber
            }
            5 ->  {
                //do nothing
            }
            6 -> return SellerWalletWebViewFragment.dismissBiometricDialog((p1 as DismissibleDialog))

            7 -> {
                (p1 as DismissibleDialog).dismissDialog()
            }
            8, 9 -> (p1 as DismissibleDialog).dismissDialog()
            10 -> return DialogAction.DismissAll
            11 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back through the accept-order route, including it, so that screen leaves
                // the back stack; single top stops a duplicate destination.
                builder.popUpTo("cncAcceptOrder") { p: PopUpToBuilder -> p.inclusive = true }
                builder.launchSingleTop = true
            }
            12 -> (p1 as PopUpToBuilder).inclusive = true
            13 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("cncCompleteOrder") { p: PopUpToBuilder -> p.inclusive = true }
                builder.launchSingleTop = true
            }
            14 -> (p1 as PopUpToBuilder).inclusive = true
            15 -> {
                // A null response passes silently; only an explicit failure flag throws, carrying
                // the server's message and code.
                p1 as PartnersRestListResponse<*>?
                if (p1?.isSuccess == false) {
                    throw ApiErrorException(
                        p1.errorMessage,
                        p1.errorCode,
                    )
                }
            }
            16 -> SemanticsProperties.flagKey.setValue(p1 as SemanticsPropertyReceiver, true)

            17, 18 -> {

            }
            19 -> return (p1 as ClosedReturnLoadMoreUiModel).returnNo
            20 -> {
                val response = p1 as Response<*>
                // The response is validated before being returned, so callers only ever get one
                // that passed validation.
                ApiResponses.checkSuccess(response)
                return response
            }

            21 -> return "*"
            22, 23 -> return (p1 as DropDownItemUiModel).itemId
            24 -> return (p1 as ProductMediaGalleryUiModel).images.changedValue
            // Inverted: true means the image is not valid.
            25 -> return !(p1 as ProductImageUiModel).isValid
            26 -> {
                val data = p1 as ProductRequestNewBrandUiModel

                // All five must hold; a brand with a name and description but no valid logo or
                // banner still yields false.
                return data.brandName.isNotEmpty()
                        && data.brandDescription.isNotEmpty()
                        && data.brandLogo != null
                        && data.brandLogoValid
                        && data.storeBannerValid
            }
            // A missing body becomes an empty response object rather than null.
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
