/*
 * Holds the voucher-calendar settings, a limit with a default of 100 and a deeplink template, in
 * their own preferences file.
 */
package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.delegate.IntDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

class VoucherCalendarPreferences : BaseSharedPreferences() {

  override val sharedPreferencesKey: String
    get() = "promoCalendarSynSharedPreferences"

  var voucherLimit by IntDelegate(VOUCHER_LIMIT, 100)
  /**
   * The default holds one %s, so callers must supply exactly one format argument.
   */
  var voucherCalendarDeeplink by StringDelegate(VOUCHER_DEEPLINK,"https://seller.marketplace.example/merchant-promo/voucher/%s?fromCalendar=true")

  companion object {
    private const val VOUCHER_LIMIT = "voucherLimit"
    private const val VOUCHER_DEEPLINK = "voucherDeeplink"
  }

}
