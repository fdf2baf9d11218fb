/*
 * Turns one click into a screen-specific close, back, submit or navigation step, chosen by the
 * action number fixed at construction. The target is cast to the type a branch expects only when
 * the click arrives, so each action number must be paired with a target of that type. Most
 * branches just forward to onBackPressed, finish or dismiss. A few branches open sheets, send
 * tracking events or call a view model, and numbers without a branch do nothing.
 */
package app.product.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.partners.SellerFeedbackRequest
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import com.midarix.blibli.mta.product.view.ProductPreviewActivity
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import com.midarix.blibli.mta.user.view.ChangePasswordActivity
import com.midarix.blibli.mta.user.view.CreatePasswordActivity
import app.storeinfo.ui.ActiveBrandBottomSheetFragment
import app.storeinfo.ui.BankSheetActionProvider
import app.storeinfo.ui.BrandEditFragment
import app.storeinfo.ui.ChangeBankAccountBottomSheet
import app.storeinfo.ui.NibUploadBottomSheet
import app.storeinfo.ui.StoreInfoFragment
import app.product.edit.UnsavedChangesActivity
import app.ui.callback.EditPhoneNumberOtpSheet
import app.compat.util.SellerFeedbackSheet
import app.share.adapter.ShareProductAdapter
import app.share.adapter.SharePromoAdapter
import app.router.LevelRouter
import app.util4.orEmptyString
import app.util4.sendTrackerModel
import priceCalculator.PriceCalculatorDialogFragment
import java.util.Locale

/**
 * Dispatches by [action]; per-action casts stay inside onClick.
 */
internal class CloseIconClickListener(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

  /**
   * The when runs on every click, so one listener instance keeps doing the same step for its
   * target each time it is tapped.
   */
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        (target as AddEditProductActivity).onBackPressed()
        // The cast on the line above smart-casts target, so trackButtonClick runs on the activity,
        // and it runs only after the back step has been triggered.
        target.trackButtonClick(buttonName = "Back")
      }
      1 -> (target as AddEditProductAddVariantActivity).onBackPressed()
      2 -> (target as MultiPickupPointSelectionActivity).onBackPressed()
      3 -> (target as ProductPreviewActivity).onBackPressed()
      4 -> (target as NotificationSettingActivity).onBackPressed()
      5 -> (target as SettingActivity).onBackPressed()
      6 -> {
        val sheet = target as ChangeBankAccountBottomSheet
        // If permissionHandler is null nothing happens. Otherwise, once the permission request
        // calls back, a BankSheetActionProvider with action 10 is built for this sheet and invoked
        // at once.
        sheet.permissionHandler?.requestPermissions { BankSheetActionProvider(sheet, 10)() }
      }
      7 -> {
        // A new sheet is created on every click and shown through the brand fragment's child
        // fragment manager, which ties it to that fragment's lifecycle.
        val fragment = ActiveBrandBottomSheetFragment()
        fragment.show((target as BrandEditFragment).childFragmentManager, "ActiveBrandBottomSheetFragmentTag")
      }
      8 -> {
        val fragment = target as StoreInfoFragment
        // The sheet receives the store info fragment itself and is shown in that fragment's child
        // fragment manager.
        NibUploadBottomSheet(fragment).show(fragment.childFragmentManager, "StoreInfoPageContentFragment")
      }
      9 -> (target as StoreInfoProfileActivity).onBackPressed()
      10 -> (target as UnsavedChangesActivity).onBackPressed()
      11 -> {
        val sheet = target as EditPhoneNumberOtpSheet
        // The Verify click is tracked only while the sheet has a context, and missing user or
        // store ids become empty strings. The OTP check below runs either way.
        sheet.context?.sendTrackerModel(
          sheet.getTrackerEventModel(
            sheet.loginSessionRepository.getUserId().orEmptyString(),
            sheet.loginSessionRepository.getStoreId().orEmptyString(),
            "Button",
            "Click",
            "Verify"
          )
        )
        // The OTP input, type and phone number model are read from the sheet at click time, so
        // they carry whatever the user has entered at that moment.
        sheet.viewModel.verifyOtp(sheet.otpInput, sheet.otpType, sheet.editPhoneNumberUiModel)
      }
      12 -> {
        val sheet = target as SellerFeedbackSheet
        sheet.skipCloseTracking = true
        // The screenName argument wins. Without it, the host activity's screen name is used if it
        // is a BaseActivity or BaseMtaActivity, and otherwise the value is null, which toString
        // below turns into the text "null".
        val screenName = sheet.arguments?.getString("screenName")
          ?: when (val activity = sheet.activity) {
            is BaseActivity -> activity.getScreenName()
            is BaseMtaActivity -> activity.getScreenName()
            else -> null
          }
        // The float rating is truncated toward zero, so 4.5 stars become 4.
        val rate = sheet.binding!!.rsvRating.rating.toInt()
        val feedback = sheet.binding!!.gtfSurveyFeedback.getText()
        // Positional fields: the whole-star rate, the typed feedback, the language preference as
        // text, the screen name, the lowercased platform label "android", and a final null.
        val request = SellerFeedbackRequest(
          rate,
          feedback,
          sheet.languagePreferenceRepository.getLanguage().toString(),
          screenName.toString(),
          "ANDROID".lowercase(Locale.getDefault()),
          null,
        )
        // The same whole-star rate is sent as buttonValue, so a 4-star submit tracks "4".
        sheet.context?.sendTrackerModel(
          TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = sheet.loginSessionRepository.getUserId(),
            businessPartnerCode = sheet.loginSessionRepository.getStoreId(),
            customParams = listOf(
              "pageSource" to "Rate Examplemart Seller App",
              "buttonText" to "Submit",
              "buttonValue" to rate.toString(),
            ),
          )
        )
        // The feedback is submitted before the soft keyboard is hidden, using the window token of
        // the sheet's root view.
        sheet.viewModel.submitSellerFeedback(request)
        val root: View = sheet.binding!!.root
        (sheet.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
          .hideSoftInputFromWindow(root.windowToken, 0)
      }
      // Unlike the other activity branches, this one calls finish directly instead of going
      // through back handling.
      13 -> (target as SettlementDetailActivity).finish()
      19 -> (target as ChangePasswordActivity).onBackPressed()
      20 -> (target as CreatePasswordActivity).onBackPressed()
      21 -> (target as PriceCalculatorDialogFragment).dismiss()
      22 -> {
        val adapter = target as ShareProductAdapter
        adapter.trackButtonClick(label = "See Other Product")
        // Opens main tab index 0 using the adapter's context, after the click has been tracked.
        LevelRouter.openMainTab(adapter.context!!, 0)
      }
      23 -> {
        val adapter = target as SharePromoAdapter
        adapter.trackButtonClick(label = "See Other Promo")
        // The promo callback runs only if one has been set, after the click has been tracked.
        adapter.promoListener?.invoke()
      }
      24 -> (target as ProductHistoryActivity).onBackPressed()
      25 -> (target as ShareDetailActivity).onBackPressed()
      // Kinds 14-18, 26-28 and the old else (history filter reset): CloseIconClickListenerUnbuiltKinds
      // (no CloseIconClickListener(target, kind) call passes them).
      else -> Unit
    }
  }

}
