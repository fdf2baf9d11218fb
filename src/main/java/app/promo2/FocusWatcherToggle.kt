package app.promo2

import android.view.View
import android.widget.EditText

/**
 * Attaches a field's text watcher while the field has focus and detaches it when focus is lost.
 */
class FocusWatcherToggle(
    val `owner`: PromoItemBinder,
    val kind: Int,
) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View?, gainFocus: Boolean) {
    when (kind) {
      0 -> {
      val discountEt = view as EditText
      val watcher = owner.discountWatcher
      if (gainFocus) discountEt.addTextChangedListener(watcher)
      else discountEt.removeTextChangedListener(watcher)
      }
      else -> {
      val stockQuotaEt = view as EditText
      val watcher = owner.stockQuotaWatcher
      if (gainFocus) stockQuotaEt.addTextChangedListener(watcher)
      else stockQuotaEt.removeTextChangedListener(watcher)
      }
    }
  }
}
