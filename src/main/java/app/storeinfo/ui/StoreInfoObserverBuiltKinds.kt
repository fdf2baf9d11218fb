package app.storeinfo.ui

import android.text.Html
import app.util4.gone
import app.util4.visible
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

// The part of StoreInfoObserver that the program uses (StoreInfoProfileActivity observes its store with kind 2): kind
// 2's binding of the store's header (its name, join date, merchant code and description) and the refresh's end, copied
// from StoreInfoObserver.kt, which stays out. Left there: kind 2's logo (it reads a remote-config URL that no file
// declares), its logo, product and edit-name actions (navigator pages and a rejection screen that no file declares)
// and its survey (helpers no file declares), and kinds 0 (the logo upload), 1 and 3, which nothing feeds.
class StoreInfoObserver(
  private val activity: StoreInfoProfileActivity,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(param: Any?) {
    when (kind) {
      2 -> {
        val data = param as? StoreInfoUIModel
        if (data != null) {
          activity.viewBinding.storeInfoForm.storeName.text = data.storeName
          data.joinDate?.let { joinDate ->
            activity.viewBinding.storeInfoForm.joinDateHeader.visible()
            activity.viewBinding.storeInfoForm.joinDate.visible()
            activity.viewBinding.storeInfoForm.joinDate.text = activity.getString(R.string.since_date, joinDate)
          } ?: run {
            activity.viewBinding.storeInfoForm.joinDateHeader.gone()
            activity.viewBinding.storeInfoForm.joinDate.gone()
          }
          val email = Html.fromHtml(activity.getString(R.string.merchant_code, activity.loginSessionRepository.userUsername), Html.FROM_HTML_MODE_COMPACT)
          activity.viewBinding.storeInfoForm.merchantCode.text = email
          // A null or empty description is shown as "-".
          activity.viewBinding.storeInfoForm.storeDescription.text = data.storeDescription.isNullOrEmpty().takeUnless { it }?.let { data.storeDescription } ?: "-"
        }
        // Runs even when data is null, so the refresh spinner always stops.
        activity.viewBinding.storeInfoSwipeRefresh.isRefreshing = false
      }
    }
  }
}
