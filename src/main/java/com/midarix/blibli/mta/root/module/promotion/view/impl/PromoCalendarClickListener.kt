/*
 * Handles taps on the promo calendar sync screen, with the integer code given at construction
 * choosing the branch on every click. Add and Save each send a click event built from the session
 * repository and current promo, then call launchAutoSync(false) on the activity's view model. Code
 * 2 closes through finishWithResult(false), and any other code builds a tooltip and shows it at
 * the binding's offset view.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl

import app.util4.NotificationHelper
import android.view.View
import android.widget.ImageView
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import dimens.DimensionUtils
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition

/**
 * Holding the activity lets every branch reach its view model, binding and session repository.
 */
class PromoCalendarClickListener(
    private val activity: PromoCalendarSyncActivity,
    private val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used; only the stored code decides what happens.
     */
    @Override
    override fun onClick(view: View) {
        // 0 is Add, 1 is Save, 2 finishes with a false result, and any other code shows the
        // tooltip.
        when (action) {
            0 -> {
                val userId = activity.loginSessionRepository.userId
                val screenName = activity.screenName
                val email = activity.loginSessionRepository.userUsername
                // With no promo loaded this is null and is sent as the text "null".
                val promoCode = activity.promoCalendar?.promoCode
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        eventName = "buttonIconClick",
                        partnersUserId = userId,
                        businessPartnerCode = activity.loginSessionRepository.businessPartnerCode,
                        screenName = screenName,
                        label = "Add",
                        customParams = listOf("email" to email.toString(), "relatedPromoCode" to promoCode.toString())
                    )
                )
                // Add and Save both start auto sync the same way; only their tracker labels
                // differ.
                activity.viewModel.launchAutoSync(false)
            }
            1 -> {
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
                        label = "Save",
                        customParams = listOf("email" to email.toString(), "relatedPromoCode" to promoCode.toString())
                    )
                )
                activity.viewModel.launchAutoSync(false)
            }
            2 -> {
                // No tracker event is sent on this path, unlike Add and Save.
                activity.finishWithResult(false)
            }
            else -> {
                val tooltipContent = TooltipContent(12)
                // All settings are applied to the builder inside apply before build is called, so
                // the tooltip is complete when shown.
                TooltipBuilder(activity).apply {
                    // The binding's offset view is cast to ImageView, so a view of any other type
                    // throws here.
                    val imageView = activity.viewBinding.offset as ImageView
                    // The tooltip is shifted 100 dp from the anchor and is 220 dp wide, both
                    // converted to pixels.
                    setOffset(imageView, DimensionUtils.toPx(-100))
                    setWidth(DimensionUtils.toPx(220))
                    // The text comes from a string resource looked up by id through the activity.
                    text = activity.getString(2131954405)
                    // The content object built before the builder is attached last; the show call
                    // that follows casts the offset view again and anchors the tooltip to it at
                    // TooltipPosition.TOP.
                    content = tooltipContent
                }.build().show(activity.viewBinding.offset as ImageView, TooltipPosition.TOP)
            }
        }
    }
}
