package anim

/**
 * The value that CampaignRepository's value-callback variant (6) stores and hands back from getValue.
 * It follows Lottie's LottieValueCallback<T>, whose value type T is erased to Object, so any value fits.
 */
typealias AnimValue = Any
