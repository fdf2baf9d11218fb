/*
 * Acts as a no-argument callback for the promo calendar sync screen, with the integer code given
 * at construction choosing what each call does on the held activity. The decline and delete
 * branches read the user id, username, business partner code and current promo from the activity.
 * They send a click event through NotificationHelper, then change view-model state or finish.
 * Every branch returns Unit except the fallback, which hands back the activity's view model
 * factory, so callers must expect Any.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl

import app.util4.NotificationHelper
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import kotlinx.coroutines.launch

/**
 * Both fields stay fixed, so a given instance always takes the same branch.
 */
class PromoCalendarAction(
    private val activity: PromoCalendarSyncActivity,
    private val action: Int
) : Function0<Any> {
    @Override
    override fun invoke(): Any {
        // 0 syncs the loaded promo, 1 declines it, 2 deletes it, 3 closes the screen, and any
        // other code returns the factory.
        when (action) {
            0 -> {
                val viewModel = activity.viewModel
                val promoCalendar = activity.promoCalendar
                // With no promo loaded, nothing is launched.
                promoCalendar?.let { calendar ->
                    viewModel.syncCalendar(calendar)
                }
            }
            1 -> {
                val userId = activity.loginSessionRepository.userId
                val screenName = activity.screenName
                val email = activity.loginSessionRepository.userUsername
                // promoCode is null when no promo is loaded; toString then writes the text "null"
                // into relatedPromoCode instead of skipping the event, and the same holds for a
                // null username.
                val promoCode = activity.promoCalendar?.promoCode
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        eventName = "buttonIconClick",
                        partnersUserId = userId,
                        businessPartnerCode = activity.loginSessionRepository.businessPartnerCode,
                        screenName = screenName,
                        label = "Don't add",
                        customParams = listOf("email" to email.toString(), "relatedPromoCode" to promoCode.toString())
                    )
                )
                // Auto sync is turned off before finishing, so the decline is kept after the
                // screen closes.
                activity.viewModel.updateAutoSync(false)
                // Finishing comes after the tracker event and the auto sync update have been
                // issued.
                activity.finishWithResult(false)
            }
            2 -> {
                val userId = activity.loginSessionRepository.userId
                val screenName = activity.screenName
                val email = activity.loginSessionRepository.userUsername
                val promoCode = activity.promoCalendar?.promoCode
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        eventName = "buttonIconClick",
                        partnersUserId = userId,
                        businessPartnerCode = activity.loginSessionRepository.businessPartnerCode,
                        screenName = screenName,
                        label = "Delete from Calendar",
                        customParams = listOf("email" to email.toString(), "relatedPromoCode" to promoCode.toString())
                    )
                )
                val viewModel = activity.viewModel
                // Unlike the decline branch, deleting leaves the screen open.
                viewModel.markCalendarFalse()
            }
            3 -> {
                // This closes without finishWithResult, unlike code 1.
                activity.finish()
            }
            else -> {
                // Only this branch returns a value other than Unit.
                return activity.viewModelFactory
            }
        }
        // Codes 0 to 3 all reach this point.
        return Unit
    }
}
