/*
 * Pairs an onboarding message's title and description with the view it relates to.
 */
package com.midarix.blibli.mta.lib.dls.widget.gdnonboarding.model

import android.view.View

data class GdnOnboardingMessageUiModel(
    val title: String,
    val description: String,
    val targetView: View
)
