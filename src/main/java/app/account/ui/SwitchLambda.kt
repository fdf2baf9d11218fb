/*
 * Runs one of several zero-argument callbacks chosen by kind, which is fixed at construction, so
 * an instance runs the same branch on every call. Each branch casts target to the type it expects
 * and either performs an action and returns Unit or builds and returns a value. A target of the
 * wrong type throws ClassCastException, and kinds without a branch do nothing and return Unit.
 */
package app.account.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.navigation.NavController
import app.binding.LayoutBinding
import app.deleteaccount.InputOtpViewModel
import app.deleteaccount.TermsConditionViewModel
import form.FieldHelper
import app.main.BaseFragmentTarget
import app.order.actions.ResponseLambda
import app.product.creation.ProductPriceStockWholesaleSetupViewModel as ProductPriceSetup
import app.product.defaults.DefaultValueFactory
import app.result2.BaseConfig
import app.room.dao.ProductDraftQueryTask
import app.sdk.SdkRegistry
import app.session.LoginPresenterImpl
import app.sms.SmsOtpListener
import app.state.EmptyState2
import app.storeinfo.ui.ClickActions as ClickActionRunner
import app.ui.adapter.UsernameFilterAdapter
import app.ui.state.GlobalUiStateHolder
import app.user.viewmodel.MultiFactorAuthViewModel
import app.util4.withLoading
import app.verifyphone.OtpSubmitCallback
import app.verifyphone.PhoneVerificationFragment
import com.midarix.blibli.mta.base.root.core.base.LoadingLayoutType
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.product.model.YoutubeValidationUiModel
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel
import seller.notif.SellerNotifFragment
import ui.binding.CardImageBinding
import kotlin.Function0
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

/**
 * Groups several zero-argument callbacks in one class; [kind] selects the
 * callback that runs against [target].
 */
class SwitchLambda(val target: Any?, val kind: Int) : Function0<Any?> {

    /**
     * The result is Unit for action kinds and the built or cast object for value kinds, so callers
     * must know which kind they created.
     */
    override fun invoke(): Any? {
        return when (kind) {

            // Runs the target as a click action.
            0 -> {
                (target as ClickActionRunner).invoke()
                Unit
            }
            1 -> {
                // Builds a new adapter with an empty list and a callback bound to the target
                // sheet.
                UsernameFilterAdapter(
                    ArrayList(),
                    SelectUsernameCallback(target as SelectUsernameBottomSheetFragment, 1)
                )
            }
            // Product draft count for the current store, exposed as a state flow
            3 -> {
                // Requests the page after the current one with the "loadMore" tag, so currentPage
                // 2 asks for page 3.
                val vm = target as ClosedReturnSurveyBottomSheetViewModel
                vm.fetchClosedReturns(vm.closedReturnModel.currentPage + 1, "loadMore")
                Unit
            }
            4 -> {
                // The cast only checks the target's type. The result is a fresh single response
                // whose error code is assigned before it is returned as the common response type.
                target as LoginPresenterImpl
                val response: GdnRestCommonResponse = GdnRestSingleResponse<Any?>()
                response.errorCode = ""
                response
            }
            // Clears the helper's fields.
            6 -> {
                (target as FieldHelper).clearFields()
                Unit
            }
            7 -> {
                // The same next-page load as kind 3, but on the other view-model type and through
                // loadClosedReturns.
                val vm = target as directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel
                vm.loadClosedReturns(vm.closedReturnModel.currentPage + 1, "loadMore")
                Unit
            }
            8 -> {
                // Wraps the gallery's video-URL validity flag in a new validation model.
                YoutubeValidationUiModel((target as ProductMediaGalleryUiModel).videoUrlValid)
            }
            9 -> {
                // Returns the target unchanged; the cast only enforces its type.
                target as ProductVariantUiModel
            }
            10 -> {
                // Same as kind 9 for item models.
                target as ProductItemUiModel
            }
            14 -> {
                val vm = target as MultiFactorAuthViewModel
                // Sends the OTP again through the currently selected method.
                vm.sendOtp(vm.selectedMethod, true)
                Unit
            }
            // Drops the activity's progress dialog reference.
            17 -> {
                (target as MainActivity).progressDialog = null
                Unit
            }
            19 -> {
                // Returns the target uncast, so any value, including null, passes through.
                target
            }
            // NavController.navigate with a route throws IllegalArgumentException when the current
            // graph has no "terms_condition" destination.
            22 -> {
                (target as NavController).navigate("terms_condition")
                Unit
            }
            24 -> {
                // The binding's first value must be a Context, or the cast throws before a
                // retriever client is created.
                SmsRetriever.getClient((target as LayoutBinding).first as Context)
            }
            // Forwards to the activity's back handling.
            25 -> {
                (target as SyviLiaDetailActivity).onBackPressed()
                Unit
            }
            // Same as kind 25 for the search activity.
            26 -> {
                (target as SyviLiaSearchActivity).onBackPressed()
                Unit
            }
            // Starts observing the OTP result with true.
            28 -> {
                (target as InputOtpViewModel).observeOtpResult(true)
                Unit
            }
            // Kinds 2, 5, 11-13, 15, 16, 18, 20, 21, 23, 27 and the else branch: SwitchLambdaUnbuiltKinds.kt (nothing constructs them).
            else -> Unit
        }
    }
}
