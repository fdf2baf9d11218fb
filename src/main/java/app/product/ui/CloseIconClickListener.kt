package app.product.ui

import android.content.Context
import android.text.method.PasswordTransformationMethod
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
import com.midarix.blibli.mta.root.module.main.view.AccountFragment
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.midarix.blibli.mta.share.view.impl.ShareFragment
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
import app.inapp.view.FocusPopupView
import app.share.adapter.ShareProductAdapter
import app.share.adapter.SharePromoAdapter
import app.router.LevelRouter
import app.main.MoreFragment
import app.ui.callback2.ProductHistoryFilterBottomSheet
import app.util4.orEmptyString
import app.util4.sendTrackerModel
import app.util4.setGone
import app.util4.toBooleanOrFalse
import priceCalculator.PriceCalculatorDialogFragment
import ui.animation.AnimatedTarget
import ui.animation.PasswordInputField
import ui.animation.SearchInputField
import java.util.Locale

/**
 * Dispatches by [action]; per-action casts stay inside onClick.
 */
internal class CloseIconClickListener(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

  /**
   * Each action value implies one exact target type. A mismatched pair throws ClassCastException
   * on click. Any value not listed falls to the else branch and must come with a
   * ProductHistoryFilterBottomSheet.
   */
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        (target as AddEditProductActivity).onBackPressed()
        // target is already smart-cast by the line above, so the click is tracked after back
        // handling starts.
        target.trackButtonClick(buttonName = "Back")
      }
      1 -> (target as AddEditProductAddVariantActivity).onBackPressed()
      2 -> (target as MultiPickupPointSelectionActivity).onBackPressed()
      3 -> (target as ProductPreviewActivity).onBackPressed()
      4 -> (target as NotificationSettingActivity).onBackPressed()
      5 -> (target as SettingActivity).onBackPressed()
      6 -> {
        val sheet = target as ChangeBankAccountBottomSheet
        sheet.permissionHandler?.requestPermissions { BankSheetActionProvider(sheet, 10)() }
      }
      7 -> {
        val fragment = ActiveBrandBottomSheetFragment()
        fragment.show((target as BrandEditFragment).childFragmentManager, "ActiveBrandBottomSheetFragmentTag")
      }
      8 -> {
        val fragment = target as StoreInfoFragment
        NibUploadBottomSheet(fragment).show(fragment.childFragmentManager, "StoreInfoPageContentFragment")
      }
      9 -> (target as StoreInfoProfileActivity).onBackPressed()
      10 -> (target as UnsavedChangesActivity).onBackPressed()
      11 -> {
        val sheet = target as EditPhoneNumberOtpSheet
        sheet.context?.sendTrackerModel(
          sheet.getTrackerEventModel(
            sheet.loginSessionRepository.getUserId().orEmptyString(),
            sheet.loginSessionRepository.getStoreId().orEmptyString(),
            "Button",
            "Click",
            "Verify"
          )
        )
        sheet.viewModel.verifyOtp(sheet.otpInput, sheet.otpType, sheet.editPhoneNumberUiModel)
      }
      12 -> {
        val sheet = target as SellerFeedbackSheet
        // Set before anything else in this branch runs.
        sheet.skipCloseTracking = true
        // The argument wins. The host activity's screen name is used only when the argument is
        // absent, and stays null for other activity types.
        val screenName = sheet.arguments?.getString("screenName")
          ?: when (val activity = sheet.activity) {
            is BaseActivity -> activity.getScreenName()
            is BaseMtaActivity -> activity.getScreenName()
            else -> null
          }
        // The rating is truncated toward zero, so 4.5 becomes 4. Every binding!! here throws if
        // the sheet's view is already destroyed.
        val rate = sheet.binding!!.etPrompt.rating.toInt()
        val feedback = sheet.binding!!.inputFeedback.getText()
        val request = SellerFeedbackRequest(
          rate,
          feedback,
          sheet.languagePreferenceRepository.getLanguage().toString(),
          screenName.toString(),
          "ANDROID".lowercase(Locale.getDefault()),
          null,
        )
        // buttonValue carries the same truncated rate that goes into the request.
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
        sheet.viewModel.submitSellerFeedback(request)
        // Hides the keyboard after submitting, using the sheet root's window token.
        val root: View = sheet.binding!!.root
        (sheet.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
          .hideSoftInputFromWindow(root.windowToken, 0)
      }
      13 -> (target as SettlementDetailActivity).finish()
      14 -> SettlementSummaryFragment.onNavigationBackClick(target as SettlementSummaryFragment, v)
      15 -> {
        val view = target as SearchInputField
        // When editText is null, neither the clear nor the reset runs.
        view.editText?.run {
          text?.clear()
          view.resetState()
        }
      }
      16 -> (target as AnimatedTarget).startAnimation()
      17 -> {
        val view = target as PasswordInputField
        view.textView?.run {
          // Changing transformationMethod moves the caret, so its position is saved first.
          // selectionEnd is -1 when there is no selection, and then nothing is restored.
          val editTextSelectionStart = selectionEnd
          if (transformationMethod is PasswordTransformationMethod) {
            transformationMethod = null
          } else {
            transformationMethod = PasswordTransformationMethod.getInstance()
          }
          if (editTextSelectionStart >= 0) setSelection(editTextSelectionStart)
          view.resetState()
        }
      }
      18 -> (target as FocusPopupView).performClick()
      19 -> (target as ChangePasswordActivity).onBackPressed()
      20 -> (target as CreatePasswordActivity).onBackPressed()
      21 -> (target as PriceCalculatorDialogFragment).dismiss()
      22 -> {
        val adapter = target as ShareProductAdapter
        adapter.trackButtonClick(label = "See Other Product")
        // Tab index 0 of the main screen.
        LevelRouter.openMainTab(adapter.context!!, 0)
      }
      23 -> {
        val adapter = target as SharePromoAdapter
        adapter.trackButtonClick(label = "See Other Promo")
        adapter.promoListener?.invoke()
      }
      24 -> (target as ProductHistoryActivity).onBackPressed()
      25 -> (target as ShareDetailActivity).onBackPressed()
      26 -> ShareFragment.onNavigationBackClick(target as ShareFragment, v)
      27 -> AccountFragment.onToolbarBackClick(target as AccountFragment, v)
      28 -> {
        val fragment = target as MoreFragment
        fragment.ensureLoadingHelper()
        // Null when the helper or its permission is null, and that counts as false below.
        val needsRationale = fragment.loadingHelper?.permission?.let { fragment.shouldShowRequestPermissionRationale(it) }
        // When a rationale is needed, the permission flow runs instead of navigation, and return
        // skips opening the contact screen.
        if (needsRationale.toBooleanOrFalse()) {
          fragment.loadingHelper?.checkAndRequest()
          return
        }
        LevelRouter.openContactLevelActivity(fragment.context)
      }
      else -> {
        val sheet = target as ProductHistoryFilterBottomSheet
        sheet.filter.resetDateRange()
        // Throws if the sheet's view is gone. The chip group is hidden once the date range is
        // reset.
        val binding = sheet.binding!!
        binding.chipGroup.setGone()
        sheet.updateApplyButton()
      }
    }
  }

}
