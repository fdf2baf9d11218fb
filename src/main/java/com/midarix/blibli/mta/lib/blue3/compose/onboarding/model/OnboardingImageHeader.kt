/*
 * Onboarding image headers come in two variants, and both hold an Int image value.
 */
package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

sealed class OnboardingImageHeader(val image: Int) : OnboardingHeaderType.Image {
    class Image(image: Int) : OnboardingImageHeader(image)

    class ProductIcon(image: Int) : OnboardingImageHeader(image)
}
