/*
 * Runs one of many small actions chosen by kind, each on a target cast to the type that kind
 * expects, and returns the action's result or Unit. PhoneNumberSettingFragment uses kind 0 as a
 * lazy initializer to build its SMS OTP listener. Every branch casts target, so a kind paired with
 * the wrong target throws ClassCastException. Kinds 6 and 23 inflate a layout and check for their
 * child views in a fixed order, throwing NullPointerException with the resource name of the first
 * one that is missing. Kinds not matched earlier fall to the final branch, which expects an
 * AddEditProductPromoItemActivity.
 */
package phonesetting

import action.ActionCallbackHolder
import app.banner2.ActionBanner
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.aboutus.view.AboutUsActivity
import com.midarix.blibli.mta.base.root.core.base.BaseFragment2
import com.midarix.blibli.mta.base.root.core.base.BaseFullScreenDialogFragment
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity
import com.midarix.blibli.mta.garnemex.view.TestWebViewActivity
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity
import product.list.bottomsheet.ProductConsignmentFormEmptyStateBottomSheet
import app.devmenu.callbacks.LargeBundleFragment
import app.promo2.BaseCreateDiscountFragment as CreateDiscountActivity
import app.page.BaseFragmentPage
import app.startup2.ErrorDialogs
import app.binding5.ListLayoutBinding as ImageGuideLineBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.promotion.VoucherListAdapter as LabelViewHolder
import app.promotion.LazyViewHolder
import app.imagepicker.ui.LoadingAdapter
import kotlinx.serialization.PolymorphicSerializer
import order.list.ui.OrderTabUiModel
import app.ui.promotion.ProductViewHolder
import app.productlist.BaseProductFragment
import returns.viewmodel.ReturnListTabViewModel
import session.SessionRefresher
import app.sms.SmsOtpListener
import sslerror.SslErrorDelegate
import app.ui.binding5.LoginFormBinding as TestWebViewBinding
import app.util4.NotificationHelper
import app.webview.screen.WebViewFragment
import android.content.Context

class PhoneSettingSwitchFunction(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // OtpCallbackFunction kind 0 receives the OTP string on success and kind 1 receives
            // the Exception on failure; the SMS pattern comes from commonConfigSharedPreference.
            0 -> (target as PhoneNumberSettingFragment).let { fragment ->
				SmsOtpListener(fragment.activityLauncher, fragment.context, fragment.commonConfigSharedPreference.otpSmsPattern, OtpCallbackFunction(fragment, 0)::invoke, OtpCallbackFunction(fragment, 1)::invoke)
			}

            // Only logs; returns Unit.
            1 -> (target as SessionRefresher).let { fragment ->
				fragment.logger.info("Success refresh session")
				Unit
}

            // Returns a fresh delegate marked unhandled; the message is empty when the route
            // arguments or their SSL error message are null.
            2 -> (target as WebViewFragment).let { fragment ->
				SslErrorDelegate().apply {
					handled = false
					message = fragment.getWebViewRouteArguments()?.sslErrorMessage.orEmpty()
				}
			}

            3 -> (target as BaseProductFragment).let { fragment ->
				DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(fragment.analyticsRepository!!.getSelectedLanguage())) }
			}

            // Both finish branches return Unit.
            4 -> (target as SubmitEvidenceActivity).finish()
            5 -> (target as SubmittedEvidenceDetailActivity).finish()
            // The root is inflated without a parent. The LinearLayout, the NestedScrollView and
            // one TextView are only checked for presence; the four RecyclerViews, the Toolbar and
            // the last view go into the binding.
            6 -> (target as ImageGuideLineActivity).let { activity ->
				activity.layoutInflater.inflate(2131558457, null, false).let { view ->
					var i = 2131363472
					androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363472) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131363712
					androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363712) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131363964
					val view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363964) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131363965
					val view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363965) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131363966
					val view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363966) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131363967
					val view4 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363967) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131364247
					val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247) as Toolbar? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131364248
					androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364248) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					i = 2131365390
					val view5 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365390) as View? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
					// The root itself must be a LinearLayout or this cast throws.
					ImageGuideLineBinding(view as LinearLayout, view1, view2, view3, view4, toolbar, view5)
				}
			}

            7 -> (target as ActionCallbackHolder).let { fragment ->
				fragment.callback.invoke()
				Unit
			}


            // Sends one tracker event carrying the seller and merchant ids, with "App version" as
            // its last field.
            9 -> (target as AboutUsActivity).let { activity ->
				activity.loginSessionRepository.getSellerId().let { sellerId ->
					activity.loginSessionRepository.getMerchantId().let { merchantId ->
						NotificationHelper.sendTrackerModel(activity, TrackerModel("buttonIconClick", sellerId, merchantId, "About Us Page", "Select Long Press Gesture", null, "App version"))
					}
				}
				Unit
			}

            10 -> (target as BaseFullScreenDialogFragment).let { fragment ->
				fragment.getDialog()?.dismiss()
				Unit
			}

            11 -> (target as BaseFragment2).let { fragment ->
				ErrorDialogs.showInvalidSessionDialog(fragment.context, fragment.errorTrackerController, fragment.screenName).let { dialog ->
					fragment.logout()
				}
				Unit
			}


            13 -> (target as ReturnListTabViewModel).let { viewModel ->
				if (!viewModel.fetching) {
					viewModel.pageTracker.trackPage(viewModel.currentTraceId, viewModel.currentPageName)
				}
			}

            14 -> (target as LoadingAdapter).let { adapter ->
				adapter.callback.invoke()
				Unit
			}

            15 -> (target as ProductConsignmentFormEmptyStateBottomSheet).dismiss()
            16 -> (target as OrderTabUiModel).let { model ->
				model.onClick.invoke(model.index)
				Unit
			}

            // Returns the target unchanged.
            17 -> target as Throwable
            18 -> (target as ActionBanner).let { banner ->
				banner.banner?.dismissAll()
				Unit
}

            19 -> (target as ProductViewHolder).let { holder ->
				holder.containerView.context.getSharedPreferences("language", Context.MODE_PRIVATE)?.getString("language", "en") ?: "en"
			}

            20 -> (target as LazyViewHolder).let { holder ->
				DecimalFormat().apply {
					// Same language lookup as kind 19, but builds a DecimalFormat with that
					// locale's symbols.
					decimalFormatSymbols = DecimalFormatSymbols(Locale(holder.context.getSharedPreferences("language", Context.MODE_PRIVATE)?.getString("language", "en") ?: "en"))
				}
			}

            21 -> (target as LabelViewHolder).let { holder ->
				holder.adapterModel.onLabelCoveredByBlibliClickListener.invoke()
				Unit
}

            22 -> (target as DebugWebViewActivity).let { activity ->
				activity.viewModelFactory
			}

            // Same pattern as kind 6: the two TextViews are only checked for presence, and the
            // buttons, edit texts and toolbar go into the binding.
            23 -> (target as TestWebViewActivity).layoutInflater.inflate(2131558493, null, false).let { view ->
				var i = 2131361972
				val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361972) as Button? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				i = 2131361973
				val button1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361973) as Button? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				i = 2131362606
				val text = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362606) as EditText? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				i = 2131362607
				val text1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362607) as EditText? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				i = 2131364247
				val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247) as Toolbar? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				i = 2131365070
				androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365070) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				i = 2131365127
				androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365127) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
				TestWebViewBinding(view as LinearLayout, button, button1, text, text1, toolbar)
			}
			

            24 -> (target as LargeBundleFragment).let { fragment ->
				fragment.activity?.recreate().let {
					Toast.makeText(fragment.requireContext(), "Large Bundle triggered and page recreated, please check log", Toast.LENGTH_LONG).show()
				}
			}


            // Throws if the host activity is not a CreateDiscountActivity.
            26 -> (target as BaseFragmentPage).activity as CreateDiscountActivity
            27 -> (target as PolymorphicSerializer<*>).let { holder ->
				holder.descriptor
			}

            // Kinds 8, 12, 25, 28: PhoneSettingSwitchFunctionUnbuiltKinds (nothing constructs them).
            else -> (target as AddEditProductPromoItemActivity).viewModelFactory
        }
    }
}
