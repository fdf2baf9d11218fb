// Stays out of the build: the kinds of app.account.ui.SwitchLambda that nothing constructs (callers build 0 StoreSearchListener,
// 24 LayoutBinding, 26 SearchActivityLambda) and that name classes declared nowhere: kinds 2, 5, 11-13, 15, 16, 18, 20, 21, 23, 27 and
// the else branch, moved here unchanged, with the eight import lines only they used.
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
import app.core.data.ListUtils
import app.deleteaccount.InputOtpViewModel
import app.deleteaccount.TermsConditionErrorHandler
import app.deleteaccount.TermsConditionViewModel
import app.order.ui.MappedFlow
import form.FieldHelper
import app.function.ActionWrapper
import app.inflater.InflaterHolder
import app.main.BaseFragmentTarget
import app.order.actions.ResponseLambda
import app.product.creation.ProductPriceStockWholesaleSetupViewModel as ProductPriceSetup
import app.product.defaults.DefaultValueFactory
import app.productdraft.DraftCountMapper
import app.productdraft.ProductDraftViewModel
import app.result2.BaseConfig
import app.room.dao.ProductDraftQueryTask
import app.sdk.SdkRegistry
import app.session.LoginPresenterImpl
import app.sms.SmsOtpListener
import app.state.EmptyState2
import app.storeinfo.ui.ClickActionRunner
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
import com.midarix.blibli.mta.share.view.impl.ShareFragment
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel
import returns.viewmodel.SearchStateViewModel
import seller.notif.SellerNotifCollector
import seller.notif.SellerNotifFragment
import ui.binding.CardImageBinding
import kotlin.Function0
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

/**
 * Runs the work chosen by kind on target, which each branch casts to the type that branch needs. A
 * target of any other type makes the cast throw. The result differs by kind: Unit for side
 * effects, a list of prices, a view binding, a listener, or a value that was looked up.
 */
class SwitchLambdaUnbuiltKinds(val target: Any?, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            2 -> {
                val viewModel = target as ProductDraftViewModel
                val storeCode = SdkRegistry.orEmpty(viewModel.sessionState.currentValue())
                val draftDao = viewModel.productDraftRepository.productDraftDao
                // Counts the drafts of one store. The 1 passed to acquire declares the single
                // argument, which is the current session's store code.
                val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM product_draft WHERE ? == product_draft.store_code", 1)
                statement.f(1, storeCode)
                val tables = arrayOf("product_draft")
                val countQuery = ProductDraftQueryTask(draftDao, statement, 0)
                val countFlow = h4.h_2.a(draftDao.database as AppDatabase_Impl, tables, countQuery)
                Zt.O.n(
                    MappedFlow(countFlow, DraftCountMapper(viewModel, null)),
                    viewModel.viewModelScope,
                    Zt.S_2.a,
                    0
                )
            }
            5 -> {
                val fragment = target as SellerNotifFragment
                // Uses the scope of the fragment's view lifecycle, which is cancelled when the
                // fragment's view is destroyed, not when the fragment itself is.
                fragment.viewLifecycleOwner.lifecycleScope.b(SellerNotifCollector(fragment, null))
                Unit
            }
            // Wholesale prices of the selected pickup point or item, or one default entry
            11 -> {
                val vm = target as ProductPriceSetup
                val defaultPrice = 0.0
                val list: MutableList<WholesalePriceUiModel>
                // Pickup-point mode reads the selected pickup point, and any other mode reads the
                // selected item. With neither selected, the result is one entry priced 0.0.
                if (vm.isPickupPoint) {
                    val selectedPickupPoint = vm.selectedPickupPoint
                    if (selectedPickupPoint != null) {
                        list = ArrayList()
                        val wholesalePrices = selectedPickupPoint.wholesalePrices
                        // Only a null list falls back here, so an empty pickup-point list is
                        // returned empty. The item branch below also falls back when its list is
                        // empty.
                        if (wholesalePrices != null) {
                            list.addAll(wholesalePrices)
                        } else {
                            val selectedPickupPoint1 = vm.selectedPickupPoint
                            // The fallback entry takes the selling price, which may be null. A
                            // pickup point with no wholesale list and a selling price of 50000.0
                            // gives one entry priced 50000.0.
                            list.add(WholesalePriceUiModel(price = selectedPickupPoint1?.sellingPrice))
                        }
                    } else {
                        list = mutableListOf(WholesalePriceUiModel(price = defaultPrice))
                    }
                } else {
                    val selectedItem = vm.selectedItem
                    if (selectedItem != null) {
                        list = ArrayList()
                        val wholesalePrices = selectedItem.wholesalePrices
                        if (wholesalePrices != null && !wholesalePrices.isEmpty()) {
                            // The item's prices go through ListUtils.transform with
                            // DefaultValueFactory(27) before they are added, so they are not
                            // copied directly as in the pickup-point branch.
                            @Suppress("UNCHECKED_CAST")
                            list.addAll(
                                ListUtils.transform(
                                    selectedItem.wholesalePrices,
                                    DefaultValueFactory(27)
                                ) as Collection<WholesalePriceUiModel>
                            )
                        } else {
                            val selectedItem1 = vm.selectedItem
                            list.add(WholesalePriceUiModel(price = selectedItem1?.sellingPrice))
                        }
                    } else {
                        list = mutableListOf(WholesalePriceUiModel(price = defaultPrice))
                    }
                }
                list
            }
            // Copies the share URL to the clipboard
            12 -> {
                val activity = target as ShareDetailActivity
                // Both tracking calls send the same "Copy" label, one through the analytics object
                // and one through the activity.
                activity.analytics.trackClick("Copy")
                activity.trackButtonClick("Copy")
                val text = (activity.viewBinding.shareUrlField as Blue3TextField).text
                val message = activity.getString(2131955457)
                val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip carries the field's current text under the label "share URL". The long
                // toast then confirms the copy.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("share URL", text))
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                Unit
            }
            13 -> {
                ShareFragment.onPromoListAddClick(target as ShareFragment)
            }
            15 -> {
                val uiStateHolder = target as GlobalUiStateHolder
                // Flips the flag, so true becomes false and false becomes true.
                uiStateHolder.visibleState.value = !uiStateHolder.visibleState.value
                Unit
            }
            // The cast is to a nullable type, so a null target returns null instead of throwing.
            16 -> {
                (target as EmptyState2?)?.keyword
            }
            18 -> {
                (target as BaseFragmentTarget).appViewModelFactory
            }
            // Inflates the card image layout and binds its views
            20 -> {
                // Inflates without a parent and without attaching, so the returned view is the
                // layout's own root.
                val view = (target as InflaterHolder).inflater.inflate(2131558534, null, false)
                // id is set before each lookup, so when one fails, the exception names the first
                // view that is missing.
                var id = 2131362490
                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362490) as CardView? != null) {
                    id = 2131362514
                    val cardImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362514) as CardView?
                    if (cardImage != null) {
                        // The root is cast to FrameLayout and becomes the binding's root.
                        val root = view as FrameLayout
                        id = 2131363149
                        val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131363149) as ImageView?
                        if (imageView != null) {
                            id = 2131363280
                            // This last view is only checked for presence. The binding keeps the
                            // root, the card and the first image.
                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131363280) as ImageView? != null) {
                                return CardImageBinding(root, cardImage, imageView)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )
            }
            21 -> {
                (target as BaseConfig).onCancelCb.get()
            }
            23 -> {
                (target as SearchStateViewModel).savedState.read("", "searchQuery")
            }
            // SMS OTP listener wired to the fragment's consent launcher and callbacks
            27 -> {
                val fragment = target as PhoneVerificationFragment
                val otpConsentLauncher = fragment.otpConsentLauncher
                // Fragment.getContext returns null when the fragment is not attached, and the
                // value is passed on as it is.
                val context = fragment.context
                val smsPattern = fragment.commonConfigSharedPreference.otpSmsPattern
                // The consent launcher, context and SMS pattern come from the fragment. The two
                // callbacks are OtpSubmitCallback kinds 0 and 1, both bound to the same fragment
                // and passed in that order.
                SmsOtpListener(
                    otpConsentLauncher,
                    context,
                    smsPattern,
                    OtpSubmitCallback(fragment, 0),
                    OtpSubmitCallback(fragment, 1)
                )
            }
            // Loads the terms and conditions with a dialog loading indicator
            else -> {
                val viewModel = target as TermsConditionViewModel
                val response = viewModel.repository.remoteSource.api.getTermsCondition()
                // The raw response is mapped through ActionWrapper(ResponseLambda(4), 10) before
                // any loading or error handling applies.
                val mapped = response.map(ActionWrapper(ResponseLambda(4), 10))
                // While the request runs, the loading indicator shows as a dialog, and
                // TermsConditionErrorHandler receives the outcome.
                val observer = mapped.withLoading(viewModel, LoadingLayoutType.DIALOG)
                    .subscribeWith(TermsConditionErrorHandler(viewModel))
                // The subscription is registered with the view model through addDisposable instead
                // of being held here.
                viewModel.addDisposable(observer)
                Unit
            }
        }
    }
}
