/*
 * Routes many small callbacks through one class: each instance stores an integer kind, and invoke
 * casts its single argument to the type that kind expects and runs the matching action. Actions
 * unwrap or check Retrofit responses, build an image view, dismiss a ModalDialogHelper, read a
 * field, or only check the argument's type. A mistyped argument fails at call time, not at
 * construction.
 */
package app.callback

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.onboarding.tooltip.OverlayDefaults
import app.ui.dialog.ModalDialogHelper
import app.util4.ApiResponses
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderDetailResponse
import com.midarix.blibli.mta.lib.model.response.store.VerifyNibResponse
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoPickupPointAdapterModel
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import retrofit2.Response

/**
 * Shared single-argument lambdas; [kind] selects which one runs.
 */
class LambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds are not contiguous: 24, 26, negatives and anything above 28 fall to the else branch
     * and throw.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Generic arguments are erased, so this cast only checks that value is a Response; kind 16
        // unwraps order details the same way.
        0 -> ApiResponses.unwrapValue(value as Response<GdnRestSingleResponse<VerifyNibResponse>>, true)
        // Kind 1 returns the checked response itself so it can feed a further step, while kinds 3
        // and 4 run the same check but return Unit.
        1 -> {
            ApiResponses.checkSuccess(value as Response<*>)
            value
        }
        // Builds a new view on each call, sized to fill its parent and center-cropped.
        2 -> ImageView(value as Context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        3 -> {
            ApiResponses.checkSuccess(value as Response<*>)
            Unit
        }
        4 -> {
            ApiResponses.checkSuccess(value as Response<*>)
            Unit
        }
        // Kinds 5, 10, 21, 23 and 25 do nothing beyond the cast, which throws on a null or
        // mistyped argument.
        5 -> {
            value as GdnInputField
            Unit
        }
        // Kinds 6 to 9, 11, 17 and 18 behave identically.
        6 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        7 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        8 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        9 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        10 -> {
            value as Blue3TextField
            Unit
        }
        11 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        12 -> (value as BrandUIModel).name
        // Kinds 13, 14, 19 and 20 are the default no-op callbacks of the price/stock adapter models and
        // SaBottomSheetInput: they check the argument type and return Unit.
        13 -> { value as Int; Unit }
        14 -> { value as Int; Unit }
        // The Int is checked but unused, and the result is always the string "*".
        15 -> {
            value as Int
            "*"
        }
        16 -> ApiResponses.unwrapValue(value as Response<GdnRestSingleResponse<OrderDetailResponse>>, true)
        17 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        18 -> {
            (value as ModalDialogHelper).dismiss()
            Unit
        }
        19 -> { value as () -> Unit; Unit }
        20 -> { value as Boolean; Unit }
        21 -> {
            value as Float
            Unit
        }
        22 -> {
            // Kind 22 only rejects null; any non-null value yields OverlayDefaults' click event.
            value as Any
            OverlayDefaults.clickEvent
        }
        23 -> {
            value as Throwable
            Unit
        }
        25 -> {
            value as List<*>
            Unit
        }
        // A null entity or null count reaches orDefault as null; kind 28 reads newsAndInfo the
        // same way.
        27 -> AppUtils2.orDefault((value as NotificationUnreadCountEntity?)?.general?.toInt())
        28 -> AppUtils2.orDefault((value as NotificationUnreadCountEntity?)?.newsAndInfo?.toInt())
        else -> {
            // Mirrors a failed cast: null gives NullPointerException, any other value
            // ClassCastException.
            if (value == null) throw NullPointerException()
            throw ClassCastException()
        }
    }
}
