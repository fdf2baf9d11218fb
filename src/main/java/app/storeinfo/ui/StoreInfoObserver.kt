/*
 * Routes one observer callback by kind, an index fixed at construction, so a single class serves
 * several streams of the store-info screen. Kind 0 takes picked image paths and starts the logo
 * upload. Kind 1 swaps the shimmer and the form as loading changes. Kind 2 renders a
 * StoreInfoUIModel into the form and wires its click handlers. Any other kind dismisses a
 * ConfirmDialog and finishes the activity. Kinds 0, 1 and the default cast the parameter directly,
 * so passing a value of the wrong type throws.
 */
package app.storeinfo.ui

import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

class StoreInfoObserver(
  private val activity: StoreInfoProfileActivity,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(param: Any?) {
    when (kind) {
      0 -> {
        val list = param as List<*>
        // An empty list or a null first entry returns without uploading; only the first path is
        // used.
        val image = list.firstOrNull() as String? ?: return
        // launchWhenStarted holds the upload until the activity is at least STARTED.
        activity.lifecycleScope.launchWhenStarted { app.storeinfo.ui.UploadStoreLogoCoroutine(image) }
      }
      1 -> {
        val loading = param as Boolean
        // Only the end of loading notifies the activity; a new load just swaps the views back.
        if (!loading) {
          activity.viewBinding.shimmerLoading.rootView.gone()
          activity.viewBinding.storeInfoForm.rootView.visible()
          activity.onLoadStateChanged(false)
        } else {
          activity.viewBinding.shimmerLoading.rootView.visible()
          activity.viewBinding.storeInfoForm.rootView.gone()
        }
      }
      2 -> {
        val data = param as? StoreInfoUIModel
        if (data != null) {
          val imageLoader = ImageLoader.instance
          val session = activity.sessionPreferences
          val config = activity.urlRemoteConfigRepository
          val rawLogoPath = data.storeLogoPath
          // Official stores do not show a logo that points at the configured URL
          val safeLogoPath = if (session.isOfficialStore &&
            rawLogoPath?.startsWith(config.trackingUrl, ignoreCase = true) == true) {
            ""
          } else {
            rawLogoPath // Keep the original or null if it was null
          }
          // Official stores get the white placeholder, other stores the grey one.
          val placeholderRes = if (activity.sessionPreferences.isOfficialStore) R.drawable.bg_placeholder_none_white_radius_10 else R.drawable.bg_placeholder_none_grey_radius_10
          // A null path skips loading. The blanked path still loads: an official store whose logo
          // starts with trackingUrl, in any case, loads "".
          safeLogoPath?.let {
            imageLoader.loadImage(activity, it, placeholderRes).into(activity.viewBinding.storeInfoForm.storeLogo)
          }
          activity.viewBinding.storeInfoForm.storeName.text = data.storeName
          // With a join date, the header and the since_date text are shown; with none, both are
          // hidden.
          data.joinDate?.let { joinDate ->
            activity.viewBinding.storeInfoForm.joinDateHeader.visible()
            activity.viewBinding.storeInfoForm.joinDate.visible()
            activity.viewBinding.storeInfoForm.joinDate.text = activity.getString(R.string.since_date, joinDate)
          } ?: run {
            activity.viewBinding.storeInfoForm.joinDateHeader.gone()
            activity.viewBinding.storeInfoForm.joinDate.gone()
          }
          // The merchant line comes from the session username, not from the model, and is parsed
          // as compact HTML.
          val email = Html.fromHtml(activity.getString(R.string.merchant_code, activity.sessionPreferences.userUsername), Html.FROM_HTML_MODE_COMPACT)
          activity.viewBinding.storeInfoForm.merchantCode.text = email
          // A null or empty description shows "-".
          activity.viewBinding.storeInfoForm.storeDescription.text = data.storeDescription.isNullOrEmpty().takeUnless { it }?.let { data.storeDescription } ?: "-"
          activity.viewBinding.storeInfoForm.storeLogo.onThrottledClick(1000) {
            activity.navigator?.openBecomeGoldenMerchantPage(activity, data.storeName)
          }
          activity.viewBinding.storeInfoForm.noOfProduct.onThrottledClick(1000) {
            activity.navigator?.openStoreProductPage(activity, data.storeName)
          }
          // Status then decides: PENDING and REJECTED attach click handlers, APPROVED keeps the
          // button and sets up the share icon, and EXPIRED or null hide it.
          activity.viewBinding.storeInfoForm.editStoreName.visible()
          when (data.changeStoreNameStatus) {
            ChangeStoreDataStatus.PENDING -> activity.viewBinding.storeInfoForm.editStoreName.onThrottledClick(1000) {
              activity.navigator?.openProductSetupPage(activity, data.storeName)
            }
            ChangeStoreDataStatus.REJECTED -> activity.viewBinding.storeInfoForm.editStoreName.onThrottledClick(1000) {
              activity.openStoreNameRejection()
            }
            ChangeStoreDataStatus.APPROVED -> {
              activity.setupShareIcon()
            }
            ChangeStoreDataStatus.EXPIRED -> activity.viewBinding.storeInfoForm.editStoreName.gone()
            null -> activity.viewBinding.storeInfoForm.editStoreName.gone()
          }
        }
        // The refresh indicator stops even when the value is not a StoreInfoUIModel.
        activity.viewBinding.storeInfoSwipeRefresh.isRefreshing = false
        val blibliPIC = data.withDefault { StoreInfoUIModel() }.blibliPIC.sanitize()
        // The survey appears only for a non-empty sanitized value other than this fixed address.
        if (blibliPIC != "support-team@example.com" && blibliPIC.isNotEmpty()) {
          activity.sellerFeedbackController.showSurveyForKey(activity, "Store Info Page", "STORE_PIC_SUPPORT")
        }
      }
      else -> {
        val dialog = param as ConfirmDialog
        dialog.dismiss()
        activity.finish()
      }
    }
  }
}
