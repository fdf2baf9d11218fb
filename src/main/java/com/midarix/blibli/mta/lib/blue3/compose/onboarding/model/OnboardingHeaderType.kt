package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

/** What an onboarding header shows above its title: nothing special ([Default]) or an [Image]. */
sealed interface OnboardingHeaderType {
    /** A header without an image. */
    object Default : OnboardingHeaderType

    /** A header with an image; see [OnboardingImageHeader]. */
    interface Image : OnboardingHeaderType
}
