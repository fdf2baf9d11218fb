/*
 * Error callback for the business partner count check whose behaviour depends on mode. Mode 0 logs
 * the throwable. Any other mode stores a count of 0 on UnauthorizedException and ignores other
 * errors.
 */
package app.notification.push

import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService

class BusinessPartnerCountErrorHandler(
  private val pushService: PushNotificationService,
  private val mode: Int,
) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    when (mode) {
      0 -> pushService.logger.error("Failed to checkBusinessPartnerCount", e)
      else -> {
        if (e is UnauthorizedException) {
          pushService.accountPreference.saveBusinessPartnerCount(0);
        }
      }
    }
  }
}
