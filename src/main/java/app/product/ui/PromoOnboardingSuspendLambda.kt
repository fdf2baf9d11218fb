/*
 * Shows the price and stock promo onboarding once. It runs when either flag maps through
 * intOrMinusOne to something other than -1, the tutorial preference is unset or true, and CNC is
 * enabled.
 */
package app.product.ui

internal suspend fun PromoOnboardingSuspendLambda(
    promoFlags: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Pair<kotlin.Int?, kotlin.Int?>?>,
    owner: PriceAndStockBasicInfoFragment,
) {
    if (((intOrMinusOne(promoFlags.element?.first) != -1) || (intOrMinusOne(promoFlags.element?.second) != -1))) {
        if (((owner.appTutorialRepository.prefs.getBoolean("showPromoOnBoardingPriceAndStock", true)) && owner.isCncEnabled())) {
            // The preference is cleared before scrolling, so later calls skip the onboarding.
            owner.appTutorialRepository.prefs.putBoolean("showPromoOnBoardingPriceAndStock", false)
            PriceAndStockBasicInfoFragment.scrollToItem(owner, promoFlags.element)
            owner.refreshAfterDelay()
        }
    }
}
